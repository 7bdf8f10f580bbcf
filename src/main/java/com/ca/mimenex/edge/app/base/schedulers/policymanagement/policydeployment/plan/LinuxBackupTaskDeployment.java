/*
 * Deploys the plan's Linux backup setting to the one server that the setting names, and logs the
 * results through the Linux result handler instead of the default one.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.LinuxBackupSetting;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

/**
 * The Linux backup task of a plan: the plan's Linux backup server gets it
 * (PolicyManagementServiceImpl.deployToAgent reaches it by its Linux connection).
 */
public class LinuxBackupTaskDeployment extends AgentTaskDeployment<LinuxBackupSetting> {

    public LinuxBackupTaskDeployment() {
        this(null);
    }

    public LinuxBackupTaskDeployment(LinuxBackupSetting taskContent) {
        super(taskContent);
        // Replaces the handler that the superclass constructor created, so results are recorded by
        // the Linux handler.
        deployResultHandler = new TaskDeploymentResultHandlerLinux();
    }

    @Override
    protected PlanTaskType getPlanTaskType() {
        return PlanTaskType.LinuxBackup;
    }

    @Override
    public TaskType getTaskType() {
        return TaskType.LinuxBackUP;
    }

    @Override
    protected int getAgentId(UnifiedPolicy plan, int nodeId) {
        // Every node maps to the same server, so runOnAgents makes one call that carries all
        // nodes. The plan must hold a Linux backup setting, or this throws NullPointerException.
        return plan.getLinuxBackupsetting().getLinuxD2DServerId();
    }

    @Override
    public UnifiedPolicy updatePolicyWithTaskContent(UnifiedPolicy plan, LinuxBackupSetting taskContent) {
        if (plan == null) {
            plan = new UnifiedPolicy();
        }
        plan.setLinuxBackupsetting(taskContent);
        return plan;
    }
}
