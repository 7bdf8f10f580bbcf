package com.ca.mimenex.edge.app.base.webservice.contract.instantvm;

import com.ca.arcflash.instantvm.HypervisorInfo;

/**
 * The console's view of the hypervisor an instant or test VM runs on: the
 * agent's hypervisor bean of the task.
 */
public class HypervisorWrapper {

    /**
     * Holds the agent's bean by reference, not a copy; null until set.
     */
    private HypervisorInfo hypervisorInfo;

    public HypervisorInfo getHypervisorInfo() {
        return hypervisorInfo;
    }

    public void setHypervisorInfo(HypervisorInfo hypervisorInfo) {
        this.hypervisorInfo = hypervisorInfo;
    }
}
