// Stand-in for the Windows agent's web service (FlashServiceImpl): keeps the plans deployed to it and the node
// statuses set per plan in its AgentStore and answers from them.
package com.ca.arcflash.standin;

import com.ca.arcflash.webservice.FlashServiceErrorCode;
import com.ca.arcflash.webservice.IFlashService;
import com.ca.arcflash.webservice.data.ActionResultMessage;
import com.ca.arcflash.webservice.data.ActionResultMessageLevel;
import com.ca.arcflash.webservice.data.node.ArcNodeInfo;
import com.ca.arcflash.webservice.data.node.ArcNodeStatus;
import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.ca.arcflash.webservice.IFlashService", serviceName = "FlashServiceImplService",
        portName = "FlashServiceImplPort", targetNamespace = FlashServiceImpl.NS)
public class FlashServiceImpl implements IFlashService {
    private static Logger logger = Logger.getLogger(FlashServiceImpl.class);
    static final String NS = "http://webservice.arcflash.ca.com/";
    @Resource
    private WebServiceContext context;
    private final StandInAuth auth;
    private final AgentStore store;

    public FlashServiceImpl(StandInAuth auth, AgentStore store) {
        this.auth = auth;
        this.store = store;
    }

    public AgentStore getStore() {
        return store;
    }

    @Override
    public int validateUser(String username, String password, String domain) {
        auth.checkCaller(NS, context);
        auth.checkLogin(NS, username, password);
        return 0;
    }

    @Override
    public List<PolicyDeploymentError> deployPolicy(String policyUuid, String policyName, int taskType, String policyXml,
            List<String> nodeUuids) {
        auth.checkCaller(NS, context);
        logger.info("deployPolicy " + policyUuid + " (" + policyName + ") taskType " + taskType + " nodes " + nodeUuids);
        store.deployPolicy(policyUuid, policyName, taskType, policyXml, nodeUuids);
        return new ArrayList<PolicyDeploymentError>();
    }

    @Override
    public List<PolicyDeploymentError> removePolicy(String policyUuid, int taskType, List<String> nodeUuids) {
        auth.checkCaller(NS, context);
        logger.info("removePolicy " + policyUuid + " taskType " + taskType + " nodes " + nodeUuids);
        List<PolicyDeploymentError> errors = new ArrayList<PolicyDeploymentError>();
        if (!store.removePolicy(policyUuid, nodeUuids)) {
            PolicyDeploymentError error = new PolicyDeploymentError();
            error.setErrorType(1);
            error.setSettingsType(0);
            error.setErrorCode(FlashServiceErrorCode.Policy_NotFound);
            error.setErrorParameters(new Object[] { policyUuid });
            errors.add(error);
        }
        return errors;
    }

    @Override
    public List<ActionResultMessage> setNodesStatus(List<ArcNodeInfo> nodes, String planGlobalUuid, ArcNodeStatus status) {
        auth.checkCaller(NS, context);
        List<String> nodeUuids = new ArrayList<String>();
        List<ActionResultMessage> messages = new ArrayList<ActionResultMessage>();
        if (nodes != null) {
            for (ArcNodeInfo node : nodes) {
                String nodeUuid = node.getNodeuuid();
                nodeUuids.add(nodeUuid);
                if (nodeUuid != null && store.holdsPolicyFor(nodeUuid)) {
                    store.setNodeStatus(planGlobalUuid, nodeUuid, status);
                } else {
                    ActionResultMessage message = new ActionResultMessage();
                    message.setNodeuuid(nodeUuid);
                    message.setMessagelevel(ActionResultMessageLevel.ERROR);
                    message.setErrorcode(FlashServiceErrorCode.Node_NotFound);
                    message.setParameters(new Object[] { nodeUuid });
                    messages.add(message);
                }
            }
        }
        store.recordStatusCall(planGlobalUuid, status, nodeUuids);
        logger.info("setNodesStatus " + planGlobalUuid + " " + status + " nodes " + nodeUuids + ", refused " + messages.size());
        return messages;
    }
}
