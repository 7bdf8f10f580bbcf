package com.ca.mimenex.edge.app.base.webservice.contract.action;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a plan that an action (pause or resume the node's backup jobs)
 * runs for: the node, its plan and the plan's proxy. Entities of the same plan
 * and proxy ({@link #getKey()}) are merged into one task: the merged task's
 * entity holds them in {@link #getMergeEntityInfos()}.
 */
public class TaskEntityInfo implements Cloneable {

    private int hostId;
    private String hostUuid;
    private String nodeName;
    private int policyId;
    private String policyGlobalUuid;
    private int policyContentFlag;
    private boolean policyEnable;
    private int proxyId;
    private boolean nodeBackupJobEnable;
    private boolean validatePlanEnable;
    /**
     * Never null: the setter turns null into a new empty list, and clone gives the copy its own
     * empty list.
     */
    private List<TaskEntityInfo> mergeEntityInfos = new ArrayList<TaskEntityInfo>();

    /**
     * Returns the merge key: entities of one plan and one proxy share it.
     */
    public String getKey() {
        // Two ints joined by "_" cannot run together: plan 7 behind proxy 3 gives "7_3", while
        // plan 73 behind proxy 0 gives "73_0".
        return policyId + "_" + proxyId;
    }

    /**
     * Returns a copy of this entity with an empty list of merged entities.
     */
    @Override
    public TaskEntityInfo clone() {
        try {
            // Object.clone copies fields shallowly. The strings are immutable and can be shared,
            // but the list reference would be shared too.
            TaskEntityInfo copy = (TaskEntityInfo) super.clone();
            // Without a new list, the copy and the original would share one merge list, so adding
            // entities to a merged task would also change the entity it was cloned from.
            copy.mergeEntityInfos = new ArrayList<TaskEntityInfo>();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable; the checked exception is
            // wrapped so that clone declares none.
            throw new IllegalStateException(e);
        }
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public String getPolicyGlobalUuid() {
        return policyGlobalUuid;
    }

    public void setPolicyGlobalUuid(String policyGlobalUuid) {
        this.policyGlobalUuid = policyGlobalUuid;
    }

    public int getPolicyContentFlag() {
        return policyContentFlag;
    }

    public void setPolicyContentFlag(int policyContentFlag) {
        this.policyContentFlag = policyContentFlag;
    }

    public boolean isPolicyEnable() {
        return policyEnable;
    }

    public void setPolicyEnable(boolean policyEnable) {
        this.policyEnable = policyEnable;
    }

    public int getProxyId() {
        return proxyId;
    }

    public void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    /**
     * Returns true to resume the node's backup jobs, false to pause them.
     */
    public boolean isNodeBackupJobEnable() {
        return nodeBackupJobEnable;
    }

    public void setNodeBackupJobEnable(boolean nodeBackupJobEnable) {
        this.nodeBackupJobEnable = nodeBackupJobEnable;
    }

    /**
     * Returns true if a node of a disabled plan may not be resumed.
     */
    public boolean isValidatePlanEnable() {
        return validatePlanEnable;
    }

    public void setValidatePlanEnable(boolean validatePlanEnable) {
        this.validatePlanEnable = validatePlanEnable;
    }

    public List<TaskEntityInfo> getMergeEntityInfos() {
        return mergeEntityInfos;
    }

    public void setMergeEntityInfos(List<TaskEntityInfo> mergeEntityInfos) {
        // A non-null list is kept as given, not copied.
        this.mergeEntityInfos = mergeEntityInfos == null ? new ArrayList<TaskEntityInfo>() : mergeEntityInfos;
    }

    @Override
    public String toString() {
        return "TaskEntityInfo [hostId=" + hostId + ", nodeName=" + nodeName + ", policyId=" + policyId + ", proxyId="
                + proxyId + ", nodeBackupJobEnable=" + nodeBackupJobEnable + "]";
    }
}
