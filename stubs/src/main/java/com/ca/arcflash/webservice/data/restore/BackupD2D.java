// Stand-in for the recovery point server's bean of a node registered to a data store: the node and the folder of
// its backups in the data store with the account (password encrypted) that opens it.
package com.ca.arcflash.webservice.data.restore;

public class BackupD2D {
    private String clientUUID;
    private String hostname;
    private String fullBackupDestination;
    private String desUsername;
    private String desPassword;

    public String getClientUUID() {
        return clientUUID;
    }

    public void setClientUUID(String clientUUID) {
        this.clientUUID = clientUUID;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getFullBackupDestination() {
        return fullBackupDestination;
    }

    public void setFullBackupDestination(String fullBackupDestination) {
        this.fullBackupDestination = fullBackupDestination;
    }

    public String getDesUsername() {
        return desUsername;
    }

    public void setDesUsername(String desUsername) {
        this.desUsername = desUsername;
    }

    public String getDesPassword() {
        return desPassword;
    }

    public void setDesPassword(String desPassword) {
        this.desPassword = desPassword;
    }
}
