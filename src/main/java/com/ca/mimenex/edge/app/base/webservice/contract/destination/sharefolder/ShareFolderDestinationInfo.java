/*
 * Bean holding one stored share folder destination: an int id, which is 0 until set, the folder
 * path, and the user name and password for it. Each field has a plain getter and setter with no
 * checks.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.destination.sharefolder;

/**
 * A share folder destination: its path and the account that opens it.
 */
public class ShareFolderDestinationInfo {

    private int id;
    private String path;
    private String userName;
    private String password;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
