/*
 * Deploys and removes one assured recovery test task on the plan's Windows and Linux proxies, and
 * records per-node results through two result handlers. Deployment picks the proxy side or sides
 * from the plan's first task type. It drops CIFS and Office 365 nodes when the first test method
 * is 0, builds a job script for each proxy, and sends it over a connection that is closed after
 * every call. Service errors and exceptions are turned into per-node activity log entries and
 * status updates, keyed by the task UUID and the task type ordinal. Before deployment, process
 * merges assured recovery deployment tasks that share a merge key, so one task carries all node
 * ids. The save hooks delete and then re-add the policy-to-proxy role rows for this task UUID.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.mimenex.jpa.host.model.EdgeHostJpa;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryNode;
import com.ca.arcflash.webservice.IAssuredRecoveryService;
import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.common.connection.AssuredRecoveryConnection;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.LinuxD2DConnection;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.AgentInstallationInPlanHelper;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.HostInfoCache;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyUnDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.ITaskPreprocessor;
import com.ca.mimenex.edge.app.base.serviceexception.CommonServiceException;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.common.HostTypeUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.AssuredRecoveryTaskConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyUtil;
import com.ca.mimenex.linuximaging.webservice.FlashServiceErrorCode;
import com.ca.mimenex.linuximaging.webservice.ILinuximagingService;
import com.ca.mimenex.linuximaging.webservice.data.ARTaskScript;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

/**
 * Each instance holds one assured recovery configuration and the task UUID taken from it, and
 * plays every plan-task role it implements for that one configuration.
 */
public class AssuredRecoveryTestTaskDeployment
        implements ITaskPreSavePolicy, ITaskPostSavePolicy, ITaskDeployment, ITaskContentHandler<AssuredRecoveryTaskConfiguration>, ITaskPreprocessor {
    private static final Logger logger = Logger.getLogger(AssuredRecoveryTestTaskDeployment.class);
    private AssuredRecoveryTaskConfiguration assuredRecoveryTask;
    private PolicyManagementServiceImpl policyManagementServiceImpl = PolicyManagementServiceImpl.getInstance();
    private IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);
    /**
     * Resolves error UUIDs to hosts when errors are mapped to nodes, and host ids to host records
     * when nodes are classified by type.
     */
    private NodeServiceImpl nodeService = new NodeServiceImpl();
    /**
     * Captured once from the configuration's test info; setTaskContent does not refresh it, so it
     * keys role rows, status updates and removals for the configuration given at construction.
     */
    private String taskUuid;
    /**
     * Reports results for nodes deployed through the Windows proxy, and also the no-support
     * warnings for CIFS and Office 365 nodes.
     */
    private TaskDeploymentResultHandlerProxy windowsDeployResultHandler = new TaskDeploymentResultHandlerProxy();
    private TaskDeploymentResultHandlerLinux linuxDeployResultHandler = new TaskDeploymentResultHandlerLinux();

    /**
     * Leaves both the configuration and the task UUID null; deployTask then returns true without
     * deploying, and removeTask returns true because the UUID is empty.
     */
    public AssuredRecoveryTestTaskDeployment() {
    }

    /**
     * The configuration and its test info must be non-null, because the task UUID is read from
     * them here.
     */
    public AssuredRecoveryTestTaskDeployment(AssuredRecoveryTaskConfiguration assuredRecoveryTask) {
        this.taskUuid = assuredRecoveryTask.getTestInfo().getTaskUUID();
        this.assuredRecoveryTask = assuredRecoveryTask;
    }

    @Override
    public AssuredRecoveryTaskConfiguration getTaskContent() {
        return this.assuredRecoveryTask;
    }

    @Override
    public void setTaskContent(AssuredRecoveryTaskConfiguration taskContent) {
        this.assuredRecoveryTask = taskContent;
    }

    /**
     * Appends the configuration held by this instance to the policy's assured recovery settings,
     * creating the policy or the list when either is null. Each call appends again, so calling it
     * twice on one policy gives two entries.
     */
    @Override
    public UnifiedPolicy updatePolicyWithTaskContent(UnifiedPolicy policy, AssuredRecoveryTaskConfiguration taskContent) {
        if (policy == null) {
            policy = new UnifiedPolicy();
        }

        if (policy.getAssuredRecoveryTaskSettings() == null) {
            policy.setAssuredRecoveryTaskSettings(new ArrayList<>());
        }

        policy.getAssuredRecoveryTaskSettings().add(this.assuredRecoveryTask);
        return policy;
    }

    @Override
    public String getUniqueKey() {
        // A missing configuration or proxy counts as proxy id 0 here and in the next line, so the
        // key can still be built.
        int proxyId = this.assuredRecoveryTask != null && this.assuredRecoveryTask.getProxyServer() != null
                ? this.assuredRecoveryTask.getProxyServer().getId() : 0;
        int linuxProxyId = this.assuredRecoveryTask != null && this.assuredRecoveryTask.getLinuxProxyServer() != null
                ? this.assuredRecoveryTask.getLinuxProxyServer().getId() : 0;
        // The segments are joined with no separators. With Windows proxy 5, no Linux proxy and
        // UUID u1, the key ends in "ProxyId: 5LinuxProxyId: 0TaskUuid: u1". A null UUID appears as
        // the text "null".
        return "TaskType: " + String.valueOf(this.getTaskType().ordinal()) + "ProxyId: " + String.valueOf(proxyId)
                + "LinuxProxyId: " + String.valueOf(linuxProxyId) + "TaskUuid: " + this.taskUuid;
    }

    @Override
    public TaskType getTaskType() {
        return TaskType.AssuredRecovery;
    }

    /**
     * Returns true when there is nothing to deploy: no list of task parameters, no host ids, or no
     * configuration. Otherwise the result reflects only the proxy sides chosen by the plan's first
     * task type.
     */
    @Override
    public boolean deployTask(PolicyDeploymentTask argument, UnifiedPolicy plan) {
        logger.info("[AssuredRecoveryTestTaskDeployment] deploy task begin: ");
        Object taskParameters = argument.getTaskParameters();
        // Only a List of task parameters means nodes were assigned, which is the form
        // mergeAssuredRecoveryTask gives the carrier task.
        if (taskParameters != null && taskParameters instanceof List) {
            List<Integer> hostIds = PolicyUtil.getAllNodeIdsByDeploymentTask(argument);
            if (hostIds != null && !hostIds.isEmpty()) {
                AssuredRecoveryTaskConfiguration arTask = this.assuredRecoveryTask;
                if (arTask == null) {
                    logger.error("[AssuredRecoveryTestTaskDeployment] arTask=null ");
                    return true;
                } else {
                    int windowsProxyId = 0;
                    if (arTask.getProxyServer() != null) {
                        windowsProxyId = arTask.getProxyServer().getId();
                    }

                    int linuxProxyId = 0;
                    if (arTask.getLinuxProxyServer() != null) {
                        linuxProxyId = arTask.getLinuxProxyServer().getId();
                    }

                    // Must run before the switch, because it can remove CIFS and Office 365 nodes
                    // from hostIds. The proxy deploy methods then never see those nodes.
                    this.handleNoSupportIVMTestType(argument, hostIds);
                    boolean deployResult = false;
                    logger.info("[AssuredRecoveryTestTaskDeployment] windowsProxyId= " + windowsProxyId + " linuxProxyId= " + linuxProxyId);
                    switch (Utils.getFirstTaskType(plan)) {
                        case WindowsD2DBackup:
                        case SharePointBackup:
                        case CIFS:
                        case Office365Backup:
                            deployResult = this.deployARTaskToWindowsProxy(hostIds, plan, argument, windowsProxyId);
                            break;
                        // For these plan types, both proxy calls run before their results are
                        // combined, so the Linux side is still attempted when the Windows side
                        // fails. The step succeeds only if both succeed.
                        case WindowsVMBackup:
                        case MspServerReplication:
                            boolean rWindows = this.deployARTaskToWindowsProxy(hostIds, plan, argument, windowsProxyId);
                            boolean rLinux = this.deployARTaskToLinuxProxy(hostIds, plan, argument, linuxProxyId);
                            deployResult = rLinux && rWindows;
                            break;
                        case LinuxBackup:
                            deployResult = this.deployARTaskToLinuxProxy(hostIds, plan, argument, linuxProxyId);
                            break;
                        // Any other first task type leaves deployResult false, so the deployment
                        // is reported as failed.
                        default:
                            logger.error("[AssuredRecoveryTestTaskDeployment] has not support this TaskType");
                    }

                    logger.info("[AssuredRecoveryTestTaskDeployment] deploy task end. deployResult=" + deployResult);
                    return deployResult;
                }
            } else {
                logger.error("[AssuredRecoveryTaskDeployment] deployTask hostids is null.");
                return true;
            }
        } else {
            logger.error(
                    "[AssuredRecoveryTestTaskDeployment] deployTask There is not deploy node, policyId : " + plan.getId());
            return true;
        }
    }

    /**
     * Returns true, with no remote call, when no Linux proxy is configured (id 0) or when no Linux
     * script is built for these hosts.
     */
    private boolean deployARTaskToLinuxProxy(List<Integer> hostIds, UnifiedPolicy plan, PolicyDeploymentTask argument, int linuxProxyId) {
        boolean linuxDeployResult = true;
        if (linuxProxyId > 0) {
            ARTaskScript arJobscriptForLinux = AssuredRecoveryTaskUtils.getLinuxArTaskScriptByPlan(hostIds, plan,
                    this.assuredRecoveryTask);
            if (arJobscriptForLinux != null) {
                linuxDeployResult = this.deployLinuxArTasks(linuxProxyId, arJobscriptForLinux, argument, hostIds);
            }
        }

        return linuxDeployResult;
    }

    /**
     * Same rule as the Linux variant: an id of 0 or a null job script counts as success without
     * contacting the proxy.
     */
    private boolean deployARTaskToWindowsProxy(List<Integer> hostIds, UnifiedPolicy plan, PolicyDeploymentTask argument,
            int windowsProxyId) {
        boolean windowsDeployResult = true;
        if (windowsProxyId > 0) {
            AssuredRecoveryJobScript jobScript = AssuredRecoveryTaskUtils.getWindowsArJobScriptByPlan(hostIds, plan,
                    this.assuredRecoveryTask);
            if (jobScript != null) {
                windowsDeployResult = this.deployWindowsArTasks(windowsProxyId, jobScript, argument, hostIds);
            }
        }

        return windowsDeployResult;
    }

    /**
     * Sends the job script to the Windows proxy and reports the returned errors per node. It
     * succeeds only when the service returns no error. On an exception it reports that exception
     * for every non-Linux node and returns false, except when the save succeeded and only closing
     * the connection threw.
     */
    private boolean deployWindowsArTasks(int proxyId, AssuredRecoveryJobScript jobScript,
            PolicyDeploymentTask policyDeploymentTask,
            List<Integer> hostIds) {
        logger.info("[AssuredRecoveryTestTaskDeployment] deploy windows AR task.");
        List<PolicyDeploymentError> errorList = null;
        boolean result = false;

        try {
            // The try/finally below closes the connection on every path. If the body has already
            // thrown, a failure while closing is attached as suppressed, so the first exception is
            // the one that propagates.
            AssuredRecoveryConnection connection = this.connectionFactory.createAssuredRecoveryConnection(proxyId);
            Throwable e = null;

            try {
                IAssuredRecoveryService service = connection.getService();
                errorList = service.saveAssuredRecoveryConfiguration(jobScript,
                        PolicyUtil.getInstance().getLocalEdgeID());
                this.handleWindowsARTestDeployErrors(errorList, policyDeploymentTask, hostIds, proxyId);
                result = !DeployUtil.hasError(errorList);
            } catch (Throwable e1) {
                e = e1;
                throw e1;
            } finally {
                if (connection != null) {
                    if (e != null) {
                        try {
                            connection.close();
                        } catch (Throwable x2) {
                            e.addSuppressed(x2);
                        }
                    } else {
                        connection.close();
                    }
                }

            }

            return result;
        } catch (Exception e) {
            logger.error("[AssuredRecoveryTestTaskDeployment] deploy windows AR task failed.", e);
            // The proxy's host name labels the failure on each node's report.
            EdgeHost host = HostInfoCache.getInstance().getHostInfo(proxyId);
            this.handleWindowsARExceptionForSingleNode("deployAssuredRecoveryTask",
                    policyDeploymentTask, hostIds,
                    e, proxyId, host.getRhostname());
            return result;
        }
    }

    /**
     * Splits the service's error list by node and reports each non-Linux host once. A host with no
     * errors gets a null list, and missing or Linux hosts are skipped, because the Linux side
     * reports them.
     */
    private void handleWindowsARTestDeployErrors(List<PolicyDeploymentError> errorList,
            PolicyDeploymentBaseTask policyDeploymentTask,
            List<Integer> hostIds, int proxyId) {
        Map<Integer, List<PolicyDeploymentError>> node_error_map = this.getNodeErrorMap(errorList);
        for (int nodeId : hostIds) {
            EdgeHost node = HostInfoCache.getInstance().getHostInfo(nodeId);
            if (node == null) {
                logger.error("handleWindowsARTestDeployErrors hostInfo==null hostId:" + nodeId);
            } else {
                // Nodes classed as Linux, including hosts with no OS description, are left to the
                // Linux deploy path.
                boolean isLinuxNode = this.isLinuxVm(node);
                if (isLinuxNode) {
                    continue;
                }

                List<PolicyDeploymentError> errorListForSingleNode = null;
                if (node_error_map != null) {
                    errorListForSingleNode = node_error_map.get(nodeId);
                }

                this.handWindowsARDeployErrorForSingleNode(nodeId, errorListForSingleNode,
                        policyDeploymentTask, proxyId);
            }
        }

    }

    /**
     * Returns null for a null or empty list; otherwise a map from host id to that host's errors.
     * An error is keyed by its node UUID, or by its VM instance UUID when the node UUID is empty.
     * For example, two errors on node UUID A (host 7) and one on VM UUID B (host 9) give
     * {7:[e1,e2], 9:[e3]}.
     */
    private Map<Integer, List<PolicyDeploymentError>> getNodeErrorMap(List<PolicyDeploymentError> errors) {
        if (errors != null && !errors.isEmpty()) {
            Map<Integer, List<PolicyDeploymentError>> nodeErrorMap = new HashMap<>();
            Iterator<PolicyDeploymentError> iterator = errors.iterator();

            while (iterator.hasNext()) {
                PolicyDeploymentError error = iterator.next();
                // Every error is stamped with the same settings and policy type values that the
                // Linux SOAP-fault path uses, before it is grouped.
                error.setSettingsType(9);
                error.setPolicyType(16);
                String uuid = StringUtil.isEmptyOrNull(error.getNodeUUID()) ? error.getVmInstanceUuid()
                        : error.getNodeUUID();
                int hostId = 0;
                // An error with neither UUID keeps host id 0 and is left out of the map, so it is
                // reported for no node.
                if (!StringUtil.isEmptyOrNull(uuid)) {
                    EdgeHost host = this.nodeService.getNode(uuid);
                    hostId = host.getRhostid();
                }

                if (hostId > 0) {
                    if (nodeErrorMap.containsKey(hostId)) {
                        nodeErrorMap.get(hostId).add(error);
                    } else {
                        List<PolicyDeploymentError> nodeDeploymentErrors = new ArrayList<>();
                        nodeDeploymentErrors.add(error);
                        nodeErrorMap.put(hostId, nodeDeploymentErrors);
                    }
                }
            }

            return nodeErrorMap;
        } else {
            return null;
        }
    }

    /**
     * Reports the given errors, which may be null, for one node. It writes the activity log first
     * and then updates the node's status for this task UUID and task type.
     */
    private void handWindowsARDeployErrorForSingleNode(int hostId, List<PolicyDeploymentError> errorList,
            PolicyDeploymentBaseTask policyDeploymentTask, int proxyId) {
        // A clone carries the per-node host id, so the shared deployment task passed in is not
        // changed while the nodes are looped over.
        PolicyDeploymentBaseTask tempTask = policyDeploymentTask.clone();
        tempTask.setHostId(hostId);
        EdgeHost hostInfo = HostInfoCache.getInstance().getHostInfo(hostId);
        if (hostInfo == null) {
            logger.error("handWindowsARDeployErrorForSingleNode hostInfo==null hostId:" + hostId);
        } else {
            // The proxy name stays empty when the proxy is not in the host cache, and the report
            // is still written.
            String proxyName = "";
            if (HostInfoCache.getInstance().getHostInfo(proxyId) != null) {
                proxyName = HostInfoCache.getInstance().getHostInfo(proxyId).getRhostname();
            }

            this.windowsDeployResultHandler.writeActivityLogForTaskDeploy(tempTask, errorList, proxyName);
            this.windowsDeployResultHandler.updateTaskDeployStatusForNode(tempTask, errorList, proxyName, this.taskUuid,
                    this.getTaskType().ordinal());
        }
    }

    /**
     * Reports one exception against every non-Linux host in the list. Despite its name, it handles
     * many nodes; nodeId and nodeName identify the proxy that failed.
     */
    private void handleWindowsARExceptionForSingleNode(String deployOrRemove,
            PolicyDeploymentBaseTask argument,
            List<Integer> hostIds, Exception e, int nodeId, String nodeName) {
        Iterator<Integer> iterator = hostIds.iterator();

        while (iterator.hasNext()) {
            Integer hostId = iterator.next();
            EdgeHost hostInfo = HostInfoCache.getInstance().getHostInfo(hostId);
            if (hostInfo == null) {
                logger.error("handleWindowsARExceptionForSingleNode hostInfo==null hostId:" + hostId);
            } else {
                if (this.isLinuxVm(hostInfo)) {
                    continue;
                }

                PolicyDeploymentBaseTask tempTask = argument.clone();
                tempTask.setHostId(hostId.intValue());
                this.windowsDeployResultHandler.handleException(deployOrRemove, tempTask, e, nodeId, nodeName,
                        this.taskUuid, this.getTaskType().ordinal());
            }
        }

    }

    /**
     * True when the host type is a non-Windows VM, when the OS description is empty or null, or
     * when that description is not a Windows OS. A host with no OS description therefore counts as
     * Linux on both sides.
     */
    private boolean isLinuxVm(EdgeHost host) {
        return HostTypeUtil.isVMNonWindowsOS(host.getRhostType()) || StringUtil.isEmptyOrNull(host.getOsdesc())
                || !StringUtil.isEmptyOrNull(host.getOsdesc()) && !Utils.isWindowsOs(host.getOsdesc());
    }

    /**
     * Sends the Linux script to the Linux proxy and returns true only when the service returns 0.
     * A SOAP fault, a connection failure (ret -3), an EdgeServiceFault, or any other exception
     * gives false. Other exceptions are not reported to any node.
     */
    private boolean deployLinuxArTasks(int linuxProxyId,
            ARTaskScript jobScript,
            PolicyDeploymentTask argument,
            List<Integer> idList) {
        // Stays -1 unless the service call returns, so any exception yields false at the end.
        int ret = -1;
        // Looked up before connecting, because each exception branch below labels its report with
        // this proxy's host name.
        EdgeHost linuxProxyServer = HostInfoCache.getInstance().getHostInfo(linuxProxyId);

        try {
            LinuxD2DConnection connection = this.connectionFactory.createLinuxD2DConnection(linuxProxyId);
            Throwable e = null;

            try {
                logger.info("[deployLinuxArTasks] begin connection: linuxProxyId=" + linuxProxyId);
                ILinuximagingService service = connection.getService();
                logger.info("[deployLinuxArTasks] begin saveAssureRecoveryTask ");
                ret = service.saveAssureRecoveryTask(jobScript);
                logger.info("[deployLinuxArTasks] saveAssureRecoveryTask ret=" + ret);
            } catch (Throwable e1) {
                e = e1;
                throw e1;
            } finally {
                if (connection != null) {
                    if (e != null) {
                        try {
                            connection.close();
                        } catch (Throwable x2) {
                            e.addSuppressed(x2);
                        }
                    } else {
                        connection.close();
                    }
                }

            }
        } catch (Exception e) {
            // Service proxies may wrap the real fault
            Exception e1 = e;
            if (e1 instanceof UndeclaredThrowableException) {
                e1 = (Exception) ((UndeclaredThrowableException) e1).getUndeclaredThrowable();
            }

            // A SOAP fault becomes one error, reported to every host in the list. Unlike the
            // Windows side, nodes are not filtered by OS here.
            if (e1 instanceof SOAPFaultException) {
                logger.error("SOAPFaultException", e1);
                PolicyDeploymentError error = new PolicyDeploymentError();
                // The fault code's local part is the default error code. A fault recognised as a
                // low-version error replaces it with the common version-low code.
                String errorCode = ((SOAPFaultException) e1).getFault().getFaultCodeAsQName().getLocalPart();
                if (CommonServiceException.isVersionLowException(e1)) {
                    errorCode = FlashServiceErrorCode.Common_Error_Version_Low;
                }

                // A non-blank fault message is passed as the error parameter, and the code is then
                // not set. The code is used only when the message is empty or whitespace.
                if (e1.getLocalizedMessage() != null && !"".equals(e1.getLocalizedMessage().trim())) {
                    error.setErrorParameters(new Object[] { e1.getLocalizedMessage() });
                } else {
                    error.setErrorCode(errorCode);
                }

                // These values are stamped on the one error object that all nodes below share.
                error.setErrorType(1);
                error.setHostType(HostTypeUtil.setLinuxNode(0));
                error.setSettingsType(9);
                error.setPolicyType(16);
                ret = -1;
                List<PolicyDeploymentError> errorList = new ArrayList<>();
                // Each node gets a fresh one-element list, but the error object inside it is the
                // same; only its node name changes before each report.
                Iterator<Integer> iterator = idList.iterator();

                while (iterator.hasNext()) {
                    int nodeId = iterator.next().intValue();
                    EdgeHost node = HostInfoCache.getInstance().getHostInfo(nodeId);
                    if (node == null) {
                        logger.error("deployLinuxArTasks SOAPFaultException hostInfo==null hostId:" + nodeId);
                    } else {
                        // The host name is used when present; otherwise the VM name.
                        String nodeName = StringUtil.isEmptyOrNull(node.getRhostname()) ? node.getVmname()
                                : node.getRhostname();
                        // Sets the host id on the passed task itself rather than on a clone, so it
                        // keeps the last reported node's id afterwards.
                        argument.setHostId(nodeId);
                        error.setNodeName(nodeName);
                        errorList = new ArrayList<>();
                        errorList.add(error);
                        this.linuxDeployResultHandler.writeActivityLogForTaskDeploy(argument, errorList,
                                linuxProxyServer.getRhostname());
                        this.linuxDeployResultHandler.updateTaskDeployStatusForNode(argument, errorList,
                                linuxProxyServer.getRhostname(), this.taskUuid, this.getTaskType().ordinal());
                    }
                }
            } else if (e1 instanceof WebServiceException) {
                // A WebServiceException is reported with the localized connect-failure message,
                // and only for Linux nodes.
                logger.error("cannot connect to Linux D2D service", e1);
                this.handleLinuxGeneralException(argument, "policyDeployment_FailedToConnectToTheNode", e1,
                        "deployPolicy(): Failed to connect to the node.",
                        idList, this.linuxDeployResultHandler.getMessageSubject(),
                        linuxProxyServer.getRhostname());
                ret = -3;
            } else if (e1 instanceof EdgeServiceFault) {
                // The Linux handler reports an EdgeServiceFault itself, with the proxy as the
                // failing node.
                this.linuxDeployResultHandler.handleException("deployLinuxTask", argument, e1, linuxProxyId,
                        linuxProxyServer.getRhostname(),
                        this.taskUuid, this.getTaskType().ordinal());
                return false;
            }
        }

        return ret == 0;
    }

    /**
     * Writes one activity log entry, with a localized message, for each Linux node in the list. It
     * does not update any node's deploy status. Any exception inside is logged and swallowed, so
     * reporting never breaks the caller.
     */
    private void handleLinuxGeneralException(PolicyDeploymentBaseTask argument, String errorKey, Throwable deployException,
            String innerlogMsg, List<Integer> nodeList,
            Object... appendParam) {
        try {
            Iterator<Integer> iterator = nodeList.iterator();

            while (iterator.hasNext()) {
                int nodeId = iterator.next().intValue();
                EdgeHost node = HostInfoCache.getInstance().getHostInfo(nodeId);
                if (node == null) {
                    logger.error("handleLinuxGeneralException hostInfo==null hostId:" + nodeId);
                } else {
                    if (!this.isLinuxVm(node)) {
                        continue;
                    }

                    // The host id is set on the shared task, as in the SOAP-fault path, so it
                    // points at the node being logged.
                    argument.setHostId(nodeId);
                    // appendParam fills the message's placeholders; the connect-failure caller
                    // passes the handler's message subject and the proxy name.
                    String uiErrorMsg = EdgeCMWebServiceMessages.getMessage(errorKey, appendParam);
                    logger.error(innerlogMsg, deployException);
                    List<PolicyDeploymentError> errorList = new ArrayList<>();
                    PolicyDeploymentError error = new PolicyDeploymentError();
                    error.setErrorType(1);
                    // The error code field holds the localized message text, not a code.
                    error.setErrorCode(uiErrorMsg);
                    errorList.add(error);
                    // The proxy name passed to the log is empty here.
                    this.linuxDeployResultHandler.writeActivityLogForTaskDeploy(argument, errorList, "");
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Builds one warning (error type 2) and reports it through the Windows handler for each node,
     * with the Windows proxy id, or 0 when none is set.
     */
    private void writeWarningMessageForNoSupportIVMTestType(PolicyDeploymentTask policyDeploymentTask,
            List<Integer> Nodes,
            HostType hostType) {
        List<PolicyDeploymentError> errorList = new ArrayList<>();
        PolicyDeploymentError error = new PolicyDeploymentError();
        String errorCode = null;
        // Only CIFS and Office 365 Exchange host types set a code; any other type leaves the code
        // null.
        switch (hostType) {
            case EDGE_NODE_CIFS:
                errorCode = com.ca.arcflash.webservice.FlashServiceErrorCode.ASSURED_RECOVERY_NOT_SUPPORT_UNCPATH_RUNIVM;
                break;
            case EDGE_NODE_OFFICE365_EXCHANGE_SERVER:
                errorCode = com.ca.arcflash.webservice.FlashServiceErrorCode.ASSURED_RECOVERY_NOT_SUPPORT_OFFICE365_RUNIVM;
        }

        error.setErrorCode(errorCode);
        error.setErrorType(2);
        error.setSettingsType(9);
        error.setPolicyType(16);
        errorList.add(error);
        if (Nodes != null) {
            Iterator<Integer> iterator = Nodes.iterator();

            while (iterator.hasNext()) {
                Integer hostId = iterator.next();
                this.handWindowsARDeployErrorForSingleNode(hostId.intValue(), errorList, policyDeploymentTask,
                        this.assuredRecoveryTask.getProxyServer() == null ? 0 : this.assuredRecoveryTask.getProxyServer().getId());
            }
        }

    }

    /**
     * Applies only when the first test method equals 0. The test info must hold at least one test
     * method, since get(0) is read without a check.
     */
    private void handleNoSupportIVMTestType(PolicyDeploymentTask policyDeploymentTask, List<Integer> hostIds) {
        if (this.assuredRecoveryTask.getTestInfo().getTestMethods().get(0).getTestMethod() != 0L) {
            return;
        }

        if (this.assuredRecoveryTask.getTestInfo().getTestMethods().get(0).getTestMethod() == 0L) {
            // Hosts missing from the node service are neither classified nor removed.
            List<Integer> cifsNodes = new ArrayList<>();
            List<Integer> officeNodes = new ArrayList<>();
            Iterator<Integer> iterator = hostIds.iterator();

            while (iterator.hasNext()) {
                Integer hostid = iterator.next();
                EdgeHostJpa edgeHostByHost = this.nodeService.getEdgeHostByHostId(hostid.intValue());
                if (edgeHostByHost != null) {
                    // The checks are exclusive, and CIFS is tested first, so a host matching both
                    // tests is treated as CIFS.
                    if (HostTypeUtil.isCIFSNode(edgeHostByHost.getRhostType())) {
                        cifsNodes.add(hostid);
                    } else if (HostTypeUtil.isOffice365Node(edgeHostByHost.getRhostType())) {
                        officeNodes.add(hostid);
                    }
                }
            }

            if (cifsNodes != null && cifsNodes.size() > 0) {
                this.writeWarningMessageForNoSupportIVMTestType(policyDeploymentTask, cifsNodes, HostType.EDGE_NODE_CIFS);
                // Removing the nodes from hostIds, the list the caller passes on, keeps them out
                // of both proxy deployments after the warning is reported.
                hostIds.removeAll(cifsNodes);
            }

            if (officeNodes != null && officeNodes.size() > 0) {
                this.writeWarningMessageForNoSupportIVMTestType(policyDeploymentTask, officeNodes,
                        HostType.EDGE_NODE_OFFICE365_EXCHANGE_SERVER);
                hostIds.removeAll(officeNodes);
            }
        }

    }

    /**
     * Returns true when there is no task UUID, no list of task parameters, or no host ids.
     * Otherwise it removes the task from each configured proxy on its own and returns the AND of
     * both results. An unconfigured side counts as success.
     */
    @Override
    public boolean removeTask(PolicyUnDeploymentTask task) {
        logger.info("[removeTask] Start remove assuredRecovery tasks.");
        if (StringUtil.isEmptyOrNull(this.taskUuid)) {
            logger.error("[removeTask] remove assuredRecovery tasks get error. taskUuid=null");
            return true;
        } else {
            boolean winResult = true;
            boolean linuxResult = true;
            Object taskParameters = task.getTaskParameters();
            // The configuration must be non-null past this point, because its proxies are read
            // without a null check.
            if (taskParameters != null && taskParameters instanceof List) {
                List<Integer> hostIds = PolicyUtil.getAllNodeIdsByDeploymentTask(task);
                if (hostIds != null && !hostIds.isEmpty()) {
                    AssuredRecoveryTaskConfiguration arTask = this.assuredRecoveryTask;
                    if (arTask.getProxyServer() != null && arTask.getProxyServer().getId() > 0) {
                        UnifiedPolicy policy = task.getUnDeployContent();
                        // The node list is built in HBBU form when the configuration has an HBBU
                        // proxy host id above 0.
                        List<AssuredRecoveryNode> arNodes = AssuredRecoveryTaskUtils.getWindowsArNodesAccordingPlan(hostIds,
                                arTask.getHbbuProxyHostId() > 0, arTask);
                        int proxyId = arTask.getProxyServer().getId();
                        logger.info("[removeTask] begin connect WinProxyId " + proxyId);

                        try {
                            AssuredRecoveryConnection connection = this.connectionFactory
                                    .createAssuredRecoveryConnection(proxyId);
                            Throwable e = null;

                            try {
                                IAssuredRecoveryService service = connection.getService();
                                logger.info("[removeTask] begin connect GlobalUUID:" + policy.getGlobalUUID()
                                        + " taskUuid:" + this.taskUuid + " arNodes.size():"
                                        + (arNodes == null ? "null" : Integer.valueOf(arNodes.size())));
                                List<PolicyDeploymentError> errorList = service.removeAssuredRecoveryConfiguration(policy.getGlobalUUID(),
                                        this.taskUuid, arNodes, PolicyUtil.getInstance().getLocalEdgeID());
                                logger.info(
                                        "[removeTask] call removeAssuredRecoveryConfiguration successfully taskUuid=" + this.taskUuid);
                                // Success means the service returned no deployment errors. Any
                                // exception is caught below and turns winResult false.
                                winResult = !DeployUtil.hasError(errorList);
                            } catch (Throwable e1) {
                                e = e1;
                                throw e1;
                            } finally {
                                if (connection != null) {
                                    if (e != null) {
                                        try {
                                            connection.close();
                                        } catch (Throwable x2) {
                                            e.addSuppressed(x2);
                                        }
                                    } else {
                                        connection.close();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            logger.error("[removeTask] remove windows AR task failed.", e);
                            // The Linux side is still tried after a Windows failure, because only
                            // the flag is set here.
                            winResult = false;
                        }
                    } else {
                        logger.info("[removeTask] WinProxyId==0 no need remove assuredRecovery From Windows");
                    }

                    if (arTask.getLinuxProxyServer() != null && arTask.getLinuxProxyServer().getId() > 0) {
                        int linuxProxyId = arTask.getLinuxProxyServer().getId();
                        logger.info("[removeTask] begin connect LinuxProxyId " + linuxProxyId);

                        try {
                            LinuxD2DConnection connection = this.connectionFactory
                                    .createLinuxD2DConnection(linuxProxyId);
                            Throwable e = null;

                            try {
                                logger.info("[removeTask] begin getService: linuxProxyId=" + linuxProxyId);
                                ILinuximagingService service = connection.getService();
                                logger.info("[removeTask] end getService: linuxProxyId=" + linuxProxyId);
                                // The Linux service removes jobs by policy id, task UUID and node
                                // UUIDs, rather than by the plan's global UUID used on the Windows
                                // side.
                                int policyId = PolicyUtil.getPolicyIdByDeploymentTask(task);
                                logger.info("[removeTask] policyid=" + policyId + " taskUuid=" + this.taskUuid);
                                List<String> nodeUUIDs = new ArrayList<>();
                                Iterator<Integer> iterator = hostIds.iterator();

                                while (iterator.hasNext()) {
                                    Integer id = iterator.next();
                                    EdgeHost host = HostInfoCache.getInstance().getHostInfo(id.intValue());
                                    if (host == null) {
                                        logger.error("[removeTask] linuxProxyId=" + linuxProxyId + "edgehost is null, hostid : " + id);
                                    } else if (arTask.getHbbuProxyHostId() > 0) {
                                        if (StringUtil.isEmptyOrNull(host.getVmInstanceUuid())) {
                                            logger.error("[removeTask] linuxProxyId=" + linuxProxyId + " HostId=" + id
                                                    + " HBBU VmInstanceUuid=null");
                                        } else {
                                            nodeUUIDs.add(host.getVmInstanceUuid());
                                            logger.info("[removeTask] linuxProxyId=" + linuxProxyId + " HostId=" + id
                                                    + " HBBU VmInstanceUuid=" + host.getVmInstanceUuid());
                                        }
                                    } else if (StringUtil.isEmptyOrNull(host.getD2DUUID())) {
                                        logger.error("[removeTask] linuxProxyId=" + linuxProxyId + " HostId=" + id
                                                + " D2DUUID=null");
                                    } else {
                                        nodeUUIDs.add(host.getD2DUUID());
                                        logger.info("[removeTask] linuxProxyId=" + linuxProxyId + " HostId=" + id
                                                + " D2DUUID=" + host.getD2DUUID());
                                    }
                                }

                                logger.info("[removeTask] begin deleteARTask policyId=" + policyId + " taskUuid=" + this.taskUuid
                                        + " nodeUUIDs="
                                        + nodeUUIDs);
                                // If every host was skipped, the call is still made, with an empty
                                // UUID list.
                                int ret = service.deleteARJobForNodes(policyId, this.taskUuid, nodeUUIDs);
                                logger.info("[removeTask] end deleteARTask ret=" + ret);
                                // Only a return value of 0 counts as success.
                                linuxResult = ret == 0;
                            } catch (Throwable e1) {
                                e = e1;
                                throw e1;
                            } finally {
                                if (connection != null) {
                                    if (e != null) {
                                        try {
                                            connection.close();
                                        } catch (Throwable x2) {
                                            e.addSuppressed(x2);
                                        }
                                    } else {
                                        connection.close();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            logger.error("[removeTask] remove linux AR task failed.", e);
                            linuxResult = false;
                        }
                    } else {
                        logger.info("[removeTask] LinuxProxyId==0 no need remove assuredRecovery From Linux");
                    }

                    logger.info("[removeTask] Remove assuredRecovery tasks end.");
                    return winResult && linuxResult;
                } else {
                    logger.error("[removeTask] removeTask hostids is null.");
                    // No host ids means nothing to remove, which counts as success.
                    return true;
                }
            } else {
                logger.error("[removeTask] removeTask There is not deploy node, taskUuid : " + this.taskUuid);
                return true;
            }
        }
    }

    /**
     * Adds one role row for the Windows proxy and one for the Linux proxy, each only when that
     * proxy is set, all keyed by this task UUID.
     */
    private void updatePolicyD2DRoleTable(UnifiedPolicy policy) {
        if (this.getTaskContent() != null) {
            if (this.getTaskContent().getProxyServer() != null) {
                this.policyManagementServiceImpl.addPolicyD2DRoleMap(policy.getId(),
                        this.getTaskContent().getProxyServer().getId(), D2DRole.ASSURED_RECOVERY_WINDOWS, this.taskUuid);
            }

            if (this.getTaskContent().getLinuxProxyServer() != null) {
                this.policyManagementServiceImpl.addPolicyD2DRoleMap(policy.getId(),
                        this.getTaskContent().getLinuxProxyServer().getId(), D2DRole.ASSURED_RECOVERY_LINUX,
                        this.taskUuid);
            }

        }
    }

    /**
     * Adds the role rows for the saved policy and always returns 0.
     */
    @Override
    public int savePolicyNodeAssignStatus(UnifiedPolicy policy) throws EdgeServiceFault {
        this.updatePolicyD2DRoleTable(policy);
        return 0;
    }

    /**
     * Adds the role rows using the new policy only, and always returns false.
     */
    @Override
    public boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy,
            boolean planContentChanged) throws EdgeServiceFault {
        this.updatePolicyD2DRoleTable(newPolicy);
        return false;
    }

    /**
     * Replaces a null UUID with an empty string and stores it. After this call, getUniqueKey shows
     * an empty UUID instead of "null", and removeTask still treats it as missing.
     */
    @Override
    public String getTaskUUID() {
        return this.taskUuid = this.taskUuid == null ? "" : this.taskUuid;
    }

    /**
     * Clears every role row for this task UUID, so that the post-save methods add a fresh set and
     * repeated saves do not pile up rows, as long as this hook runs first.
     */
    @Override
    public void doPreSavePolicy(UnifiedPolicy policy) throws EdgeServiceFault {
        this.policyManagementServiceImpl.deleteD2DRoleByPlanTaskUUID(this.taskUuid);
    }

    /**
     * Prepares the full task list before deployment. It merges assured recovery deploy tasks,
     * drops deployment tasks whose policy needs an agent installed for a proxy, and then merges
     * assured recovery undeploy tasks.
     */
    @Override
    public void process(List<PolicyDeploymentBaseTask> taskList) {
        List<PolicyDeploymentBaseTask> ARDeployTasks = this.policyManagementServiceImpl.getDeploymentTasksByType(taskList,
                PlanTaskType.AssuredRecovery);
        if (ARDeployTasks != null && !ARDeployTasks.isEmpty()) {
            this.mergeAssuredRecoveryTask(ARDeployTasks);
            // The removal loop below scans the full task list, so it drops every
            // PolicyDeploymentTask whose policy needs agent installation, not only the assured
            // recovery ones. It runs only when assured recovery deploy tasks exist.
            AgentInstallationInPlanHelper agentInstall = new AgentInstallationInPlanHelper();
            Iterator<PolicyDeploymentBaseTask> it = taskList.iterator();

            while (it.hasNext()) {
                PolicyDeploymentBaseTask task = it.next();
                if (task instanceof PolicyDeploymentTask && agentInstall
                        .needInstallAgentForProxy(((PolicyDeploymentTask) task).getPolicyId())) {
                    it.remove();
                }
            }
        }

        // Undeploy tasks are merged the same way, but none are dropped for agent installation.
        List<PolicyDeploymentBaseTask> ARUnDeployTasks = this.policyManagementServiceImpl.getUnDeploymentTasksByType(taskList,
                PlanTaskType.AssuredRecovery);
        if (ARUnDeployTasks != null && !ARUnDeployTasks.isEmpty()) {
            this.mergeAssuredRecoveryTask(ARUnDeployTasks);
        }

    }

    /**
     * Groups tasks by merge key and makes the first task of each group carry the node ids of the
     * group.
     */
    private void mergeAssuredRecoveryTask(List<PolicyDeploymentBaseTask> taskList) {
        // Iterating this map only reads and edits the grouped tasks, so the map itself is not
        // changed during the loop.
        Map<String, List<PolicyDeploymentBaseTask>> taskMap = this.policyManagementServiceImpl.getMergedTasksByMergeKey(taskList);
        Iterator<String> mergeKeys = taskMap.keySet().iterator();

        while (mergeKeys.hasNext()) {
            String mergeKey = mergeKeys.next();
            List<PolicyDeploymentBaseTask> deployPolicyTasks = taskMap.get(mergeKey);
            if (deployPolicyTasks != null && !deployPolicyTasks.isEmpty()) {
                // The first task's own parameter list, if it has one, is reused and extended in
                // place; otherwise a new list starts with its single host id.
                PolicyDeploymentBaseTask firstDeployTask = deployPolicyTasks.get(0);
                List nodeIds = new ArrayList();
                if (firstDeployTask.getTaskParameters() != null && firstDeployTask.getTaskParameters() instanceof List) {
                    nodeIds = (List) firstDeployTask.getTaskParameters();
                } else {
                    nodeIds.add(Integer.valueOf(firstDeployTask.getHostId()));
                }

                // Collect the other tasks' host ids into the first task and drop their AR deployments
                for (int i = 1; i < deployPolicyTasks.size(); ++i) {
                    PolicyDeploymentBaseTask deployTask = deployPolicyTasks.get(i);
                    // Only tasks without a list contribute; a task that already carries a list
                    // keeps its own ids and its deployments. For single-host tasks on hosts 3, 5
                    // and 8, the first task ends with [3, 5, 8], and the other two lose their
                    // assured recovery deployment.
                    if (deployTask.getTaskParameters() == null || !(deployTask.getTaskParameters() instanceof List)) {
                        nodeIds.add(Integer.valueOf(deployTask.getHostId()));
                        List<ITaskDeployment> deployments = deployTask.getDeployments();
                        Iterator<ITaskDeployment> it = deployments.iterator();

                        while (it.hasNext()) {
                            ITaskDeployment deployment = it.next();
                            if (deployment instanceof AssuredRecoveryTestTaskDeployment) {
                                // Removing the deployment stops those tasks from deploying the
                                // same assured recovery task again for a node already in the
                                // carrier's list.
                                it.remove();
                            }
                        }
                    }
                }

                // Task parameters are now a List on the carrier, which is the form deployTask and
                // removeTask need before they deploy anything.
                firstDeployTask.setTaskParameters(nodeIds);
            }
        }

    }

    /**
     * When the previous task was a backup, assured recovery or conversion task, this returns true
     * whatever that task's result was. For any other previous type, it returns the previous
     * result. So a failed backup still lets this task start, but a failed task of another type
     * stops it.
     */
    @Override
    public boolean checkIfStartDeploy(boolean previousTaskDeployResult, TaskType previousTaskType) {
        return previousTaskType != TaskType.BackUP && previousTaskType != TaskType.AssuredRecovery
                && previousTaskType != TaskType.Conversion ? previousTaskDeployResult : true;
    }
}
