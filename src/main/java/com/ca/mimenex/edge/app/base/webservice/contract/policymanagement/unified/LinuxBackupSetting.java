package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

/**
 * The Linux backup task of a plan: the host id of the Linux backup server that
 * runs it.
 */
public class LinuxBackupSetting {

    /**
     * An int host id, so an unset server reads as 0.
     */
    private int linuxD2DServerId;

    public int getLinuxD2DServerId() {
        return linuxD2DServerId;
    }

    public void setLinuxD2DServerId(int linuxD2DServerId) {
        this.linuxD2DServerId = linuxD2DServerId;
    }
}
