/*
 * One plan assignment per node and plan pair, filled through the setters. The deploy status,
 * reason and flags record how far the plan's deployment to the node has gone, and enableStatus
 * records whether the assignment is on. All of these are raw int codes that this class neither
 * defines nor checks.
 */
package com.ca.mimenex.edge.app.base.appdaos;

/**
 * A row of as_edge_policy_hostPolicyMap: a node assigned to a plan, and where
 * its deployment stands.
 */
public class EdgeHostPolicyMap {
    private int hostId;
    private int policyId;
    /**
     * This has the same name as EdgePolicy.contentFlag.
     */
    private int contentFlag;
    private int deployStatus;
    private int deployReason;
    private int deployFlags;
    /**
     * This has the same name as EdgePolicy.enableStatus.
     */
    private int enableStatus;

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public int getContentFlag() {
        return contentFlag;
    }

    public void setContentFlag(int contentFlag) {
        this.contentFlag = contentFlag;
    }

    public int getDeployStatus() {
        return deployStatus;
    }

    public void setDeployStatus(int deployStatus) {
        this.deployStatus = deployStatus;
    }

    public int getDeployReason() {
        return deployReason;
    }

    public void setDeployReason(int deployReason) {
        this.deployReason = deployReason;
    }

    public int getDeployFlags() {
        return deployFlags;
    }

    public void setDeployFlags(int deployFlags) {
        this.deployFlags = deployFlags;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

}
