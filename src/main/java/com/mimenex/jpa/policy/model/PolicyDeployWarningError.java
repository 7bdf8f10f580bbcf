/*
 * Keeps the warning and error text from deploying a policy of one type to one host within one
 * task, along with the deploy status, task type and a warning acknowledgement value. Rows are
 * keyed by hostid, policytype and taskuuid through PolicyDeployWarningErrorPK, so only one result
 * can exist for the same host, type and task. No association to EdgePolicyJpa is mapped and none
 * of its cascades list this entity, so removing a policy leaves these rows in place.
 */
package com.mimenex.jpa.policy.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * Entity for policy deploy warning/error
 *
 */

@Entity
@Table(name = "as_edge_policy_deploy_warning_error")
@IdClass( PolicyDeployWarningErrorPK.class )
public class PolicyDeployWarningError implements Serializable {
    private static final long serialVersionUID = -1182062165858771238L;
    
    /**
     * The three Id fields must match PolicyDeployWarningErrorPK's fields by name and type; hostId
     * maps to column hostid and taskUuid to taskuuid.
     */
    @Id
    @Column(name = "hostid", nullable = false)
    private int hostId;
    
    @Id
    @Column(name = "policytype", nullable = false)
    private int policyType;
    
    @Id
    @Column(name = "taskuuid", nullable = false)
    private String taskUuid;
    
    @Column(name = "deploystatus", nullable = false)
    private int deployStatus;
    
    /**
     * warning, error and warningAcknowledged have no Column annotation, so they take the field
     * names as column names and are not declared non-null; warningAcknowledged is 0 on a new
     * instance.
     */
    private String warning;
    private String error;
    private int warningAcknowledged;
    
    /**
     * Required like deployStatus but outside the key, so rows differing only in task type share a
     * key and cannot coexist.
     */
    @Column(name = "tasktype", nullable = false)
    private int taskType;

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
    
    public int getDeployStatus() {
        return deployStatus;
    }
    
    public void setDeployStatus(int deployStatus) {
        this.deployStatus = deployStatus;
    }

    /**
     * @return the warning
     */
    public String getWarning() {
        return warning;
    }

    /**
     * @param warning the warning to set
     */
    public void setWarning(String warning) {
        this.warning = warning;
    }

    /**
     * @return the error
     */
    public String getError() {
        return error;
    }

    /**
     * @param error the error to set
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * @return the warningAcknowledged
     */
    public int getWarningAcknowledged() {
        return warningAcknowledged;
    }

    /**
     * @param warningAcknowledged the warningAcknowledged to set
     */
    public void setWarningAcknowledged(int warningAcknowledged) {
        this.warningAcknowledged = warningAcknowledged;
    }

    /**
     * @return the taskType
     */
    public int getTaskType() {
        return taskType;
    }

    /**
     * @param taskType the taskType to set
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
    
    
}
