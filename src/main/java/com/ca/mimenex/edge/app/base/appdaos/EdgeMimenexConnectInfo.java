package com.ca.mimenex.edge.app.base.appdaos;

/**
 * How the console reaches an ASBU (Mimenex) server node: a row of as_edge_mimenex_connect_info with the node's host
 * name, as as_edge_mimenex_connect_info_list returns it. Protocol is the Protocol ordinal, type the
 * ABFuncServerType ordinal, authMode the ABFuncAuthMode ordinal, managed the NodeManagedStatus ordinal; the
 * password is the stored, encrypted one.
 */
public class EdgeMimenexConnectInfo {
    private int hostid;
    private String hostname;
    private String uuid;
    private String username;
    /**
     * Decrypted only right before login; a null value stays null.
     */
    private String password;
    /**
     * Read through Protocol.parse; any value that is not Https builds an http URL.
     */
    private int protocol;
    /**
     * Used twice: in the sync service URL and passed on its own to the service factory.
     */
    private int port;
    private int type;
    /**
     * Indexes ABFuncAuthMode.values(), so reordering that enum changes what stored values mean.
     */
    private int authMode;
    /**
     * Only the Managed ordinal counts as managed; reordering NodeManagedStatus changes what stored
     * values mean.
     */
    private int managed;

    public int getHostid() {
        return hostid;
    }

    public void setHostid(int hostid) {
        this.hostid = hostid;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAuthMode() {
        return authMode;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public int getManaged() {
        return managed;
    }

    public void setManaged(int managed) {
        this.managed = managed;
    }
}
