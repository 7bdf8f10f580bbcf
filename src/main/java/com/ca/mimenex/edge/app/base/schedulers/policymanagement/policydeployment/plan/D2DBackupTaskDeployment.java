/*
 * Deploys the plan's agent backup configuration; each node serves as its own agent, so every node
 * gets a separate call.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

/**
 * The agent backup task of a plan: each node's own agent gets the plan.
 */
public class D2DBackupTaskDeployment extends AgentTaskDeployment<BackupConfiguration> {

    public D2DBackupTaskDeployment() {
        super(null);
    }

    public D2DBackupTaskDeployment(BackupConfiguration taskContent) {
        super(taskContent);
    }

    @Override
    protected PlanTaskType getPlanTaskType() {
        return PlanTaskType.WindowsD2DBackup;
    }

    @Override
    public TaskType getTaskType() {
        return TaskType.BackUP;
    }

    @Override
    protected int getAgentId(UnifiedPolicy plan, int nodeId) {
        // Mapping a node to itself makes runOnAgents put each node in a group of its own: nodes 5
        // and 7 give two calls.
        return nodeId;
    }

    @Override
    public UnifiedPolicy updatePolicyWithTaskContent(UnifiedPolicy plan, BackupConfiguration taskContent) {
        // A null plan is replaced by a new one that carries only this backup configuration.
        if (plan == null) {
            plan = new UnifiedPolicy();
        }
        plan.setBackupConfiguration(taskContent);
        return plan;
    }
}
