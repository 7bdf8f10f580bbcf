/*
 * A hook given the new policy before it is saved; it may fail the save with EdgeServiceFault.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

public interface ITaskPreSavePolicy {
	void doPreSavePolicy(UnifiedPolicy newPolicy) throws EdgeServiceFault;

}
