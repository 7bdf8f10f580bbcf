/*
 * Adds to RpsNode's id, name and UUID what is needed to reach the server (account, port and
 * protocol) and the status of a single data store; the class only holds values, with no checks or
 * conversion.
 */
package com.ca.mimenex.edge.app.rps.webservice.contract.rps.node;

import com.ca.arcflash.rps.webservice.data.ds.DataStoreStatusListElem;

/**
 * A recovery point server node with the account and protocol (Protocol
 * ordinal) it is reached with, and one of its data stores.
 */
public class RPSDataStoreNode extends RpsNode {

    private String username;
    private String password;
    private int port;
    private int protocol;
    /**
     * One data store per object; the setter keeps the reference it is given, so the caller and
     * this node share the same object.
     */
    private DataStoreStatusListElem datastoreInfo;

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

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public DataStoreStatusListElem getDatastoreInfo() {
        return datastoreInfo;
    }

    public void setDatastoreInfo(DataStoreStatusListElem datastoreInfo) {
        this.datastoreInfo = datastoreInfo;
    }
}
