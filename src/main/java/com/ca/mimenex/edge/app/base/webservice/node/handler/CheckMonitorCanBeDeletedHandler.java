/*
 * Refuses the delete when the VSB DAO lists any hosts for which this node is the monitor, throwing
 * the fault built by NodeServiceImpl.refuseDelete with the joined host names as its parameter.
 */
package com.ca.mimenex.edge.app.base.webservice.node.handler;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.SingleColumnRS;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Refuses to delete a node that is the virtual standby monitor of other nodes.
 */
public class CheckMonitorCanBeDeletedHandler extends DeleteNodeHandler {

    @Override
    public void handle(EdgeHost edgeHost) throws EdgeServiceFault {
        logger.info("CheckMonitorCanBeDeletedHandler invoke");
        List<SingleColumnRS> hostNames = new ArrayList<SingleColumnRS>();
        vsbDao.as_edge_vsb_monitor_hosts(edgeHost.getRhostid(), hostNames);
        // Same refusal path as the converter check, with the monitor error code and that class's
        // name joining.
        if (!hostNames.isEmpty()) {
            throw new NodeServiceImpl().refuseDelete(edgeHost, EdgeServiceErrorCode.Node_Delete_Node_Is_Monitor,
                    CheckConverterCanBeDeletedHandler.names(hostNames));
        }
    }
}
