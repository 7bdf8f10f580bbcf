// Stand-in for the agent's bean of a VM backed up by a host-based backup proxy: where its backups go.
package com.ca.arcflash.webservice.data.vsphere;

public class BackupVM {
    private String destination;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
