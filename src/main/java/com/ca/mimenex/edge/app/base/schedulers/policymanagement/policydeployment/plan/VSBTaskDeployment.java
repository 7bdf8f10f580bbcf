/*
 * Deploys the plan's conversion configuration with one call per node, since each node is its own
 * agent. Tasks are merged under the same plan task kind that the agent backup task uses.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.ConversionConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

/**
 * The virtual standby (conversion) task of a plan: each node's own agent gets it.
 */
public class VSBTaskDeployment extends AgentTaskDeployment<ConversionConfiguration> {

    public VSBTaskDeployment() {
        super(null);
    }

    public VSBTaskDeployment(ConversionConfiguration taskContent) {
        super(taskContent);
    }

    @Override
    protected PlanTaskType getPlanTaskType() {
        // process() uses this kind to pick the deployment and undeployment tasks it merges.
        return PlanTaskType.WindowsD2DBackup;
    }

    @Override
    public TaskType getTaskType() {
        return TaskType.Conversion;
    }

    @Override
    protected int getAgentId(UnifiedPolicy plan, int nodeId) {
        return nodeId;
    }

    /** Deploys the conversion task of the plan to the task's nodes. */
    protected boolean deployOneTask(PolicyDeploymentTask task, UnifiedPolicy plan) {
        // Delegates to deployTask, so nodes are grouped and results are recorded exactly as they
        // are there.
        return deployTask(task, plan);
    }

    @Override
    public UnifiedPolicy updatePolicyWithTaskContent(UnifiedPolicy plan, ConversionConfiguration taskContent) {
        // A null plan is replaced by a new one that carries only this conversion configuration.
        if (plan == null) {
            plan = new UnifiedPolicy();
        }
        plan.setConversionConfiguration(taskContent);
        return plan;
    }
}
