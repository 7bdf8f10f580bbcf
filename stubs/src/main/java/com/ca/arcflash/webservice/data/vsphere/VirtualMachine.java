// Stand-in for the agent's bean of a VM, named by its instance UUID.
package com.ca.arcflash.webservice.data.vsphere;

public class VirtualMachine {
    private String vmInstanceUUID;

    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(String vmInstanceUUID) {
        this.vmInstanceUUID = vmInstanceUUID;
    }
}
