/*
 * Holds one row of the node-wise RPO detail list: node and policy names, newest and oldest session
 * dates, and a retention count. Each value is exposed through a plain getter and setter.
 */
package com.ca.mimenex.edge.app.base.appdaos;

import java.util.Date;

public class NodeDetailDaoData {
    private String nodeName;
    private String policyName;
    /**
     * Both session dates stay null until they are set.
     */
    private Date latestSession;
    private Date oldestSession;
    /**
     * The field name is capitalised, but the accessors use retentionCount as the property name. It
     * defaults to 0 if never set.
     */
    private int RetentionCount;
    public String getNodeName() {
        return nodeName;
    }
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getPolicyName() {
        return policyName;
    }
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    public Date getLatestSession() {
        return latestSession;
    }
    public void setLatestSession(Date latestSession) {
        this.latestSession = latestSession;
    }
    public Date getOldestSession() {
        return oldestSession;
    }
    public void setOldestSession(Date oldestSession) {
        this.oldestSession = oldestSession;
    }
    public int getRetentionCount() {
        return RetentionCount;
    }
    public void setRetentionCount(int retentionCount) {
        RetentionCount = retentionCount;
    }

}
