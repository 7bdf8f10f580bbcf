/*
 * Refuses to delete a host that InstantVMManager reports as a recovery server. In that case it
 * sets the host's visible flag to 1, builds a message naming the host, writes an error log entry
 * under the DeleteNode module and throws a fault. For any other host it returns without effect.
 */
package com.ca.mimenex.edge.app.base.webservice.node.handler;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.resources.messages.MessageReader;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Module;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.instantvm.InstantVMManager;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;

public class CannotDeleteRecoveryServerOfInstanceVMHandler extends DeleteNodeHandler {
    @Override
    public void handle(EdgeHost edgeHost) throws EdgeServiceFault {
        logger.info("CannotDeleteRecoveryServerOfInstanceVMHandler invoke");
        NodeServiceImpl nodeService = new NodeServiceImpl();
        int id = edgeHost.getRhostid();
        String hostname = edgeHost.getRhostname();
        Node node = new Node();
        node.setHostname(edgeHost.getRhostname());
        if (InstantVMManager.getInstance().isRecoveryServer(id)) {
            hostMgrDao.as_edge_host_set_visible(id, 1);
            // The error text comes from the ErrorMessages bundle under the recovery-server error
            // code, with the hostname as its parameter. It is then wrapped in the deleteNodeFailed
            // text with the hostname again.
            String message = MessageReader.getMessage("com.ca.mimenex.edge.app.base.resources.messages.ErrorMessages",
                    EdgeServiceErrorCode.Node_Delete_Node_Is_Recovery_Server, new Object[] { hostname });
            String failedMessageString = EdgeCMWebServiceMessages.getMessage("deleteNodeFailed", new Object[] { hostname,
                    message });
            logger.error("[NodeserviceImpl] deleteNodeInternal() Delete node failed, because the node is used as recovery server.");
            nodeService.generateLog(Severity.Error, node, EdgeCMWebServiceMessages.getMessage("deleteNodePrefix",
                    new Object[] { failedMessageString }), Module.DeleteNode);

            // The fault repeats the error code and passes the hostname as its parameter, matching
            // the logged message.
            EdgeServiceFaultBean serviceFault = new EdgeServiceFaultBean(EdgeServiceErrorCode.Node_Delete_Node_Is_Recovery_Server,
                    "");
            serviceFault.setMessageParameters(new String[] { hostname });
            throw new EdgeServiceFault(failedMessageString, serviceFault);
        }
    }
}
