// Stand-in for the Windows agent's assured recovery web service (AssuredRecoveryServiceImpl): keeps the assured
// recovery configurations per plan, task and node, and the assured recovery jobs started, in the agent's AgentStore.
package com.ca.arcflash.standin;

import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryNode;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryTestInfo;
import com.ca.arcflash.instantvm.SARJobScript.SessionFilter;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.arcflash.webservice.FlashServiceErrorCode;
import com.ca.arcflash.webservice.IAssuredRecoveryService;
import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.ca.arcflash.webservice.IAssuredRecoveryService",
        serviceName = "AssuredRecoveryServiceImplService", portName = "AssuredRecoveryServiceImplPort",
        targetNamespace = FlashServiceImpl.NS)
public class AssuredRecoveryServiceImpl implements IAssuredRecoveryService {
    private static Logger logger = Logger.getLogger(AssuredRecoveryServiceImpl.class);
    @Resource
    private WebServiceContext context;
    private final StandInAuth auth;
    private final AgentStore store;

    public AssuredRecoveryServiceImpl(StandInAuth auth, AgentStore store) {
        this.auth = auth;
        this.store = store;
    }

    public AgentStore getStore() {
        return store;
    }

    @Override
    public int validateUser(String username, String password, String domain) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        auth.checkLogin(FlashServiceImpl.NS, username, password);
        return 0;
    }

    @Override
    public List<PolicyDeploymentError> saveAssuredRecoveryConfiguration(AssuredRecoveryJobScript jobScript, String edgeId) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        if (jobScript == null || jobScript.getArTestInfos() == null || jobScript.getArTestInfos().isEmpty()) {
            throw StandInAuth.fault(FlashServiceImpl.NS, "InvalidParameter", "No assured recovery job script or test info.");
        }
        List<PolicyDeploymentError> errors = new ArrayList<PolicyDeploymentError>();
        List<AssuredRecoveryNode> nodes = jobScript.getArNodes() == null ? new ArrayList<AssuredRecoveryNode>() : jobScript.getArNodes();
        for (AssuredRecoveryNode node : nodes) {
            if (node.getNodeUUID() == null || node.getNodeUUID().isEmpty()) {
                PolicyDeploymentError error = new PolicyDeploymentError();
                error.setErrorType(1);
                error.setErrorCode(FlashServiceErrorCode.Node_NotFound);
                error.setNodeName(node.getNodeName());
                error.setErrorParameters(new Object[] { node.getNodeName() });
                errors.add(error);
                continue;
            }
            for (AssuredRecoveryTestInfo testInfo : jobScript.getArTestInfos()) {
                store.saveArConfiguration(jobScript.getPlanGlobalUUID(), testInfo.getTaskUUID(), node.getNodeUUID(), jobScript);
            }
        }
        logger.info("saveAssuredRecoveryConfiguration plan " + jobScript.getPlanGlobalUUID() + " from " + edgeId + ": "
                + nodes.size() + " nodes, " + errors.size() + " refused");
        return errors;
    }

    @Override
    public List<PolicyDeploymentError> removeAssuredRecoveryConfiguration(String planGlobalUuid, String taskUuid,
            List<AssuredRecoveryNode> arNodes, String edgeId) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        List<String> nodeUuids = new ArrayList<String>();
        if (arNodes != null) {
            for (AssuredRecoveryNode node : arNodes) {
                nodeUuids.add(node.getNodeUUID());
            }
        }
        logger.info("removeAssuredRecoveryConfiguration plan " + planGlobalUuid + " task " + taskUuid + " nodes " + nodeUuids);
        List<PolicyDeploymentError> errors = new ArrayList<PolicyDeploymentError>();
        if (!store.removeArConfiguration(planGlobalUuid, taskUuid, nodeUuids)) {
            PolicyDeploymentError error = new PolicyDeploymentError();
            error.setErrorType(1);
            error.setErrorCode(FlashServiceErrorCode.Policy_NotFound);
            error.setErrorParameters(new Object[] { taskUuid });
            errors.add(error);
        }
        return errors;
    }

    // assured recovery jobs

    @Override
    public List<String> startAssuredRecovery(AssuredRecoveryJobScript jobScript) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        if (jobScript == null || jobScript.getArNodes() == null || jobScript.getArNodes().isEmpty()) {
            throw StandInAuth.fault(FlashServiceImpl.NS, "InvalidParameter", "No assured recovery job script or node.");
        }
        List<String> jobUuids = new ArrayList<String>();
        for (AssuredRecoveryNode node : jobScript.getArNodes()) {
            jobUuids.add(store.startArJob(jobScript, node, null, null));
        }
        logger.info("startAssuredRecovery plan " + jobScript.getPlanGlobalUUID() + ": jobs " + jobUuids);
        return jobUuids;
    }

    @Override
    public List<String> startAssuredRecoveryFromPlan(List<String> nodeUuids, String taskUuid, SessionFilter sessionFilter) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        List<String> jobUuids = new ArrayList<String>();
        if (nodeUuids != null) {
            for (String nodeUuid : nodeUuids) {
                AssuredRecoveryJobScript script = store.findArConfiguration(taskUuid, nodeUuid);
                if (script == null) {
                    continue;
                }
                for (AssuredRecoveryNode node : script.getArNodes()) {
                    if (nodeUuid.equals(node.getNodeUUID())) {
                        jobUuids.add(store.startArJob(script, node, taskUuid, sessionFilter));
                    }
                }
            }
        }
        logger.info("startAssuredRecoveryFromPlan task " + taskUuid + " nodes " + nodeUuids + ": jobs " + jobUuids);
        if (jobUuids.isEmpty()) {
            throw StandInAuth.fault(FlashServiceImpl.NS, "Policy_NotFound",
                    "No assured recovery task " + taskUuid + " for the nodes " + nodeUuids + ".");
        }
        return jobUuids;
    }

    @Override
    public long stopAssuredRecovery(String jobUuid) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        boolean stopped = store.endArJob(jobUuid, "stopped");
        logger.info("stopAssuredRecovery " + jobUuid + (stopped ? "" : ": no such running job"));
        return stopped ? 0 : -1;
    }

    @Override
    public List<FlashJobMonitor> getArJobMonitors(String jobUuid) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        return store.getArJobMonitors(jobUuid);
    }

    @Override
    public long cancelArJob(String jobUuid, int flags) {
        auth.checkCaller(FlashServiceImpl.NS, context);
        boolean canceled = store.endArJob(jobUuid, "canceled");
        logger.info("cancelArJob " + jobUuid + (canceled ? "" : ": no such running job"));
        return canceled ? 0 : -1;
    }
}
