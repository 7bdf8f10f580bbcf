/*
 * Holds a per-node recovery point summary as a plain mutable bean. It covers node and branch
 * identity, the plan, job type, the latest and oldest session dates, a recovery point count and a
 * destination address. The setters store values as given, with no range or ordering checks. Dates
 * are kept by reference, so callers that mutate a returned Date change this object.
 */
package com.ca.mimenex.edge.app.base.webservice.dataSync;

import java.util.Date;

public class RPONodeInfo
{
    private static final long serialVersionUID = -117977478695616809L;

    private int nodeId;
    private String nodeName;
    private int branchId;
    private String branchName;
    /**
     * Unlike NodewiseSessionInfo, which stores a plan UUID string, this policy id is an int.
     */
    private int policyId;
    private int jobType;
    private Date updatedTime;
    private String policyName;
    /**
     * The setters do not check that this date is not earlier than oldestSession.
     */
    private Date latestSession;
    private Date oldestSession;
    /**
     * Any int is accepted, including negative values.
     */
    private int recoveryPointCount;
    /**
     * A free-form string, stored without any validation.
     */
    private String destinationAddress;

    public RPONodeInfo()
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

    public void setBranchName(String branchName)
    {
        this.branchName = branchName;
    }

    public String getBranchName()
    {
        return branchName;
    }

    public String getNodeName()
    {
        return nodeName;
    }

    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public int getBranchId()
    {
        return branchId;
    }

    public void setBranchId(int branchId)
    {
        this.branchId = branchId;
    }

    public int getPolicyId()
    {
        return policyId;
    }

    public void setPolicyId(int policyId)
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

    public Date getLatestSession()
    {
        return latestSession;
    }

    public void setLatestSession(Date latestSession)
    {
        this.latestSession = latestSession;
    }

    public Date getOldestSession()
    {
        return oldestSession;
    }

    public void setOldestSession(Date oldestSession)
    {
        this.oldestSession = oldestSession;
    }

    public int getRecoveryPointCount()
    {
        return recoveryPointCount;
    }

    public void setRecoveryPointCount(int recoveryPointCount)
    {
        this.recoveryPointCount = recoveryPointCount;
    }
    
    public String getDestinationAddress()
    {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress)
    {
        this.destinationAddress = destinationAddress;
    }
}
