package com.ca.mimenex.edge.app.rps.appdaos.model;

import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;

/**
 * A recovery point server node (as_edge_host with protection type RPS) with
 * its connect info (as_edge_connect_info), as as_edge_rps_node_list returns
 * it. The password is set as stored (encrypted) and read decrypted.
 */
public class EdgeRpsNode {
    private int node_id;
    private String node_name;
    private String uuid;
    private String username;
    /**
     * Holds the stored, encrypted form; the setter does not encrypt.
     */
    private String password;
    private int protocol;
    private int port;
    private int manage;

    public int getNode_id() {
        return node_id;
    }

    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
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

    /** The password, decrypted (it is set as stored, encrypted). */
    public String getPassword() {
        // Decrypts on every call, and null stays null. Passing this value back into setPassword
        // stores the decrypted text, which the next get would decrypt again.
        return password == null ? null : new NativeFacadeImpl().AFDecryptString(password);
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

    public int getManage() {
        return manage;
    }

    public void setManage(int manage) {
        this.manage = manage;
    }
}
