package com.ca.mimenex.edge.app.base.webservice.contract.instantvm;

import com.ca.arcflash.instantvm.HypervisorInfo;
import com.ca.arcflash.instantvm.VMInfo;

/**
 * Converts the agent's instant VM beans to the console's.
 */
public final class InstantVmUtil {

    /**
     * Private because the class holds only static methods and is never instantiated.
     */
    private InstantVmUtil() {
    }

    /**
     * Returns the console's view of the hypervisor; never null.
     */
    public static HypervisorWrapper convertHypervisorInfoToHypervisorWrapper(HypervisorInfo hypervisorInfo) {
        HypervisorWrapper wrapper = new HypervisorWrapper();
        // Wraps the reference as it is: a null argument gives a wrapper holding null, and later
        // changes to the bean show through.
        wrapper.setHypervisorInfo(hypervisorInfo);
        return wrapper;
    }

    /**
     * Returns the console's view of the VM settings; never null.
     */
    public static VMInfoInCPM convertVMInfoToVMInfoInCPM(VMInfo vmInfo) {
        VMInfoInCPM vmInfoInCPM = new VMInfoInCPM();
        vmInfoInCPM.setVmInfo(vmInfo);
        return vmInfoInCPM;
    }
}
