/*
 * Deploys the plan's host-based VM backup configuration, sending each node's settings to the proxy
 * that the plan assigns to that node.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.webservice.data.vsphere.VSphereBackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

/**
 * The host-based VM backup task of a plan: the plan's backup proxy gets it for its VMs.
 */
public class VSphereBackupTaskDeployment extends AgentTaskDeployment<VSphereBackupConfiguration> {

    public VSphereBackupTaskDeployment() {
        super(null);
    }

    public VSphereBackupTaskDeployment(VSphereBackupConfiguration taskContent) {
        super(taskContent);
    }

    @Override
    protected PlanTaskType getPlanTaskType() {
        return PlanTaskType.WindowsVMBackup;
    }

    @Override
    public TaskType getTaskType() {
        return TaskType.VSphereBackUP;
    }

    @Override
    protected int getAgentId(UnifiedPolicy plan, int nodeId) {
        // The proxy is looked up per node from the plan id, so VMs that share a proxy are batched:
        // VMs 3 and 4 on proxy 20 give a single call for [3, 4].
        return policyManagementServiceImpl.getPlanProxyId(plan.getId(), nodeId);
    }

    @Override
    public UnifiedPolicy updatePolicyWithTaskContent(UnifiedPolicy plan, VSphereBackupConfiguration taskContent) {
        // A null plan is replaced by a new one that carries only this configuration.
        if (plan == null) {
            plan = new UnifiedPolicy();
        }
        plan.setVSphereBackupConfiguration(taskContent);
        return plan;
    }
}
