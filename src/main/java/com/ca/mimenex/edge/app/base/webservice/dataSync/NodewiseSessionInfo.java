/*
 * Holds one node's backup session as a plain mutable bean with no validation.
 * RPODataSyncHandler.saveRecord fills it from a parsed report line plus node, plan, RPS and data
 * store lookups. It then passes its fields one by one to the session insert and delete DAO calls.
 * Dates are stored and returned as the same references, so changing a returned Date changes this
 * object.
 */
package com.ca.mimenex.edge.app.base.webservice.dataSync;

import java.util.Date;

public class NodewiseSessionInfo
{
    private static final long serialVersionUID = -117977478695616809L;

    /**
     * Host id from the node lookup, or 0 when that lookup fails.
     */
    private int nodeId;
    /**
     * Node UUID taken from the third tab-separated field of a report line.
     */
    private String nodeUUId;
    private String nodeName;
    /**
     * Holds a plan's global UUID string, not a numeric id. It is empty when the node has no plan,
     * and null if the plan lookup threw.
     */
    private String policyId;
    private String policyName;
    private String monthJobRan;
    /**
     * saveRecord always sets this to 0.
     */
    private int jobType;
    private Date updatedTime;
    /**
     * A UTC time derived from the report line's epoch seconds.
     */
    private Date sessionTime;
    /**
     * The session GUID from the fourth field of a report line.
     */
    private String sessionID;
    /**
     * The RPS node id whose UUID matched, or 0 when none matched.
     */
    private int destNodeId;
    /**
     * The matched RPS node's name, or an empty string when none matched.
     */
    private String destNodeName;
    /**
     * The data store's display name when it resolves, otherwise the raw destination path from the
     * report line.
     */
    private String backupDest;

    public NodewiseSessionInfo()
    {
    }

    public int getNodeId()
    {
        return nodeId;
    }

    public void setNodeId(int nodeId)
    {
        this.nodeId = nodeId;
    }

    public String getNodeUUId()
    {
        return nodeUUId;
    }

    public void setNodeUUId(String nodeUUId)
    {
        this.nodeUUId = nodeUUId;
    }

    public String getNodeName()
    {
        return nodeName;
    }

    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public String getPolicyId()
    {
        return policyId;
    }

    public void setPolicyId(String policyId)
    {
        this.policyId = policyId;
    }

    public int getJobType()
    {
        return jobType;
    }

    public void setJobType(int jobType)
    {
        this.jobType = jobType;
    }

    public Date getUpdatedTime()
    {
        return updatedTime;
    }

    public void setUpdatedTime(Date updatedTime)
    {
        this.updatedTime = updatedTime;
    }

    public String getPolicyName()
    {
        return policyName;
    }

    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

    public String getMonthJobRan()
    {
        return monthJobRan;
    }

    public void setMonthJobRan(String monthJobRan)
    {
        this.monthJobRan = monthJobRan;
    }

    public Date getSessionTime()
    {
        return sessionTime;
    }

    public void setSessionTime(Date sessionTime)
    {
        this.sessionTime = sessionTime;
    }

    public String getSessionID()
    {
        return sessionID;
    }

    public void setSessionID(String sessionID)
    {
        this.sessionID = sessionID;
    }

    public String getBackupDest()
    {
        return backupDest;
    }

    public void setBackupDest(String backupDest)
    {
        this.backupDest = backupDest;
    }

    public int getDestNodeId()
    {
        return destNodeId;
    }

    public void setDestNodeId(int destNodeId)
    {
        this.destNodeId = destNodeId;
    }

    public String getDestNodeName()
    {
        return destNodeName;
    }

    public void setDestNodeName(String destNodeName)
    {
        this.destNodeName = destNodeName;
    }
}
