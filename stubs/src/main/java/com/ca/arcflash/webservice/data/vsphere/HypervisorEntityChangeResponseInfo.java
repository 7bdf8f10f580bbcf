// Stand-in for the agent's bean of the console's answer to a VM group change notification: why a group or
// VM was not handled.
package com.ca.arcflash.webservice.data.vsphere;

import com.ca.arcflash.instantvm.HypervisorType;

public class HypervisorEntityChangeResponseInfo {

    public enum ChangeResponseStatus {
        NULL_PARAMS,
        NOT_FIND_POLICY,
        NOT_FIND_CONTAINER,
        POLICY_NOT_PROTECTED_CONTAINER,
        NOT_FIND_HYPERVISOR_SERVER,
        NOT_FIND_VM,
        INVALID_VM_MORID_PATH
    }

    private String vmGroupUuid;
    private String vmInstanceUuid;
    private ChangeResponseStatus status;
    private HypervisorType hypervisorType;

    public HypervisorEntityChangeResponseInfo() {
    }

    public HypervisorEntityChangeResponseInfo(ChangeResponseStatus status) {
        this.status = status;
    }

    public HypervisorEntityChangeResponseInfo(String vmGroupUuid, String vmInstanceUuid, ChangeResponseStatus status,
            HypervisorType hypervisorType) {
        this.vmGroupUuid = vmGroupUuid;
        this.vmInstanceUuid = vmInstanceUuid;
        this.status = status;
        this.hypervisorType = hypervisorType;
    }

    public String getVmGroupUuid() {
        return vmGroupUuid;
    }

    public void setVmGroupUuid(String vmGroupUuid) {
        this.vmGroupUuid = vmGroupUuid;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public ChangeResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ChangeResponseStatus status) {
        this.status = status;
    }

    public HypervisorType getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(HypervisorType hypervisorType) {
        this.hypervisorType = hypervisorType;
    }
}
