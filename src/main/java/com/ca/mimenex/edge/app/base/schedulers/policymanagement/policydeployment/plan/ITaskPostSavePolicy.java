/*
 * Hooks for one task type, run after a plan is saved, to record node assignment status.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

public interface ITaskPostSavePolicy {

	int savePolicyNodeAssignStatus(UnifiedPolicy policy) throws EdgeServiceFault;
	
	/**
	 * The flag tells the implementation whether the policy content changed between the old and new
	 * versions.
	 */
	boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy, boolean isPolicyUpdated) throws EdgeServiceFault;

	TaskType getTaskType();
}
