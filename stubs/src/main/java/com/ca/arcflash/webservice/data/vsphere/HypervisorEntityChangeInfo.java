// Stand-in for the agent's notification that VMs of an auto-protected container (VM group) changed:
// VMs added, deleted or excluded, or the group deleted. viewType is the inventory view (0: vSphere hosts
// and clusters).
package com.ca.arcflash.webservice.data.vsphere;

import com.ca.arcflash.instantvm.HypervisorType;

import java.util.ArrayList;
import java.util.List;

public class HypervisorEntityChangeInfo {

    public enum ChangeStatus {
        ADD_VM,
        DELETE_VM,
        EXCLUDE_VM,
        DELETE_GROUP
    }

    private ChangeStatus changeStatus;
    private HypervisorType hypervisorType;
    private String vmGroupUuid;
    private long viewType;
    private List<VMInfo> vmInfos = new ArrayList<VMInfo>();

    public ChangeStatus getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(ChangeStatus changeStatus) {
        this.changeStatus = changeStatus;
    }

    public HypervisorType getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(HypervisorType hypervisorType) {
        this.hypervisorType = hypervisorType;
    }

    public String getVmGroupUuid() {
        return vmGroupUuid;
    }

    public void setVmGroupUuid(String vmGroupUuid) {
        this.vmGroupUuid = vmGroupUuid;
    }

    public long getViewType() {
        return viewType;
    }

    public void setViewType(long viewType) {
        this.viewType = viewType;
    }

    public List<VMInfo> getVmInfos() {
        return vmInfos;
    }

    public void setVmInfos(List<VMInfo> vmInfos) {
        this.vmInfos = vmInfos;
    }

    @Override
    public String toString() {
        return "HypervisorEntityChangeInfo [changeStatus=" + changeStatus + ", hypervisorType=" + hypervisorType
            + ", vmGroupUuid=" + vmGroupUuid + ", viewType=" + viewType + ", vmCount="
            + (vmInfos == null ? 0 : vmInfos.size()) + "]";
    }
}
