/*
 * Converts exceptions raised while deploying or removing a plan task into localized error
 * messages, then records each one as a deployment status and an activity log entry.
 * handleException picks a handler by exception type, and most handlers end in
 * handleGenerateException. That method logs the exception, updates the deployment status (which
 * may also save an alert and send an email), and then writes the activity log. When the task
 * carries parameters and is not a backup task, status and log are written once per node the task
 * covers, and the task's host id is overwritten for each node. Subclasses supply
 * getWarningErrorMessageFromErrorList, which turns an error list into error, warning and email
 * texts, and getMessageSubject, which is inserted into most messages.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.mimenex.edge.configuration.ConsoleConfiguration;
import com.ca.arcflash.common.DataFormatUtil;
import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.arcflash.webservice.edge.email.CommonEmailInformation;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.common.EdgeCommonUtil;
import com.ca.mimenex.edge.app.base.common.ExternalLinkManager;
import com.ca.mimenex.edge.app.base.common.IEdgeExternalLinks;
import com.ca.mimenex.edge.app.base.resources.messages.WebServiceFaultMessageRetriever;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.HostInfoCache;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.exception.DeploymentException;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.D2DWebServiceErrorMessages;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceContext;
import com.ca.mimenex.edge.app.base.webservice.IActivityLogService;
import com.ca.mimenex.edge.app.base.webservice.alert.AlertManager;
import com.ca.mimenex.edge.app.base.webservice.configuration.ConfigurationServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeApplicationType;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Module;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.EmailTemplateSetting;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PlanTaskDeployStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.email.EdgeEmailService;
import com.ca.mimenex.edge.app.base.webservice.gateway.EdgeGatewayLocalServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacade;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacadeFactory;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyUtil;

import java.lang.reflect.UndeclaredThrowableException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.MissingResourceException;

import javax.xml.soap.SOAPException;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

/**
 * The Class TaskDeploymentResultHandler.
 */
public abstract class TaskDeploymentResultHandler
{
    
    /** The Logger. */
    protected static Logger logger = Logger.getLogger(TaskDeploymentResultHandler.class);
    
    /** The remote native facade factory. */
    private IRemoteNativeFacadeFactory remoteNativeFacadeFactory = EdgeFactory.getBean(IRemoteNativeFacadeFactory.class);
    
    /** The gateway service. */
    private IEdgeGatewayLocalService gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
    
    /**
     * Shared by every handler instance; it supplies the troubleshooting link that is embedded in
     * the connection-failure messages of handleWebServiceException and handleEdgeServiceFault.
     */
    private static IEdgeExternalLinks edgeExternalLinks = ExternalLinkManager.getInstance().getLinks(IEdgeExternalLinks.class);
    
    /**
     * Each handler instance creates its own activity log service; writeActivityLog is the only
     * method that uses it.
     */
    private IActivityLogService activityLogService = new ActivityLogServiceImpl();

    /**
     * Instantiates a new task deployment result handler.
     *
     */
    public TaskDeploymentResultHandler()
    {
    }

    /**
     * Handle exception.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeId         the node id
     * @param nodeName       the node name
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    public void handleException(String deployOrRemove, PolicyDeploymentBaseTask argument, Exception e, int nodeId, String nodeName, String taskUUID, int taskType)
    {
        // The order of these checks matters: SOAPFaultException is a subclass of
        // WebServiceException in JAX-WS, so it must be tested first. Otherwise agent SOAP faults
        // would fall into the reachability and timeout logic instead of reporting the fault
        // string.
        if (e instanceof PolicyManagementServiceImpl.GetPolicyContentXmlException)
        {
            // The specific handlers that follow differ only in the message they pick; all of them
            // delegate to handleGenerateException, so status and activity log are written in the
            // same way.
            handleGetPolicyContentXmlException(deployOrRemove, argument, e, nodeName, taskUUID, taskType);
        }
        else if (e instanceof PolicyManagementServiceImpl.GetD2DConnectInfoException)
        {
            handleGetD2DConnectInfoException(deployOrRemove, argument, e, nodeName, taskUUID, taskType);
        }
        else if (e instanceof PolicyManagementServiceImpl.NodeIsNotManagedException)
        {
            handleNodeIsNotManagedException(deployOrRemove, argument, e, nodeName, taskUUID, taskType);
        }
        else if (e instanceof DeploymentException)
        {
            handleDeploymentException(deployOrRemove, argument, e, nodeName, taskUUID, taskType);
        }
        else if (e instanceof SOAPFaultException)
        {
            // The casts on this and the next two calls are safe only because of the instanceof
            // test just above each of them.
            handleSOAPFaultException(deployOrRemove, argument, (SOAPFaultException) e, nodeName, taskUUID, taskType);
        }
        else if (e instanceof WebServiceException)
        {
            // Only this branch and the EdgeServiceFault branches receive nodeId, because they look
            // up the node's gateway or host information.
            handleWebServiceException(deployOrRemove, argument, (WebServiceException) e, nodeId, nodeName, taskUUID, taskType);
        }
        else if (e instanceof EdgeServiceFault)
        {
            handleEdgeServiceFault(deployOrRemove, argument, (EdgeServiceFault) e, nodeName, nodeId, taskUUID, taskType);
        }
        else if (e instanceof UndeclaredThrowableException) {
           // Only one level of wrapping is removed: if the wrapped throwable is an
           // EdgeServiceFault it gets the same detailed handling as a direct fault. Any other
           // wrapped throwable is reported through the wrapper itself.
           Throwable e1 = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
           // The null check is redundant with instanceof, which is already false for null; a null
           // undeclared throwable goes to the unknown-error path.
           if(e1 != null && e1 instanceof EdgeServiceFault) {
               handleEdgeServiceFault(deployOrRemove, argument, (EdgeServiceFault) e1, nodeName, nodeId, taskUUID, taskType);
           } else {
               handleUnkownException(deployOrRemove, argument, e, nodeName, taskUUID, taskType);
           }
         }
        else
        {
            // This is the catch-all for every other exception type; its localized message becomes
            // a parameter of the generic unknown-error text.
            handleUnkownException(deployOrRemove, argument, e, nodeName, taskUUID, taskType);
        }
    }
    
    /**
     * Handle generate exception.
     *
     * @param argument            the argument
     * @param e                   the e
     * @param nodeName            the node name
     * @param taskUUID            the task uuid
     * @param taskType            the task type
     * @param errorMsg            the error msg
     * @param logMsgInsideMessage the log msg inside message
     */
    private void handleGenerateException(PolicyDeploymentBaseTask argument, Exception e, String nodeName, String taskUUID, int taskType, String errorMsg, String logMsgInsideMessage)
    {
        // The full stack trace goes only to the log4j log; the status and activity log receive
        // only errorMsg.
        logger.error(logMsgInsideMessage, e);
        // The status is written before the activity log. Both helpers loop over the same node list
        // and reset argument's host id for each node, so the second loop does not depend on the id
        // the first one left behind.
        updateTaskDeployStatusForAllNodes(argument, errorMsg, nodeName, taskUUID, taskType);
        writeActivityLogForTaskDeployForAllNodes(argument, errorMsg, nodeName, taskType);
    }
    
    /**
     * Handle get policy content xml exception.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeName       the node name
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    private void handleGetPolicyContentXmlException(String deployOrRemove, PolicyDeploymentBaseTask argument, Exception e, String nodeName, String taskUUID, int taskType)
    {
        // The resource is used without parameters, so the message does not name the node; nodeName
        // still reaches the status and log entries.
        String errorMessage = EdgeCMWebServiceMessages.getResource("policyDeployment_FailedToGetPolicyContent");
        handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ":Failed to get policy contents.");
    }
    
    /**
     * Handle get d2 d connect info exception.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeName       the node name
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    private void handleGetD2DConnectInfoException(String deployOrRemove, PolicyDeploymentBaseTask argument, Exception e, String nodeName, String taskUUID, int taskType)
    {
        String errorMessage = EdgeCMWebServiceMessages.getResource("policyDeployment_FailedToGetNodeConnectInfo");
        handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to get node connect information.");
    }
    
    /**
     * Handle node is not managed exception.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeName       the node name
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    private void handleNodeIsNotManagedException(String deployOrRemove, PolicyDeploymentBaseTask argument, Exception e, String nodeName, String taskUUID, int taskType)
    {
        // The subclass's message subject and the node name fill the two placeholders of the "not
        // managed" text.
        String errorMessage = EdgeCMWebServiceMessages.getResource("policyDeployment_TheNodeIsNotManagedByEdge", new String[] { getMessageSubject(), nodeName });
        handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Node is not managed by current console.");
    }
    
    /**
     * Handle deployment exception.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeName       the node name
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    private void handleDeploymentException(String deployOrRemove, PolicyDeploymentBaseTask argument, Exception e, String nodeName, String taskUUID, int taskType)
    {
        // Every DeploymentException gets this one status-update message, whatever its own text
        // says; its details appear only in the log4j output.
        String errorMessage = EdgeCMWebServiceMessages.getResource("policyDeployment_FailedToUpdateDeploymentStatusOfTheNode");
        handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to update policy deployment status.");
    }
    
    /**
     * Handle SOAP fault exception.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeName       the node name
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    private void handleSOAPFaultException(String deployOrRemove, PolicyDeploymentBaseTask argument, SOAPFaultException e, String nodeName, String taskUUID, int taskType)
    {
        // Only this one fault code has its fault string replaced with the localized
        // credential-error message; every other SOAP fault passes its agent-side fault string
        // through unchanged.
        if ("20937966885".equalsIgnoreCase(e.getFault().getFaultCode()))
        {
            try
            {
                String uiErrorMsg = EdgeCMWebServiceMessages.getMessage("policyDeployment_NodeCredentialError", new Object[] { getMessageSubject(), nodeName });
                // If setting the fault string throws a SOAPException, it is ignored and the
                // original fault string is reported below.
                e.getFault().setFaultString(uiErrorMsg);
            }
            catch (SOAPException soape)
            {
            }
        }
        // The fault string is read after the possible replacement above, so for the matched code
        // it is the localized credential text.
        String errorMessage = e.getFault().getFaultString();
        handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": agent side SOAPFaultException.");
    }
    
    /**
     * Handle web service exception.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeId         the node id
     * @param nodeName       the node name
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    private void handleWebServiceException(String deployOrRemove, PolicyDeploymentBaseTask argument, WebServiceException e, int nodeId, String nodeName, String taskUUID, int taskType)
    {
        // A timeout cause skips the reachability probe entirely and goes straight to the timeout
        // message at the end of the method.
        if (!(e.getCause() instanceof SocketTimeoutException))
        {
            try
            {
                // Resolving the gateway, the cached host record and the remote facade can each
                // throw; any such failure falls into the catch below and produces the generic
                // invoke-failed message.
                GatewayEntity gateway = gatewayService.getGatewayByHostId(nodeId);
                EdgeHost hostInfo = HostInfoCache.getInstance().getHostInfo(nodeId);
                IRemoteNativeFacade remoteNativeFacadeImpl = remoteNativeFacadeFactory.createRemoteNativeFacade(gateway.getId());
                // The probe runs through the node's gateway, so reachability is tested from the
                // gateway that manages the node, using the host's recorded hostname.
                boolean isReachable = remoteNativeFacadeImpl.isHostReachble(hostInfo.getRhostname());
                // When the host answers, the network is fine, so the failure is reported as the
                // node's web service not running.
                if (isReachable)
                {
                    String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode", new Object[] { getMessageSubject(), nodeName, edgeExternalLinks.cannotConnectD2DWebService() });
                    handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API of the node - D2D service is stopped.");
                    // Every branch inside this block returns, so the timeout message below is
                    // reached only when the cause is a SocketTimeoutException.
                    return;
                }
                else
                {
                    String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode_NetWorkNotReach", new Object[] { getMessageSubject(), nodeName, edgeExternalLinks.cannotConnectD2DWebService() });
                    handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API of the node. - Network is not available.");
                    return;
                }
            }
            catch (Exception e1)
            {
                // The probe failure is logged with its own exception, but the message handed on
                // still carries the original WebServiceException e.
                logger.error("[TaskDeploymentExceptionHandler]handleException(): get gateway failed or test network reachable failed.", e1);
                String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode", new Object[] { getMessageSubject(), nodeName, edgeExternalLinks.cannotConnectD2DWebService() });
                handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API of the node.");
                return;
            }
        }
        // Unlike the other messages in this method, the timeout message has only two parameters
        // and no troubleshooting link.
        String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode_Timeout", new Object[] { getMessageSubject(), nodeName });
        handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API - timeout.");
    }
    
    /**
     * Handle edge service fault.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeName       the node name
     * @param nodeId         the node id
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    private void handleEdgeServiceFault(String deployOrRemove, PolicyDeploymentBaseTask argument, EdgeServiceFault e, String nodeName, int nodeId, String taskUUID, int taskType)
    {
        // Branches are tried in order on the fault's error code, and each leads to exactly one
        // status update and one activity log write. Codes that match no branch go to the
        // unknown-error handler.
        if (EdgeServiceErrorCode.Node_D2D_Reg_Duplicate.equals(e.getFaultInfo().getCode()))
        {
            logger.error(deployOrRemove + ": This node is already managed by other.", e);
            // This fallback is kept if the local host name cannot be resolved; a resolved name is
            // lowercased.
            String edgeHostName = "localhost";
            try
            {
                InetAddress addr = InetAddress.getLocalHost();
                edgeHostName = addr.getHostName().toLowerCase();
            }
            catch (UnknownHostException ex)
            {
                logger.debug("deployUnifiedPolicy: Cannot get local hostname", ex);
            }
            String message = e.getFaultInfo().getMessage();
            // The other console's name is the text after the first '^'. For example, "reg
            // failed^consoleB" yields "consoleB"; if there is no '^', indexOf returns -1, so the
            // whole message is kept.
            String hostEdgeNameOfD2D = message.substring(message.indexOf('^') + 1);
            String subject;
            if (e.getFaultInfo().getMessageParameters() != null)
            {
                // The first message parameter is treated as a resource key, and its localized text
                // replaces the subclass subject.
                subject = EdgeCMWebServiceMessages.getResource((String) e.getFaultInfo().getMessageParameters()[0]);
            }
            else
            {
                subject = getMessageSubject();
            }
            String logMsg = EdgeCMWebServiceMessages.getMessage("policyDeployment_TheNodeIsManagedByOtherEdge_log", new Object[] { subject, nodeName, hostEdgeNameOfD2D, edgeHostName });
            writeActivityLogForTaskDeployForAllNodes(argument, logMsg, nodeName, taskType);
            // Passing true marks the error as managed-by-other, so getDeployStatus reports
            // FailedBecauseOtherEdge instead of Failed.
            updateTaskDeployStatusForAllNodes(argument, logMsg, nodeName, taskUUID, taskType, true);
        }
        else if (EdgeServiceErrorCode.Node_D2D_Reg_Fatal_Error.equals(e.getFaultInfo().getCode()))
        {
            String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToConnectToTheNode", new Object[] { getMessageSubject(), nodeName });
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to connect to the node.");
        }
        else if (EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential.equals(e.getFaultInfo().getCode()))
        {
            String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_NodeCredentialError", new Object[] { getMessageSubject(), nodeName });
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to connect to the node, invalid credential.");
        }
        else if (EdgeServiceErrorCode.Node_D2D_Reg_D2D_CANNOT_CONNECT_EDGE.equals(e.getFaultInfo().getCode()))
        {
            // Starts with the local gateway id, so a failed gateway lookup still yields a host
            // name for the message.
            GatewayId gatewayId = new GatewayId(EdgeGatewayLocalServiceImpl.LOCAL_GATEWAY_ID);
            try
            {
                GatewayEntity gatewayEntity = this.gatewayService.getGatewayByHostId(nodeId);
                gatewayId = gatewayEntity.getId();
            }
            catch (EdgeServiceFault e1)
            {
                logger.error("[TaskDeploymentExceptionHandler] handleEdgeServiceFault() get gateway failed for node: " + nodeName);
            }
            // The fault's own parameters are overwritten with the gateway host name before the
            // message is rendered, so the text names the gateway the agent should reach.
            e.getFaultInfo().setMessageParameters(new String[] {EdgeCommonUtil.getGatewayHostNameByGateWayId(gatewayId)});
            // The message is rendered from the fault info in the server's locale, not from a
            // policyDeployment resource key.
            String errorMessage = WebServiceFaultMessageRetriever.getErrorMessage(DataFormatUtil.getServerLocale(), e.getFaultInfo());
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Agent failed to connect to the console.");
        }
        else if (EdgeServiceErrorCode.Node_CantConnect_NetWorkNotAvailable.equals(e.getFaultInfo().getCode()))
        {
            // The gateway is looked up from the task's current host id, not from the nodeId
            // parameter, and its host name becomes a fourth message parameter.
            String gatewayHostName = EdgeCommonUtil.getGatewayHostNameByNodeId(argument.getHostId());
            String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode_NetWorkNotReach", new Object[] { getMessageSubject(), nodeName, edgeExternalLinks.cannotConnectD2DWebService(), gatewayHostName });
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API of the node. - Network is not available.");
        }
        else if (EdgeServiceErrorCode.Node_CantConnect_Admin$Disable.equals(e.getFaultInfo().getCode()))
        {
            String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode_ShareNotAvailable", new Object[] { getMessageSubject(), nodeName, edgeExternalLinks.cannotConnectD2DWebService() });
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API of the node. - Admin$ share is not available.");
        }
        else if (EdgeServiceErrorCode.Node_CantConnect_ServiceDown.equals(e.getFaultInfo().getCode()))
        {
            String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode_ServiceDown", new Object[] { getMessageSubject(), nodeName, edgeExternalLinks.cannotConnectD2DWebService() });
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API of the node - D2D service is stopped.");
        }
        else if (EdgeServiceErrorCode.Node_CantConnect_WrongProtocolOrPort.equals(e.getFaultInfo().getCode()))
        {
            String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode_WrongProtocolOrPort", new Object[] { getMessageSubject(), nodeName, edgeExternalLinks.cannotConnectD2DWebService() });
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API of the node - Used wrong protocol or wrong port.");
        }
        else if (EdgeServiceErrorCode.Node_CantConnect_AccessServiceError.equals(e.getFaultInfo().getCode()))
        {
            // The subject is passed twice because this message template uses it in two places.
            String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_FailedToInvodeD2DWebServiceAPIOfTheNode_CannotAccessService", new Object[] { getMessageSubject(), nodeName, getMessageSubject(), edgeExternalLinks.cannotConnectD2DWebService() });
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Failed to invoke D2D web service API of the node - Used wrong protocol or wrong port or service is down.");
        }
        else if (EdgeServiceErrorCode.Node_Linux_D2D_Server_Version_Low.equals(e.getFaultInfo().getCode()))
        {
            // This message takes no parameters, so it names neither the node nor the subject.
            String errorMessage = EdgeCMWebServiceMessages.getMessage("policyDeployment_LinuxD2DServerVersionLow", new Object[0]);
            handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": Linux D2D server version is low.");
        }
        else if (EdgeServiceErrorCode.Backup_NodeManagedByOthers.equals(e.getFaultInfo().getCode()) || EdgeServiceErrorCode.Node_UnManaged.equals(e.getFaultInfo().getCode()))
        {
            // Uses the local fully qualified name, while the duplicate-registration branch uses
            // the plain lowercased host name.
            String edgeHostName = EdgeCommonUtil.getLocalFqdnName();
            // The fault's own message comes first, followed by a localized note that names this
            // console.
            String logMsg = e.getMessage() + " " + EdgeCMWebServiceMessages.getMessage("policyDeployment_managedFromCurrentConsole", new Object[] { edgeHostName });
            writeActivityLogForTaskDeployForAllNodes(argument, logMsg, nodeName, taskType);
            // Also flagged as managed-by-other, so these codes end up with status
            // FailedBecauseOtherEdge as well.
            updateTaskDeployStatusForAllNodes(argument, logMsg, nodeName, taskUUID, taskType, true);
        }
        else
        {
            // Codes that match no branch are handled like any unknown exception.
            handleUnkownException(deployOrRemove, argument, e, nodeName, taskUUID, taskType);
        }
    }
    
    /**
     * Handle unkown exception.
     *
     * @param deployOrRemove the deploy or remove
     * @param argument       the argument
     * @param e              the e
     * @param nodeName       the node name
     * @param taskUUID       the task uuid
     * @param taskType       the task type
     */
    private void handleUnkownException(String deployOrRemove, PolicyDeploymentBaseTask argument, Exception e, String nodeName, String taskUUID, int taskType)
    {
        // getLocalizedMessage may be null; the message resources then receive a null parameter.
        String errorMessage = EdgeCMWebServiceMessages.getResource("policyDeployment_UnknownError", new String[] { e.getLocalizedMessage() });
        handleGenerateException(argument, e, nodeName, taskUUID, taskType, errorMessage, deployOrRemove + ": unknown error.");
    }
    
    /**
     * Update task deploy status for all nodes.
     *
     * @param argument the argument
     * @param message the message
     * @param nodeName the node name
     * @param taskUUID the task uuid
     * @param taskType the task type
     */
    protected void updateTaskDeployStatusForAllNodes(PolicyDeploymentBaseTask argument, String message, String nodeName, String taskUUID, int taskType, boolean isManagedByOtherEdgeError)
    {
        // A single-entry list of error type 1 is built once and reused for every node. Type 1 is
        // the value getDeployStatus treats as a failure.
        List<PolicyDeploymentError> errorList = new ArrayList<PolicyDeploymentError>();
        PolicyDeploymentError error = new PolicyDeploymentError();
        error.setErrorType(1);
        error.setErrorParameters(new Object[] { message });
        error.setManagedByOtherEdgeError(isManagedByOtherEdgeError);
        errorList.add(error);
        
        // Per-node fan-out happens only when the task has parameters and is not a backup task
        // (compared by TaskType ordinal). Otherwise only the host id already set on the task is
        // updated.
        if (argument.getTaskParameters() != null && taskType != TaskType.BackUP.ordinal())
        {
            List<Integer> nodeIdList = PolicyUtil.getAllNodeIdsByDeploymentTask(argument);
            for (Integer integer : nodeIdList)
            {
                int nodeId = (int)integer;
                // The shared task object is modified, so after the loop its host id is that of the
                // last node in the list. Callers that read argument.getHostId() afterwards see
                // that value.
                argument.setHostId(nodeId);
                updateTaskDeployStatusForNode(argument, errorList, nodeName, taskUUID, taskType);
            }
        }
        else
        {
            updateTaskDeployStatusForNode(argument, errorList, nodeName, taskUUID, taskType);
        }
    }
    
    protected void updateTaskDeployStatusForAllNodes(PolicyDeploymentBaseTask argument, String message, String nodeName, String taskUUID, int taskType)
    {
        // Convenience overload for ordinary failures: the error is not flagged as
        // managed-by-other, so a status becomes Failed.
        updateTaskDeployStatusForAllNodes(argument, message, nodeName, taskUUID, taskType, false);
    }
    
    /**
     * Same fan-out rule and host-id rewriting as updateTaskDeployStatusForAllNodes, but it only
     * writes activity log entries; the managed-by-other flag is not set because logging does not
     * use it.
     */
    protected void writeActivityLogForTaskDeployForAllNodes(PolicyDeploymentBaseTask argument, String message, String nodeName, int taskType)
    {
        List<PolicyDeploymentError> errorList = new ArrayList<PolicyDeploymentError>();
        PolicyDeploymentError error = new PolicyDeploymentError();
        error.setErrorType(1);
        error.setErrorParameters(new Object[] { message });
        errorList.add(error);
        
        if (argument.getTaskParameters() != null && taskType != TaskType.BackUP.ordinal())
        {
            List<Integer> nodeIdList = PolicyUtil.getAllNodeIdsByDeploymentTask(argument);
            for (Integer integer : nodeIdList)
            {
                int nodeId = (int)integer;
                argument.setHostId(nodeId);
                writeActivityLogForTaskDeploy(argument, errorList, nodeName);
            }
        }
        else
        {
            writeActivityLogForTaskDeploy(argument, errorList, nodeName);
        }
    }
    
    /**
     * Maps a settings-type code to its localized display name. Code 8 has no case, so it and any
     * other unlisted value log an error and return the unknown-settings text.
     */
    protected String getSettingsName(int settingsType)
    {
        switch (settingsType)
        {
        case 0:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_WholePolicy");
        case 1:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_Preferences");
        case 2:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_BackupSettings");
        case 3:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_ArchiveSettings");
        case 4:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_VCMSettings");
        case 5:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_VMBackupSettings");
        case 6:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_ScheduledExportSettings");
        case 7:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_LicenseSettings");
        case 9:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_AssuredRecoveryTestSetting");
        case 10:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_ArchiveToTapeSettings");
        case 11:
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_ArchiveFileSettings");
        default:
            logger.error("getSettingsName(): Unknown settings type.");
            return EdgeCMWebServiceMessages.getResource("policyDeployment_Settings_UnknownSettings");
        }
    }
    
    /**
     * Gets the resource of the specified key for current locale.
     * 
     * @param errorCode
     *            the error code
     * @param errorParameters
     *            the error parameters
     * @return String the resource
     */
    protected String getResource(String errorCode, Object[] errorParameters)
    {

        // Starts empty and is always replaced by one of the two lookups below.
        String errorMessage = "";

        if (errorParameters != null && errorParameters.length > 0)
        {
            for (int i = 0; i < errorParameters.length; i++)
            {
                // Null parameters are replaced with "" inside the caller's own array, so the
                // change is visible to the caller. For example, {"disk", null} becomes {"disk",
                // ""} before formatting.
                if (errorParameters[i] == null)
                {
                    errorParameters[i] = "";
                }
            }

            // A missing key raises MissingResourceException here, which getD2DErrorMessage catches
            // to choose a fallback.
            errorMessage = D2DWebServiceErrorMessages.getMessage(errorCode, errorParameters);
        }
        else
        {
            // With no parameters, or an empty array, the message is looked up without formatting.
            errorMessage = D2DWebServiceErrorMessages.getMessage(errorCode);
        }

        return errorMessage;

    }
    
    /**
     * Only the literal codes "-1" to "-4" get the general template, with the code inserted; "-5"
     * or "12" return null. errorCode must be non-null.
     */
    protected String getGeneralErrorMessage(String errorCode)
    {
        if (errorCode.equals("-1") || errorCode.equals("-2") || errorCode.equals("-3") || errorCode.equals("-4"))
        {
            return String.format(EdgeCMWebServiceMessages.getResource("policyDeployment_GeneralErrorMessage"), errorCode);
        }

        return null;
    }
    
    /**
     * Builds a PolicyManagement activity entry stamped with the current time. Any failure is only
     * logged, without its stack trace, so a failed log write never interrupts deployment handling.
     */
    protected void writeActivityLog(long edgeTaskId, Severity severity, int hostId, String nodeName, String message)
    {

        try
        {
            ActivityLog log = new ActivityLog();
            log.setJobId(edgeTaskId);
            log.setModule(Module.PolicyManagement);
            log.setSeverity(severity);
            log.setHostId(hostId);
            log.setNodeName(nodeName);
            log.setMessage(message);
            log.setTime(new Date());
            this.activityLogService.addLog(log);
        }
        catch (Exception e)
        {
            logger.error("writeActivityLog(): Error writting activity log. Node name: " + nodeName + ", Message: " + message);
        }
    }
    
    /**
     * Send failed deploy email.
     *
     * @param content the content
     */
    private void sendFailedDeployEmail(String content)
    {
        // Host id -1 makes sendFailedDeployEmailWithHostName use the plain subject without a node
        // name, and the boolean result is discarded.
        sendFailedDeployEmailWithHost(-1, content);
    }

    /**
     * Send failed deploy email with host.
     *
     * @param hostid the hostid
     * @param content the content
     */
    private boolean sendFailedDeployEmailWithHost(int hostid, String content)
    {
        // The node name is resolved from the host id before sending, even for -1, where the name
        // is not used.
        return sendFailedDeployEmailWithHostName(hostid, PolicyUtil.getNodeName(hostid), content);
    }

    /**
     * Send failed deploy email with host name.
     *
     * @param hostid the hostid
     * @param hostName the host name
     * @param content the content
     */
    private boolean sendFailedDeployEmailWithHostName(int hostid, String hostName, String content)
    {
        // When the console configuration turns these emails off, nothing is sent and true is
        // returned, so callers see it as success.
        if (ConsoleConfiguration.getInstance().getEmailConfiguration().isDisablePlanDeployFailedEmail())
        {
            logger.debug("Console Configuration disable email notification for plan deploy failed!");
            return true;
        }

        EdgeEmailService emailSrv = EdgeEmailService.GetInstance();
        EdgeApplicationType edgeAppType = EdgeWebServiceContext.getApplicationType();
        // The template id depends on the application type: CentralManagement and Report use 3,
        // VirtualConversionManager uses 4, vShpereManager uses 5, and any other type keeps the
        // default 3.
        int emailTemplateId = 3;
        switch (edgeAppType)
        {
        case CentralManagement:
            emailTemplateId = 3;
            break;
        case VirtualConversionManager:
            emailTemplateId = 4;
            break;
        case vShpereManager:
            emailTemplateId = 5;
            break;
        case Report:
            emailTemplateId = 3;
            break;
        default:
            break;
        }

        String subject = getPolicyDeploymentAlertSubject();
        // The -1 host id selects the subject without a node suffix; for example, host 7 named
        // "srv01" gives "<subject> - srv01".
        if (hostid == -1)
        {
            return emailSrv.SendMailWithGlobalSetting(emailSrv.getHostName(),
                    subject,
                    content,
                    emailTemplateId);
        }

        // The template id is passed along with the subject and content; the sender address comes
        // from the email service's own host name.
        subject = subject + " - " + hostName;
        return emailSrv.SendMailWithGlobalSetting(emailSrv.getHostName(),
                subject,
                content,
                emailTemplateId);
    }

    /**
     * Gets the alert subject.
     *
     * @return the alert subject
     */
    private String getPolicyDeploymentAlertSubject()
    {
        EdgeApplicationType edgeAppType = EdgeWebServiceContext.getApplicationType();
        // Uses the same application-type-to-template mapping as sendFailedDeployEmailWithHostName,
        // so the subject and the email come from the same template.
        int emailTemplateId = 3;
        switch (edgeAppType)
        {
        case CentralManagement:
            emailTemplateId = 3;
            break;
        case VirtualConversionManager:
            emailTemplateId = 4;
            break;
        case vShpereManager:
            emailTemplateId = 5;
            break;
        case Report:
            emailTemplateId = 3;
            break;
        default:
            break;
        }
        ConfigurationServiceImpl configurationServiceImpl = new ConfigurationServiceImpl();
        String policyMailSubject = null;
        try
        {
            EmailTemplateSetting emailTemplate = configurationServiceImpl.getEmailTemplateSetting(emailTemplateId);
            // Without a stored template, the default alert subject resource is used as the prefix.
            if (emailTemplate == null)
            {
                policyMailSubject = EdgeCMWebServiceMessages.getResource("EDGEMAIL_ALERT_SUBJECT");
            }
            else
            {
                policyMailSubject = emailTemplate.getSubject();
            }
            // The plan-email suffix is appended after ": ", for example "<template subject>: <plan
            // email subject>".
            policyMailSubject = policyMailSubject + ": " + EdgeCMWebServiceMessages.getMessage("EDGEMAIL_PLANEMAIL_SUBJECT", new Object[0]);
        }
        catch (EdgeServiceFault e)
        {
            // If the template lookup throws, the method returns null, and that null is then used
            // as the alert or email subject.
            logger.error("Error: getPolicyDeploymentAlertSubject().");
        }
        return policyMailSubject;
    }
    
    protected String getD2DErrorMessage(String errorCode, Object[] errorParameters)
    {
        try
        {
            // A missing key throws MissingResourceException out of getResource, which is handled
            // by the catch below instead of by this block.
            String message = getResource(errorCode, errorParameters);
            StringBuilder sb = new StringBuilder();
            // When the resource resolves to empty text, the String parameters are joined instead,
            // each followed by a space, and non-String parameters are skipped. For example,
            // {"disk", 5, "full"} becomes "disk full ".
            if ((message == null || message.isEmpty()) && errorParameters != null && errorParameters.length > 0)
            {

                for (Object para : errorParameters)
                {
                    if (para instanceof String)
                    {
                        sb.append(para + " ");
                        logger.debug("[getD2DErrorMessage] message is empty and para = " + para);
                    }
                }
                if (sb.length() > 0)
                {
                    // The substring covers the whole builder, so the trailing space from the last
                    // parameter is kept.
                    message = sb.toString().substring(0, sb.length());
                }
            }
            logger.debug("[getD2DErrorMessage] message = " + message);
            return message;
        }
        catch (MissingResourceException e)
        {
            // Codes -1 to -4 get the general message; any other missing code is reported with the
            // unknown-error-code template, with the code inserted.
            String errorMessage = getGeneralErrorMessage(errorCode);
            if (errorMessage != null)
            {
                return errorMessage;
            }

            return String.format(EdgeCMWebServiceMessages.getResource("policyDeployment_UnknownErrorCode"), errorCode);
        }
    }
    
    /**
     * Writes an activity log entry for the node: errors take precedence over warnings.
     *
     * @param argument the argument
     * @param errorList the error list
     * @param nodeName the node name
     */
    public void writeActivityLogForTaskDeploy(PolicyDeploymentBaseTask argument, List<PolicyDeploymentError> errorList, String nodeName)
    {
        // The job id for the activity entry comes from PolicyManagementServiceImpl's shared task
        // id, not from the task argument.
        long edgeTaskId = PolicyManagementServiceImpl.getTaskId();
        // The subclass must return an array of at least two non-null strings: index 0 is the error
        // text and index 1 is the warning text.
        String[] warningErrors = getWarningErrorMessageFromErrorList(argument.getHostId(), errorList, nodeName);
        String logMessage = "";
        Severity severity = Severity.Information;
        // An error text takes precedence over the warning, and only one entry is written per call.
        // If both texts are empty, nothing is logged.
        if (!warningErrors[0].isEmpty())
        {
            severity = Severity.Error;
            logMessage = warningErrors[0];
        }
        else if (!warningErrors[1].isEmpty())
        {
            severity = Severity.Warning;
            logMessage = warningErrors[1];
        }
        if (!logMessage.isEmpty())
        {
            writeActivityLog(edgeTaskId, severity, argument.getHostId(), nodeName, logMessage);
        }
    }
    
    /**
     * Update task deploy status.
     *
     * @param deployTask the argument
     * @param errorList the error list
     * @param nodeName the node name
     * @param taskUUID the task uuid
     * @param taskType the task type
     */
    public void updateTaskDeployStatusForNode(PolicyDeploymentBaseTask deployTask, List<PolicyDeploymentError> errorList, String nodeName, String taskUUID, int taskType)
    {
        // Only PolicyDeploymentTask instances are recorded; any other PolicyDeploymentBaseTask is
        // skipped without any log.
        if (!(deployTask instanceof PolicyDeploymentTask))
        {
            return;
        }

        try
        {
            PolicyDeploymentTask task = (PolicyDeploymentTask) deployTask;
            int hostId = task.getHostId();

            // This call uses index 2 as well: the subclass's array must hold a non-null email body
            // there, which may be empty.
            String[] warningErrors = getWarningErrorMessageFromErrorList(hostId, errorList, nodeName);
            String errorMessage = warningErrors[0];
            String warningMessage = warningErrors[1];
            String emailContent = warningErrors[2];

            // For the lists built in this class, every error has type 1, so the status is Failed,
            // or FailedBecauseOtherEdge when the error is flagged.
            int deployStatus = getDeployStatus(errorList);
            // Stores the warning text, error text and status for this host, plan task and task
            // type under the unified policy type.
            PolicyManagementServiceImpl.getInstance().setPolicyDeployWarningErrorMessage(hostId, PolicyManagementServiceImpl.POLICY_TYPE_UNIFIED, taskUUID, warningMessage, errorMessage, deployStatus, taskType);
            // An alert is saved only for plain Failed; FailedBecauseOtherEdge does not match this
            // test and saves no alert.
            if (deployStatus == PlanTaskDeployStatus.Failed.getValue())
            {
                AlertManager.getInstance().saveAlertToDB(EdgeEmailService.GetInstance().getHostName().toLowerCase(), PolicyUtil.getNodeName(hostId), -1,
                        CommonEmailInformation.EVENT_TYPE.CPM_POLICY_COMMON_FAIL.getValue(),
                        getPolicyDeploymentAlertSubject(), errorMessage, Calendar.getInstance().getTime(),
                        CommonEmailInformation.PRODUCT_TYPE.CPM.getValue());
            }
            
            // An email is sent only when the subclass produced email content; its subject carries
            // no node name because of the -1 host id.
            if (!emailContent.isEmpty())
            {
                sendFailedDeployEmail(emailContent);
            }
        }
        catch (Exception e)
        {
            // Any failure in status, alert or email handling is caught here and logged with the
            // exception message only, so one node's failure does not stop the loop over the other
            // nodes.
            logger.error("updateTaskDeployStauts(): Failed to update deployment failed log. e = " + e.getMessage());
        }
    }
    
    /**
     * Must return, for one host, an array whose index 0 is the error text, index 1 the warning
     * text and index 2 the email body. Empty strings mean "none".
     */
    protected abstract String[] getWarningErrorMessageFromErrorList(int hostId, List<PolicyDeploymentError> errorList, String nodeName);
    
    /**
     * A null or empty list, or one with no type-1 errors, yields Successed. Any type-1 error
     * yields Failed, and the first flagged one yields FailedBecauseOtherEdge and ends the scan.
     * For example, [type 1 unflagged, type 1 flagged] gives FailedBecauseOtherEdge.
     */
    private int getDeployStatus(List<PolicyDeploymentError> errorList)
    {
        int deployStatus = PlanTaskDeployStatus.Successed.getValue();
        if (errorList != null)
        {
            for (PolicyDeploymentError error : errorList)
            {
                if (error.getErrorType() == 1)
                {
                    deployStatus = PlanTaskDeployStatus.Failed.getValue();
                    if (error.isManagedByOtherEdgeError()) {
                        deployStatus = PlanTaskDeployStatus.FailedBecauseOtherEdge.getValue();
                        break;
                    }
                }
            }
        }
        return deployStatus;
    }
    
    /**
     * Supplies the leading parameter that most of the node messages above insert alongside the
     * node name.
     */
    protected abstract String getMessageSubject();
}
