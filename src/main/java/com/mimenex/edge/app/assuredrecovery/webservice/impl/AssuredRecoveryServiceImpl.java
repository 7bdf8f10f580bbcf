/*
 * Starts, stops, monitors and cancels assured recovery test jobs on Windows and Linux proxy hosts,
 * and pushes stored session passwords to those proxies. Each remote call opens a connection from
 * the connection factory inside try-with-resources, so the connection is closed even when the call
 * throws. The plan-view and node-view start paths look up a proxy for each role in the task's
 * proxy list. A Windows proxy is version-checked before it is called; a Linux proxy is launched
 * through connectLinuxRunAR. Launch failures write an error activity entry and rethrow, and a
 * completed run writes an information entry. The node service is created on first use and reused
 * by every method.
 */
package com.mimenex.edge.app.assuredrecovery.webservice.impl;

import com.mimenex.edge.app.assuredrecovery.webservice.IAssuredRecoveryService;
import com.mimenex.jpa.policy.model.EdgePolicyJpa;
import com.mimenex.jpa.policy.model.PolicyD2DRoleMap;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryNode;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryTestInfo;
import com.ca.arcflash.instantvm.SARJobScript.SessionFilter;
import com.ca.arcflash.instantvm.SessionInfo;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.arcflash.webservice.edge.data.policy.SessionPasswordParameters;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.common.EdgeCommonUtil;
import com.ca.mimenex.edge.app.base.common.connection.AssuredRecoveryConnection;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.LinuxD2DConnection;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.HostInfoCache;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.AssuredRecoveryTaskUtils;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.IActivityLogService;
import com.ca.mimenex.edge.app.base.webservice.INodeService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.common.HostTypeUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Module;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDetail;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SessionPassword;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.AssuredRecoveryTaskConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.Feature;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.contract.recoverypoint.RecoveryPointInformationForCPM;
import com.ca.mimenex.edge.app.base.webservice.instantvm.WindowsInstantVMHandler;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.recoverypoints.RecoveryPointBrowseUtil;
import com.ca.mimenex.linuximaging.webservice.ILinuximagingService;
import com.ca.mimenex.linuximaging.webservice.data.ARTaskScript;
import com.ca.mimenex.linuximaging.webservice.data.AdHocAssuredRecoveryJobScript;
import com.ca.mimenex.linuximaging.webservice.data.NodeConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class AssuredRecoveryServiceImpl implements IAssuredRecoveryService {
    /**
     * Shared policy service instance, used for plan, node-by-plan and proxy-list lookups
     * throughout the class.
     */
    private PolicyManagementServiceImpl policyService = PolicyManagementServiceImpl.getInstance();
    /**
     * Stays null until getNodeService first runs, so always reach it through that method rather
     * than reading the field.
     */
    private NodeServiceImpl nodeService = null;
    private static final Logger logger = Logger.getLogger(AssuredRecoveryServiceImpl.class);
    /**
     * Looked up once when the object is built; every Windows, Linux and assured recovery
     * connection in this class comes from it.
     */
    private IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);
    private IActivityLogService activityLogService = new ActivityLogServiceImpl();

    /**
     * Creates the node service on the first call and returns the same instance on every later
     * call.
     */
    private INodeService getNodeService() {
        if (nodeService == null) {
            nodeService = new NodeServiceImpl();
        }
        return nodeService;
    }

    @Override
    public List<String> startAssuredRecovery(int nodeId, AssuredRecoveryJobScript jobScript) throws EdgeServiceFault {
        logger.info("Begin to start assured recovery job");
        logger.info("plan global uuid is " + jobScript.getPlanGlobalUUID());
        logger.info("plan uuid is " + jobScript.getPlanUUID());
        logger.info("node id is " + nodeId);
        if (logger.isDebugEnabled()) {
            logger.debug("plan name is " + jobScript.getPlanName());
            logger.debug("plan state is " + jobScript.getPlanState());
        }
        // Replaced by the remote result at the call below, which may be null; the logging further
        // down checks for that.
        List<String> jobUUIDs = new ArrayList<String>();

        for (AssuredRecoveryNode node : jobScript.getArNodes()) {
            EdgeHost host = getNodeService().getNode(node.getNodeUUID());
            if (host == null) {
                // Fails on the first missing node. Nodes earlier in the list have already been
                // given credentials by then.
                throw new IllegalStateException("node: " + node.getNodeName() + " cannot find in database");
            } else {
                node.setPassword(host.getPassword());
                node.setNodeAuthID(host.getAuthUUID());
            }
        }

        // The connection is closed when the block ends, whether startAssuredRecovery returns or
        // throws.
        try (AssuredRecoveryConnection connection = connectionFactory.createAssuredRecoveryConnection(nodeId)) {
            com.ca.arcflash.webservice.IAssuredRecoveryService service = connection.getService();
            jobUUIDs = service.startAssuredRecovery(jobScript);
        }

        if (logger.isDebugEnabled() && jobUUIDs != null) {
            for (String jobUUID : jobUUIDs) {
                logger.debug("job UUID is " + jobUUID);
            }
        }
        logger.info("End to start assured recovery job");
        return jobUUIDs;
    }

    @Override
    public long stopAssuredRecovery(int nodeId, String assuredRecoveryJobUUID) throws EdgeServiceFault {
        logger.info("Begin to stop assured recovery job");
        logger.info("job UUID is " + assuredRecoveryJobUUID);
        logger.info("node id is " + nodeId);
        long result = -1;

        try (AssuredRecoveryConnection connection = connectionFactory.createAssuredRecoveryConnection(nodeId)) {
            com.ca.arcflash.webservice.IAssuredRecoveryService service = connection.getService();
            result = service.stopAssuredRecovery(assuredRecoveryJobUUID);
            logger.info("the result value is " + result);
        }

        logger.info("End to stop assured recovery job");
        return result;
    }

    @Override
    public List<FlashJobMonitor> getAssuredRecoveryJobMonitor(int serverId) throws EdgeServiceFault {
        logger.debug("[D2D][Windows]getAssuredRecoveryJobMonitor() serverId: "+serverId);
        try (AssuredRecoveryConnection connection = connectionFactory.createAssuredRecoveryConnection(serverId)) {
            logger.debug("[D2D][Windows]getAssuredRecoveryJobMonitor() begin connect serverId: "+serverId);
            com.ca.arcflash.webservice.IAssuredRecoveryService service = connection.getService();
            logger.debug("[D2D][Windows]getAssuredRecoveryJobMonitor() end connect serverId: "+serverId);
            List<FlashJobMonitor> monitors = service.getArJobMonitors(null);
            logger.debug("[D2D][Windows]getAssuredRecoveryJobMonitor() getArJobMonitors size: " + (monitors==null?"monitors==null":monitors.size()));
            return monitors;
        }catch (Exception e) {
            logger.debug("[D2D][Windows]failed to queryAssuredRecovery() " + e.getMessage());
            throw e;
        }
    }

    @Override
    public void startAssuredRecoveryForPlanView(int policyId, String taskUUID, SessionFilter sessionFilter) throws EdgeServiceFault {
        // Node list is read before the plan lookup. When the plan is missing, the method returns
        // without logging an activity entry.
        List<Node> nodesList = policyService.getNodesByPolicy(policyId);
        EdgePolicyJpa planInfo = policyService.getEdgePolicyByPolicyId(policyId);
        if (planInfo == null) {
            logger.error("[startAssuredRecoveryForPlanView] getPlanInfo is null policyId=" + policyId);
            return;
        }
        
        // Both IDs stay 0 unless getProxyIdByD2DRole finds a proxy of that role; 0 means none is
        // assigned.
        int winProxyId =0;
        int linuxProxyId =0;
        if ((winProxyId = getProxyIdByD2DRole(taskUUID, D2DRole.ASSURED_RECOVERY_WINDOWS)) >0) {
            // Throws before any connection is opened if the Windows proxy is below the minimum
            // version for the ad-hoc feature.
            checkProxyVersionForHocAR(winProxyId);
            List<String> nodeUUIDS = new ArrayList<String>();
            
            for (Node node : nodesList) {
                // The flag is the same for every node. A plan with the WindowsVMBackup bit sends
                // each node's VM instance UUID; any other plan sends its D2D UUID. For example, a
                // host-based VM plan with two VMs sends two VM instance UUIDs.
                if (Utils.hasBit(planInfo.getContentFlag(), PlanTaskType.WindowsVMBackup)){
                    nodeUUIDS.add(node.getVmInstanceUUID());
                }else{
                    nodeUUIDS.add(node.getD2DUUID());
                }
            }
            
            
            try (AssuredRecoveryConnection connection = connectionFactory.createAssuredRecoveryConnection(winProxyId)) {
                logger.info("[D2D]startAssuredRecoveryForPlanView() begin connect winProxyId: " + winProxyId);
                com.ca.arcflash.webservice.IAssuredRecoveryService service = connection.getService();
                logger.info("[D2D]startAssuredRecoveryForPlanView() end connect winProxyId: " + winProxyId);
                service.startAssuredRecoveryFromPlan(nodeUUIDS, taskUUID, sessionFilter);
                logger.info("[D2D]startAssuredRecoveryForPlanView() end ");
            } catch (Exception e) {
                // Writes the plan-failure activity entry with the plan name and the error text,
                // then rethrows so the Linux launch below is skipped.
                logger.error("[D2D] failed to startAssuredRecoveryForPlanView() " + e.getMessage());
                String message = EdgeCMWebServiceMessages.getMessage("startAssuredRecoveryTestJobForPlanFailed",planInfo.getName(),e.getMessage());
                writeActivityLog(Module.assuredRecoveryTestJob, Severity.Error, message);
                throw e;
            }
        }

      
        // The Linux path identifies nodes by database ID, not UUID. It builds the task script from
        // the unified policy and the task configuration matched by taskUUID.
        if ((linuxProxyId = getProxyIdByD2DRole(taskUUID, D2DRole.ASSURED_RECOVERY_LINUX)) >0) {
            List<Integer> nodeIdsList = new ArrayList<Integer>();

            for (Node node : nodesList) {
                nodeIdsList.add(node.getId());
            }
            UnifiedPolicy policy = policyService.loadUnifiedPolicyById(planInfo.getId());
            AssuredRecoveryTaskConfiguration arTask = AssuredRecoveryTaskUtils.getARTaskConfigurationByTaskUUID(policy, taskUUID);
            ARTaskScript arTaskScript = AssuredRecoveryTaskUtils.getLinuxArTaskScriptByPlan(nodeIdsList, policy, arTask);

            AdHocAssuredRecoveryJobScript adHocArScript = new AdHocAssuredRecoveryJobScript();
            // pick the session according to the session filter's time group
            if(sessionFilter.getSessionTimeGroup() == 1){
                adHocArScript.setMostSessionSelected(true);// set the most recent session
            }else{
                adHocArScript.setMostPeriodSessionSelected(true);// sessions within a period
                // The filter's time is passed to Date(long), so it is read as epoch milliseconds.
                // The period runs from that time to the moment this line executes. Any time group
                // other than 1, for example 2, takes this branch.
                adHocArScript.setStartDate(new Date(sessionFilter.getLaterThanTime()));
                adHocArScript.setEndDate(new Date());
            }
            arTaskScript.setAdHocArScript(adHocArScript);

            // Passes the plan name and true, so a failure is logged with the plan-view message.
            connectLinuxRunAR(linuxProxyId, policy.getName(), arTaskScript, true);
        }
        String message = EdgeCMWebServiceMessages.getMessage("startAssuredRecoveryTestJobForPlanSuccessfully",planInfo.getName());
        writeActivityLog(Module.assuredRecoveryTestJob, Severity.Information, message);

    }

    /**
     * Writes an activity entry with job ID 0, host ID 0 and an empty node name. Any exception
     * while building or adding the entry is caught and logged, so a logging failure never replaces
     * the caller's own result or exception.
     */
    private void writeActivityLog(Module module, Severity severity, String message) {
        try {
            ActivityLog log = new ActivityLog();
            log.setJobId(0);
            log.setModule(module);
            log.setSeverity(severity);
            log.setHostId(0);
            log.setNodeName("");
            log.setMessage(message);
            log.setTime(new Date());

            activityLogService.addLog(log);
        } catch (Exception e) {
            logger.error("Error writting activity log. Severity: " + severity + ", Message: " + message, e);
        }
    }

    @Override
    public void cancelArJob(FlashJobMonitor jobMonitor) throws EdgeServiceFault {
        if(jobMonitor == null){
            logger.error("cancelArJob jobMonitor==null");
            return;
        }
        int winProxyId =jobMonitor.getRunningServerId();
        if(winProxyId ==0){
            logger.error("cancelArJob winProxyId=0 nodeID=" + jobMonitor.getNodeId()+" nodeUUID="+jobMonitor.getD2dUuid());
            return;
        }
        try (AssuredRecoveryConnection connection = connectionFactory.createAssuredRecoveryConnection(winProxyId)) {
            
            logger.info("cancelArJob winProxyId=" + winProxyId+" JobUUID()="+jobMonitor.getJobUUID());
            // The second argument to cancelArJob is always 0 here.
            long ret = connection.getService().cancelArJob(jobMonitor.getJobUUID(), 0);
            logger.info("cancelArJob winProxyId=" + winProxyId+" JobUUID()="+jobMonitor.getJobUUID()+ " ret="+ ret);
        }catch (Exception e) {
            logger.error("cancelArJob failed " + e.getMessage());
            throw e;
            
        }
        // Reached only when cancelArJob returned without throwing.
        String message = EdgeCMWebServiceMessages.getMessage("assuredRecoveryTestJobCanceledSuccessfully");
        writeActivityLog(Module.assuredRecoveryTestJob, Severity.Error, message);
    }

    @Override
    public List<String> startAssuredRecoveryForNodeView(int nodeId, String taskUUID, RecoveryPointInformationForCPM rpForCPM) throws EdgeServiceFault {
        EdgePolicyJpa planInfo = policyService.getEdgePolicyByHostId(nodeId);
        if (planInfo == null) {
            logger.error("planInfo is null");
            return null;
        }
        if(!Utils.hasBit(planInfo.getContentFlag(), PlanTaskType.AssuredRecovery)){
            logger.error("the PlanTaskType is not AssuredRecovery");
            return null;
        }
        int winProxyId =0;
        int linuxProxyId =0;

        UnifiedPolicy policy = policyService.loadUnifiedPolicyById(planInfo.getId());

        // Expects the node to exist; an empty result would make get(0) throw on the next line.
        List<Node> nodes = getNodeService().getNodeListByIDs(Arrays.asList(new Integer[]{nodeId}));
        // Uses the host name when it is non-empty and otherwise the VM name; this name appears in
        // every activity message of this method.
        String nodeName = StringUtil.isEmptyOrNull(nodes.get(0).getHostname())?nodes.get(0).getVmName():nodes.get(0).getHostname();

        AssuredRecoveryTaskConfiguration arTask = AssuredRecoveryTaskUtils.getARTaskConfigurationByTaskUUID(policy, taskUUID);
        List<String> jobUUIDs = new ArrayList<>();
        if((winProxyId = getProxyIdByD2DRole(taskUUID, D2DRole.ASSURED_RECOVERY_WINDOWS))>0){
            checkProxyVersionForHocAR(winProxyId);
            // Builds a single-node Windows script and takes its first test entry. Its session info
            // is then replaced by the chosen recovery point, converted to SessionInfo. The session
            // password is copied from the task's configured test info, because the converted
            // recovery point does not supply it here.
            AssuredRecoveryJobScript jobScript = AssuredRecoveryTaskUtils.getWindowsArJobScriptByPlan(Arrays.asList(new Integer[]{nodeId}), policy, arTask);
            AssuredRecoveryTestInfo arTestInfo = jobScript.getArTestInfos().get(0);
            SessionInfo sessionInfo = new WindowsInstantVMHandler().convert2SessionInfo(rpForCPM);

            sessionInfo.setSessionPassword(arTask.getTestInfo().getSessionInfo().getSessionPassword());
            arTestInfo.setSessionInfo(sessionInfo);
            arTestInfo.setTaskUUID(taskUUID);
            try (AssuredRecoveryConnection connection = connectionFactory.createAssuredRecoveryConnection(winProxyId)) {
                logger.info("[D2D]startAssuredRecoveryForNodeView() begin connect winProxyId: " + winProxyId);
                com.ca.arcflash.webservice.IAssuredRecoveryService service = connection.getService();
                logger.info("[D2D]startAssuredRecoveryForNodeView() end connect winProxyId: " + winProxyId);
                // Overwrites the empty list with the proxy's job UUIDs.
                jobUUIDs = service.startAssuredRecovery(jobScript);
            }catch (Exception e) {
                logger.error("[D2D] failed to queryAssuredRecovery() " + e.getMessage());
                String message = EdgeCMWebServiceMessages.getMessage("startAssuredRecoveryTestJobForNodeFailed",nodeName,e.getMessage());
                writeActivityLog(Module.assuredRecoveryTestJob, Severity.Error, message);
                throw e;
            }
        }
        
        if((linuxProxyId = getProxyIdByD2DRole(taskUUID, D2DRole.ASSURED_RECOVERY_LINUX))>0){
            // Names the ad-hoc task with the plan name and the current milliseconds. For example,
            // plan "Daily" at 123456 ms gives "AdHoc_Daily_123456", which keeps repeated launches
            // distinct.
            ARTaskScript arTaskScript = AssuredRecoveryTaskUtils.getLinuxArTaskScriptByPlan(Arrays.asList(new Integer[]{nodeId}), policy, arTask);
            arTaskScript.setName("AdHoc_"+policy.getName()+"_"+System.currentTimeMillis());

            AdHocAssuredRecoveryJobScript adHocArScript = new AdHocAssuredRecoveryJobScript();
            // Selects exactly one session, identified by the number parsed from the recovery point
            // path together with its session GUID.
            adHocArScript.setSpecificSessionSelected(true);
            String sessionNumber = RecoveryPointBrowseUtil.getInstance().parseSessionFromRecoveryPointPath(rpForCPM);
            adHocArScript.setSessionNum(sessionNumber);
            adHocArScript.setSessionUUID(rpForCPM.getRecoveryPoint().getSessionGuid());

            arTaskScript.setAdHocArScript(adHocArScript);

            // Passes false, so a failure is logged with the node-view message using nodeName.
            connectLinuxRunAR(linuxProxyId, nodeName, arTaskScript, false);
        }
        String message = EdgeCMWebServiceMessages.getMessage("startAssuredRecoveryTestJobForNodeSuccessfully",nodeName);
        writeActivityLog(Module.assuredRecoveryTestJob, Severity.Information, message);
        return jobUUIDs;
    }
    
    /**
     * Returns the node ID of the first proxy in the task's proxy list whose role value equals the
     * role's value. It returns 0 when the list is null, empty or has no such role. Only the
     * null-or-empty case is logged.
     */
    private int getProxyIdByD2DRole(String taskUUID,D2DRole role){
        List<PolicyD2DRoleMap> proxyList = policyService.getProxyListByTaskUuid(taskUUID);
        if (proxyList != null && proxyList.size()>0) {
            for (PolicyD2DRoleMap proxyNode : proxyList) {
                if (proxyNode.getRole() == role.getValue()) {
                    return proxyNode.getNodeId();
                }
            }
        }else{
            logger.error("[getProxyIdByD2DRole] getProxyListByTaskUuid is null taskUUID="+taskUUID);
        }
        return 0;
    }
    
    /**
     * Opens a Linux connection to the proxy and launches the ad-hoc job. The launch's integer
     * result is only logged. On any failure it writes the plan or node failure message, chosen by
     * isPlanView, with the given name, then rethrows.
     */
    private void connectLinuxRunAR(int linuxProxyId,String name,ARTaskScript  arTaskScript,boolean isPlanView) throws EdgeServiceFault{
        try (LinuxD2DConnection connection = connectionFactory.createLinuxD2DConnection(linuxProxyId)) {
            logger.info("[LinuxD2D]startAssuredRecovery() begin connect linuxProxyId: " + linuxProxyId);
            ILinuximagingService service = connection.getService();
            logger.info("[LinuxD2D]startAssuredRecovery() end connect linuxProxyId: " + linuxProxyId);
            
            int ret = service.launchAdHocAssuredRecoveryJob(arTaskScript);
            logger.info("[LinuxD2D]launchAdHocAssuredRecoveryJob() end ret=" +ret);
        }catch (Exception e) {
            logger.error("[LinuxD2D] failed to queryAssuredRecovery() " + e.getMessage());
            String message ="";
            if(isPlanView){
                message = EdgeCMWebServiceMessages.getMessage("startAssuredRecoveryTestJobForPlanFailed",name,e.getMessage());
            }else{
                message = EdgeCMWebServiceMessages.getMessage("startAssuredRecoveryTestJobForNodeFailed",name,e.getMessage());
            }
            writeActivityLog(Module.assuredRecoveryTestJob, Severity.Error, message);
            throw e;
        }
    }

    /**
     * Pushes the stored session passwords of qualifying hosts to the assured recovery proxies of
     * their plans. A host is kept only if it is in the host cache, was imported from an RPS
     * replica, and has a plan with both an MSP server replication task and an assured recovery
     * task. Kept hosts are grouped by plan ID. An empty input list produces an empty map and only
     * a warning. An exception from any proxy update propagates and ends the loop, so later plans
     * and proxies are not updated.
     */
    public void updateSessionPassword(List<Integer> hostIdList) throws EdgeServiceFault {
        if(hostIdList == null){
            logger.error("[AssuredRecoveryTaskDeploy] updateSessionPassword The host id list is empty.");
            return;
        }
        Map<Integer,List<Integer>> policyMaps = new HashMap<Integer,List<Integer>>();
        for(Integer hostId: hostIdList){
            EdgeHost host = HostInfoCache.getInstance().getHostInfo(hostId);
            if(host == null){
                logger.error("[AssuredRecoveryTaskDeploy] cannot find host by Id. id=" + hostId);
                continue;
            }
            if(!HostTypeUtil.isNodeImportFromRPSReplica(host.getRhostType())){
                logger.warn("[AssuredRecoveryTaskDeploy] skip this node hostId="+hostId+" because this node is not a MSPNode.");
                continue;
            }
            EdgePolicyJpa policy = policyService.getEdgePolicyByHostId(hostId);
            if(policy==null){
                logger.warn("[AssuredRecoveryTaskDeploy] updateSessionPassword skip this hostId hostId="+hostId+" because it has no plan.");
                continue;
            }
            int policyContentFlag = policy.getContentFlag();
            if(!Utils.hasMSPServerReplicationTask(policyContentFlag)){
                logger.warn("[AssuredRecoveryTaskDeploy] updateSessionPassword skip this plan planId="+policy.getId()+" because this plan is not MSPServerPlan.");
                continue;
            }
            if(!Utils.hasAssuredRecoveryTask(policyContentFlag)){
                logger.warn("[AssuredRecoveryTaskDeploy] updateSessionPassword skip this plan planId="+policy.getId()+" because this plan has no ARTask.");
                continue;
            }
            
            List<Integer> policyNodesList = null;
            // Groups hosts by plan. For example, hosts 5 and 7 in plan 3 and host 9 in plan 4 give
            // {3:[5,7], 4:[9]}.
            if(policyMaps.containsKey(policy.getId())) {
                policyNodesList = policyMaps.get(policy.getId());
                policyNodesList.add(hostId);
            } else {
                policyNodesList = new ArrayList<Integer>();
                policyMaps.put(policy.getId(), policyNodesList);
                policyNodesList.add(hostId);
            }
        }
        logger.info("[AssuredRecoveryTaskDeploy] updateSessionPassword policyMaps="+(policyMaps == null?"null":policyMaps.size()));

        if(policyMaps.isEmpty()){
            logger.warn("[AssuredRecoveryTaskDeploy] updateSessionPassword policyMaps is empty.");
            return;
        }
        
        // Each plan's proxies receive only that plan's host IDs.
        for(Integer key : policyMaps.keySet()) {
            logger.info("[AssuredRecoveryTaskDeploy] updateSessionPasswordToWindowsProxy policyId=" + key);
            List<PolicyD2DRoleMap> allProxys = policyService.getProxyListByPolicyId(key);
            // One plan can have proxies of both roles. Each gets the same host list, and proxies
            // of any other role are only logged.
            for(PolicyD2DRoleMap proxy : allProxys) {
                if(proxy.getRole() == D2DRole.ASSURED_RECOVERY_WINDOWS.getValue()){
                    updateSessionPasswordToWindowsProxy(proxy.getNodeId(), policyMaps.get(key));
                }else if(proxy.getRole() == D2DRole.ASSURED_RECOVERY_LINUX.getValue()){
                    updateSessionPasswordToLinuxProxy(proxy.getNodeId(), policyMaps.get(key));
                }else{
                    logger.debug("[AssuredRecoveryTaskDeploy] updateSessionPasswordToWindowsProxy policyId=" + key + " d2dRole=" + proxy.getRole());
                }
            }
        }

    }
    
    /**
     * Builds one NodeConfiguration per host found, holding its D2D UUID and session passwords, and
     * sends them all in a single configureNodeInfo call. Hosts with no node detail are skipped. A
     * failed call writes an error entry against the Linux proxy as server host and rethrows. A
     * successful call writes one information entry with host ID 0.
     */
    private void updateSessionPasswordToLinuxProxy(int linuxProxyId,List<Integer> hostids) throws EdgeServiceFault{

        try (LinuxD2DConnection connection = connectionFactory.createLinuxD2DConnection(linuxProxyId)) {
            logger.info("updateSessionPasswordToLinuxProxy begin connection: linuxProxyId="+linuxProxyId);
            ILinuximagingService service = connection.getService();
            List<NodeConfiguration> nodeConfigurations = new ArrayList<NodeConfiguration>();
            for(Integer hostid:hostids){
                // Created before the node lookup; if the node is missing, the object is dropped by
                // the continue below.
                NodeConfiguration config = new NodeConfiguration();
                NodeDetail node = getNodeService().getNodeDetailInformation(hostid);
                if(node==null){
                    logger.error("updateSessionPasswordToLinuxProxy cannot find node by hostid:" +hostid);
                   continue; 
                }
                config.setNodeUUID(node.getD2DUUID());
        
                List<String>  nodeConfigPswList = new ArrayList<String>();
                List<SessionPassword> passwordList = getNodeService().getSessionPasswordForHost(hostid);
                if(passwordList!=null && passwordList.size()>0){
                    for(SessionPassword sessionPassword:passwordList){
                        nodeConfigPswList.add(sessionPassword.getPassword());
                    }
                }
                logger.debug("updateSessionPasswordToLinuxProxy linuxProxyId="+linuxProxyId+"hostid="+hostid+" nodeConfigPswList="+(nodeConfigPswList==null?"null":nodeConfigPswList.size()));
                // Passwords are set only when the host has at least one. Otherwise the
                // configuration keeps whatever NodeConfiguration holds by default.
                if(nodeConfigPswList != null && nodeConfigPswList.size()>0){
                    config.setSessionPasswords(nodeConfigPswList);
                }
                nodeConfigurations.add(config);
            }
            logger.debug("updateSessionPasswordToLinuxProxy linuxProxyId="+linuxProxyId+"nodeConfigurations.size="+nodeConfigurations.size()+" begin");
            try {
                service.configureNodeInfo(nodeConfigurations);
            }catch (Exception e) {
                String message = EdgeCMWebServiceMessages.getMessage("saveSessionPasswordToProxyFail");
                writeActivityLog(Module.Common, Severity.Error, message, 0, linuxProxyId);
                throw e;
            }
            logger.debug("updateSessionPasswordToLinuxProxy linuxProxyId="+linuxProxyId+"nodeConfigurations.size="+nodeConfigurations.size()+" end");
            String message = EdgeCMWebServiceMessages.getMessage("saveSessionPasswordToProxySuccessful");
            writeActivityLog(Module.Common, Severity.Information, message, 0, linuxProxyId);
        }
    }
     
    /**
     * Reuses one connection for all hosts and sends one updateMspSessionPassword call per host.
     * Each success writes an information entry for that host. The first failure writes an error
     * entry for that host and rethrows, so hosts after it in the list are not updated.
     */
    private void updateSessionPasswordToWindowsProxy(int winProxyId,List<Integer> hostids) throws EdgeServiceFault{
        try(D2DConnection connection = connectionFactory.createD2DConnection(winProxyId)){
            for(Integer hostid : hostids){
                logger.debug("[AssuredRecoveryTaskDeploy] updateSessionPasswordToWindowsProxy winProxyId="+winProxyId+"hostid="+hostid+" begin");
                try {
                    connection.getService().updateMspSessionPassword(populateSesionPassword(hostid));
                }catch (Exception e) {
                    String message = EdgeCMWebServiceMessages.getMessage("saveSessionPasswordToProxyFail");
                    writeActivityLog(Module.Common, Severity.Error, message, hostid, winProxyId);
                    throw e;
                }
                String message = EdgeCMWebServiceMessages.getMessage("saveSessionPasswordToProxySuccessful");
                writeActivityLog(Module.Common, Severity.Information, message, hostid, winProxyId);
                logger.debug("[AssuredRecoveryTaskDeploy] updateSessionPasswordToWindowsProxy winProxyId="+winProxyId+"hostid="+hostid+" end");
            }
        }
    }
    
    
    /**
     * Builds the password payload for one host from its cached D2D UUID and every stored session
     * password. The list starts empty, so a host with no passwords sends an empty list rather than
     * null. Callers pass hosts that updateSessionPassword already found in the same cache.
     */
    private SessionPasswordParameters populateSesionPassword(int hostId) throws EdgeServiceFault{
        SessionPasswordParameters param = new SessionPasswordParameters();
        String clientUUID = HostInfoCache.getInstance().getHostInfo(hostId).getD2DUUID();
        param.setNodeUUID(clientUUID);
        param.setPasswords(new ArrayList<String>());
        List<SessionPassword> passwordList = getNodeService().getSessionPasswordForHost(hostId);
        if(passwordList!=null && passwordList.size()>0){
            for(SessionPassword sessionPassword:passwordList){
                param.getPasswords().add(sessionPassword.getPassword());
            }
        }
        logger.info("[AssuredRecoveryTaskDeploy] updateSessionPasswordToWindowsProxy hostid=" + hostId +" clientUUID="+clientUUID+ " password.size=" + param.getPasswords().size()) ;
        return param;
    }
    
    /**
     * Same as the shorter overload, but records the given host ID and the proxy as server host ID,
     * so entries can be tied to a node and its proxy.
     */
    private void writeActivityLog(Module module, Severity severity, String message, int hostId, int serverHostId) {
        try {
            ActivityLog log = new ActivityLog();
            log.setJobId(0);
            log.setModule(module);
            log.setSeverity(severity);
            log.setHostId(hostId);
            log.setNodeName("");
            log.setServerHostId(serverHostId);
            log.setMessage(message);
            log.setTime(new Date());
            activityLogService.addLog(log);
        } catch (Exception e) {
            logger.error("Error writting activity log. Severity: " + severity + ", Message: " + message, e);
        }
    }
    
    /**
     * A comparison result of 0 or more means the proxy meets the minimum version for the ad-hoc
     * assured recovery feature. Otherwise it throws a Node_Proxy_VersionLow fault whose argument
     * is the proxy's host name. Only the Windows proxy paths call this check.
     */
    private void checkProxyVersionForHocAR(int proxyHostId) throws EdgeServiceFault {
        final boolean isMeet = EdgeCommonUtil.compareWithMinRquiredVersionByTaskType(proxyHostId, Feature.HocAR) >= 0;
        if (!isMeet) {
            String nodeName = getNodeService().getNodeDetailInformation(proxyHostId).getHostname();
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_Proxy_VersionLow, new Object[] { nodeName },
                    "proxyHostId  " + proxyHostId + " Feature.HocAR no meet version");
        }
    }
}
