/*
 * Refuses to delete a host that policies use as a proxy. It looks up the policies for the host's
 * id and, if there are any, sets the host's visible flag to 1, joins the policy names into one
 * text, logs the error and throws a fault that carries those names. With no policies it returns
 * quietly, so `invoke` moves on to the next check.
 */
package com.ca.mimenex.edge.app.base.webservice.node.handler;

import com.mimenex.jpa.policy.model.EdgePolicyJpa;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.resources.messages.MessageReader;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Module;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.HashSet;
import java.util.List;

public class CannotDeleteProxyHandler extends DeleteNodeHandler {
    private PolicyManagementServiceImpl policyManagementServiceImpl = PolicyManagementServiceImpl.getInstance();

    @Override
    public void handle(EdgeHost edgeHost) throws EdgeServiceFault {
        logger.info("CannotDeleteProxyHandler invoke");
        NodeServiceImpl nodeService = new NodeServiceImpl();
        int id = edgeHost.getRhostid();
        String hostname = edgeHost.getRhostname();
        Node node = new Node();
        node.setHostname(edgeHost.getRhostname());
        node.setId(id);
        List<EdgePolicyJpa> policyList = policyManagementServiceImpl.getPolicyListByProxyId(id);

        // A null or empty list means no policy refers to this host, so nothing happens here.
        if (policyList != null && !policyList.isEmpty()) {
            // remove duplicate policies
            HashSet<EdgePolicyJpa> hs = new HashSet<EdgePolicyJpa>(policyList);
            // The list is rebuilt from the set, so the names come out in HashSet order, not the
            // order the lookup returned.
            policyList.clear();
            policyList.addAll(hs);
            StringBuffer stringBuffer = new StringBuffer();
            for (EdgePolicyJpa edgePolicy : policyList) {
                // Null entries and policies with empty names are skipped, so the text lists only
                // named policies.
                if (edgePolicy == null || !StringUtil.isNotEmpty(edgePolicy.getName())) {
                    continue;
                }
                stringBuffer.append(edgePolicy.getName());
                stringBuffer.append(", ");
            }
            // This update runs before the fault is thrown, so it holds even though the deletion is
            // refused.
            hostMgrDao.as_edge_host_set_visible(id, 1);
            if (stringBuffer.length() >= 2) {
                // This removes the trailing comma but keeps the space after it, so "A, B, "
                // becomes "A, B ". The length check covers an empty buffer when every name was
                // skipped.
                stringBuffer.deleteCharAt(stringBuffer.length() - 2);
            }
            String message = MessageReader.getMessage("com.ca.mimenex.edge.app.base.resources.messages.ErrorMessages",
                    EdgeServiceErrorCode.Node_Delete_Node_Is_Proxy, new Object[] { stringBuffer.toString() });
            String failedMessageString = EdgeCMWebServiceMessages.getMessage("deleteNodeFailed", new Object[] { hostname,
                    message });
            logger.error("[NodeserviceImpl] deleteNodeInternal() Delete node failed, because the node is used as proxy.");
            nodeService.generateLog(Severity.Error, node, EdgeCMWebServiceMessages.getMessage("deleteNodePrefix",
                    new Object[] { failedMessageString }), Module.DeleteNode);
            // The fault gets the same error code, with the names as its message parameter.
            EdgeServiceFaultBean serviceFault = new EdgeServiceFaultBean(EdgeServiceErrorCode.Node_Delete_Node_Is_Proxy, "");
            serviceFault.setMessageParameters(new String[] { stringBuffer.toString() });
            throw new EdgeServiceFault(failedMessageString, serviceFault);
        }
    }
}
