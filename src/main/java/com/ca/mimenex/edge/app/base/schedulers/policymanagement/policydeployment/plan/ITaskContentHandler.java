/*
 * Contract for a handler holding task content of type M. It merges that content into a plan and
 * exposes the task's type, UUID and a unique key.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

public interface ITaskContentHandler<M> {

	public M getTaskContent();

	public void setTaskContent(M taskContent);
	
	public UnifiedPolicy updatePolicyWithTaskContent(UnifiedPolicy plan, M taskContent);
	
	public String getUniqueKey();
	
	public TaskType getTaskType();
	
	public String getTaskUUID();
}
