package com.ca.mimenex.edge.app.base.webservice.contract.crp;

/**
 * A node's backup folder and the account ([domain\]user) that opens it.
 */
public class DestinationDetailInfo {
    private String fullBackupPath;
    /**
     * Kept whole; a domain, when given, is part of this string and not a separate field.
     */
    private String userName;
    /**
     * Held as given; this class does not encrypt it.
     */
    private String password;

    public String getFullBackupPath() {
        return fullBackupPath;
    }

    public void setFullBackupPath(String fullBackupPath) {
        this.fullBackupPath = fullBackupPath;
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
