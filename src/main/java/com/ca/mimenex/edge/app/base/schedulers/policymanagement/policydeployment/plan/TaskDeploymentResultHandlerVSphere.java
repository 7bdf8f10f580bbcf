/*
 * Builds the error, warning and email texts shown when deploying settings to a vSphere proxy node
 * fails or partly fails. It reads each entry of the deployment error list and turns its code and
 * parameters into a localized message. It then adds that message to a running error or warning
 * string according to the entry's type. Each string is wrapped in a resource-based heading that
 * names the setting and the node. It also supplies the proxy resource as the message subject.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.edge.app.base.resources.messages.MessageReader;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;

import java.util.List;

public class TaskDeploymentResultHandlerVSphere extends TaskDeploymentResultHandler 
{
	@Override
	protected String[] getWarningErrorMessageFromErrorList(int hostId, List<PolicyDeploymentError> errorList, String nodeName)
	{
		logger.info("TaskDeploymentExceptionHandlerVSphere: getWarningErrorMessageFromErrorList(): Begin: proxyHostName ="+ nodeName);
		// Slot 0 holds the error text, slot 1 the warning text and slot 2 the email body; all
		// three are filled after the loop.
		String[] warningError = new String[3]; // warning error content
		StringBuilder emailContent = new StringBuilder("");
		StringBuffer warningMessage = new StringBuffer("");
		StringBuffer errorMessage = new StringBuffer("");
		String warningTmpStr = "";
		String errorTmpStr = "";
		if (errorList != null) 
		{
			for (int i = 0; i < errorList.size(); i++) 
			{
				PolicyDeploymentError deploymentError = errorList.get(i);
				
				String message = "";
				// Only the "VM backup job running" code, matched case-insensitively, is read from
				// the ErrorMessages bundle; every other code goes through getD2DErrorMessage.
				if(deploymentError.getErrorCode() != null &&
						deploymentError.getErrorCode().equalsIgnoreCase(EdgeServiceErrorCode.PolicyManagement_Deploy_VMBackupJob_Running))
				{
					message = MessageReader.getMessage("com.ca.mimenex.edge.app.base.resources.messages.ErrorMessages", 
										deploymentError.getErrorCode(), 
										deploymentError.getErrorParameters());
				}
				else
				{
					message = getD2DErrorMessage(deploymentError.getErrorCode(),
										deploymentError.getErrorParameters());
				}				

				// An empty message is skipped. Types other than 2 (warning) or 1 (error) are also
				// dropped, so they never reach the output.
				if(!message.isEmpty())
				{
					// error type 2: warning, 1: error
					if(deploymentError.getErrorType() == 2)
					{
						if(!warningTmpStr.isEmpty()) {
							warningTmpStr += " " + message;
						} else {
							warningTmpStr = message;
						}
					}
					else if(deploymentError.getErrorType() == 1)
					{
						if(!errorTmpStr.isEmpty()) {
							errorTmpStr += " " + message;
						} else {
							errorTmpStr = message;
						}
					}
				}

				// The heading is rebuilt on every pass from all text gathered so far, so the final
				// result carries the setting name of the last list entry.
				String settingName = getSettingsName(deploymentError.getSettingsType());
				
				String messageWithDetailsFormat = EdgeCMWebServiceMessages.getResource("policyDeployment_ErrorMessageFormat");
				
				String errorMessageStr = "";
				if(!errorTmpStr.isEmpty())
				{
					String errorMessageFormat = EdgeCMWebServiceMessages.getResource("policyDeployment_vSphere_FailedToApplySettings");
					String errorInfo = String.format(errorMessageFormat, settingName, nodeName);
					errorMessageStr = String.format(messageWithDetailsFormat, errorInfo, errorTmpStr);
				}
				errorMessage = new StringBuffer(errorMessageStr);
				
				String warningMessageStr = "";
				if(!warningTmpStr.isEmpty())
				{
					String warningMessageFormat = EdgeCMWebServiceMessages.getResource("policyDeployment_vSphere_WarningInApplySettings");
					String warningInfo = String.format(warningMessageFormat, nodeName);
					warningMessageStr = String.format(messageWithDetailsFormat, warningInfo, warningTmpStr);
				}		
				warningMessage  = new StringBuffer(warningMessageStr);
			}
			// add email content
			emailContent.append(errorMessage + "\r\n");			
		}
		logger.info("getWarningErrorMessageFromErrorList(): finished.");
		// With a null list, all three slots are empty strings; otherwise the email body is the
		// error text plus a line break, trimmed here.
		warningError[0] = errorMessage.toString().trim();    // error message
		warningError[1] = warningMessage.toString().trim();// warning message
		warningError[2] = emailContent.toString().trim();    // email content
		return warningError;
	}
	
	/**
	 * Gets the error message subject
	 * @return the error message subject
	 */	
	@Override
	protected String getMessageSubject()
	{
		// The subject comes from the "proxy" resource, where the VSB handler uses "converter".
		return EdgeCMWebServiceMessages.getResource("proxy");
	}
}
