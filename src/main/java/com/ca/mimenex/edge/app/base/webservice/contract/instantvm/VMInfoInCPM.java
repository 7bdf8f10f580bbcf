package com.ca.mimenex.edge.app.base.webservice.contract.instantvm;

import com.ca.arcflash.instantvm.VMInfo;

/**
 * The console's view of the settings of an instant or test VM: the agent's VM
 * settings bean of the task.
 */
public class VMInfoInCPM {

    /**
     * Holds the agent's bean by reference; null until set.
     */
    private VMInfo vmInfo;

    public VMInfo getVmInfo() {
        return vmInfo;
    }

    public void setVmInfo(VMInfo vmInfo) {
        this.vmInfo = vmInfo;
    }
}
