/*
 * Composite key class named by PolicyDeployWarningError's IdClass, holding the host id, policy
 * type and task UUID that together identify one warning/error row.
 */
package com.mimenex.jpa.policy.model;

import java.io.Serializable;

public class PolicyDeployWarningErrorPK implements Serializable {
    private static final long serialVersionUID = 129274796167438960L;
    
    private int hostId;
    private int policyType;
    private String taskUuid;
    
    /**
     * Arguments come in the order hostId, policyType, taskUuid, matching the entity's key fields.
     */
    public PolicyDeployWarningErrorPK(int hostId, int policyType, String taskUuid) {
        this.hostId = hostId;
        this.policyType = policyType;
        this.taskUuid = taskUuid;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }
}
