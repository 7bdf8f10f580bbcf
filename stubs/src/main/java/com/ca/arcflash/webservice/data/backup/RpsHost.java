// Stand-in for the agent's bean of a recovery point server host: its name, account, protocol and port.
package com.ca.arcflash.webservice.data.backup;

public class RpsHost {
    private String rhostname;
    private String username;
    private String password;
    private boolean httpProtocol;
    private int port;

    public String getRhostname() {
        return rhostname;
    }

    public void setRhostname(String rhostname) {
        this.rhostname = rhostname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isHttpProtocol() {
        return httpProtocol;
    }

    public void setHttpProtocol(boolean httpProtocol) {
        this.httpProtocol = httpProtocol;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
