// Stand-in for the agent's bean of a VM's backup settings on a host-based backup proxy.
package com.ca.arcflash.webservice.data.vsphere;

public class VMBackupConfiguration {
    private String userName;
    private String password;
    private BackupVM backupVM;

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

    public BackupVM getBackupVM() {
        return backupVM;
    }

    public void setBackupVM(BackupVM backupVM) {
        this.backupVM = backupVM;
    }
}
