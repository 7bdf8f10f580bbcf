/*
 * Carries one deployment job: the plan, the host it is keyed by, the flags and reason, opaque task
 * parameters, and the ordered task deployments to run. Subclasses supply the unique key and a
 * copy. The assigner admits only one running task per key, so the key decides which tasks may run
 * side by side.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.ITaskDeployment;

import java.util.ArrayList;
import java.util.List;

/**
 * A deployment (or undeployment) of a plan to a node, as the host-policy map
 * asks for it; the preprocessors merge the tasks of one plan and put the node
 * ids into the task parameters.
 */
public abstract class PolicyDeploymentBaseTask {

    public enum EntityType {
        Node, Container
    }

    private int policyId;

    /**
     * UnifiedDeployTaskRunner sets this briefly to each node id while recording a validation
     * failure, then restores it, because subclasses build the unique key from it.
     */
    private int hostId;

    /**
     * Defaults to Node when a task is created and never set.
     */
    private EntityType entityType = EntityType.Node;

    private int contentFlag;

    private int deployFlags;

    private int deployReason;

    private Object taskParameters;

    /**
     * Run in list order by UnifiedDeployTaskRunner; the setter stores the given list itself, so a
     * copy made through it shares the list with the original.
     */
    private List<ITaskDeployment> deployments = new ArrayList<ITaskDeployment>();

    /** The key of the work this task does: no two tasks with one key run at once. */
    public abstract String getUniqueKey();

    @Override
    public abstract PolicyDeploymentBaseTask clone();

    /**
     * Example: host 12 and key "PolicyId: 5" give "HostId: 12 PolicyId: 5".
     */
    protected static String generateUniqueKey(int hostId, String key) {
        return "HostId: " + hostId + " " + key;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public int getContentFlag() {
        return contentFlag;
    }

    public void setContentFlag(int contentFlag) {
        this.contentFlag = contentFlag;
    }

    public int getDeployFlags() {
        return deployFlags;
    }

    public void setDeployFlags(int deployFlags) {
        this.deployFlags = deployFlags;
    }

    public int getDeployReason() {
        return deployReason;
    }

    public void setDeployReason(int deployReason) {
        this.deployReason = deployReason;
    }

    public Object getTaskParameters() {
        return taskParameters;
    }

    public void setTaskParameters(Object taskParameters) {
        this.taskParameters = taskParameters;
    }

    public List<ITaskDeployment> getDeployments() {
        return deployments;
    }

    public void setDeployments(List<ITaskDeployment> deployments) {
        this.deployments = deployments;
    }

    @Override
    public String toString() {
        // Leaves out entityType and the deployments list.
        return getClass().getSimpleName() + ": policyId: " + policyId + ", hostId: " + hostId + ", contentFlag: "
               + contentFlag + ", deployReason: " + deployReason + ", deployFlags: " + deployFlags
               + ", taskParameters: " + taskParameters;
    }
}
