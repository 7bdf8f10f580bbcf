package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;

/**
 * Inherits the D2D result handling and changes only the message subject.
 */
public class TaskDeploymentResultHandlerVSB extends TaskDeploymentResultHandlerD2D 
{
	/**
	 * Gets the error message subject
	 * @return the error message subject
	 */	
	@Override
	protected String getMessageSubject()
	{
		return EdgeCMWebServiceMessages.getResource("converter");
	}
}
