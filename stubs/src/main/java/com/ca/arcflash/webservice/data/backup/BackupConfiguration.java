// Stand-in for the Windows agent's backup settings bean (kept in a plan; the agent answers it for its own backups):
// where the backups go (a folder with its account, or a recovery point server data store).
package com.ca.arcflash.webservice.data.backup;

public class BackupConfiguration {
    private boolean d2dOrRPSDestType;
    private String destination;
    private String userName;
    private String password;
    private BackupRPSDestSetting backupRpsDestSetting;

    public boolean isD2dOrRPSDestType() {
        return d2dOrRPSDestType;
    }

    public void setD2dOrRPSDestType(boolean d2dOrRPSDestType) {
        this.d2dOrRPSDestType = d2dOrRPSDestType;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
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

    public BackupRPSDestSetting getBackupRpsDestSetting() {
        return backupRpsDestSetting;
    }

    public void setBackupRpsDestSetting(BackupRPSDestSetting backupRpsDestSetting) {
        this.backupRpsDestSetting = backupRpsDestSetting;
    }
}
