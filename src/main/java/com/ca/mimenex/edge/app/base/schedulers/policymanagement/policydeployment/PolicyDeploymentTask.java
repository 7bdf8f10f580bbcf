/*
 * Keys a plan deployment by host and plan, so one plan is never deployed twice to one host at once
 * while different plans may be.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

/**
 * Deploys a plan to its nodes.
 */
public class PolicyDeploymentTask extends PolicyDeploymentBaseTask {

    @Override
    public String getUniqueKey() {
        return generateUniqueKey(getHostId(), "PolicyId: " + getPolicyId());
    }

    @Override
    public PolicyDeploymentTask clone() {
        // The copy is shallow: the deployments list and task parameters are shared with this task.
        PolicyDeploymentTask ret = new PolicyDeploymentTask();
        ret.setContentFlag(this.getContentFlag());
        ret.setDeployFlags(this.getDeployFlags());
        ret.setDeployments(this.getDeployments());
        ret.setDeployReason(this.getDeployReason());
        ret.setEntityType(this.getEntityType());
        ret.setHostId(this.getHostId());
        ret.setPolicyId(this.getPolicyId());
        ret.setTaskParameters(this.getTaskParameters());
        return ret;
    }
}
