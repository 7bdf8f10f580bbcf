package com.ca.mimenex.edge.app.base.webservice.contract.common;

/**
 * The console's web server and admin settings (what the Windows product read
 * from its registry key).
 */
public class EdgeRegistryInfo {

    private String webServerProtocol;
    /**
     * 0 until set.
     */
    private int webServerPort;
    private String adminUser;

    /**
     * Returns "http" or "https".
     */
    public String getWebServerProtocol() {
        return webServerProtocol;
    }

    public void setWebServerProtocol(String webServerProtocol) {
        this.webServerProtocol = webServerProtocol;
    }

    public int getWebServerPort() {
        return webServerPort;
    }

    public void setWebServerPort(int webServerPort) {
        this.webServerPort = webServerPort;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(String adminUser) {
        this.adminUser = adminUser;
    }
}
