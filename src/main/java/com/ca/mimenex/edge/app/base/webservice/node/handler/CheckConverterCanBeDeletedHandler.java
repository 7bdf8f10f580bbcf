/*
 * Refuses the delete when the VSB DAO lists any hosts for which this node is the converter. The
 * refusal goes through NodeServiceImpl.refuseDelete, which shows the node again, logs it and
 * builds the fault; this handler then throws that fault. names joins the host names into the
 * single message parameter and is shared with the monitor check.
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
 * Refuses to delete a node that is the virtual standby converter of other nodes.
 */
public class CheckConverterCanBeDeletedHandler extends DeleteNodeHandler {

    @Override
    public void handle(EdgeHost edgeHost) throws EdgeServiceFault {
        logger.info("CheckConverterCanBeDeletedHandler invoke");
        List<SingleColumnRS> hostNames = new ArrayList<SingleColumnRS>();
        vsbDao.as_edge_vsb_converter_hosts(edgeHost.getRhostid(), hostNames);
        // An empty list lets the delete go on; otherwise the thrown fault stops it, and
        // refuseDelete has already made the node visible again.
        if (!hostNames.isEmpty()) {
            throw new NodeServiceImpl().refuseDelete(edgeHost, EdgeServiceErrorCode.Node_Delete_Node_Is_Converter,
                    names(hostNames));
        }
    }

    /**
     * Package-visible so the monitor check can reuse it. Values are joined with ", " in list
     * order, so ["a","b"] gives "a, b" and an empty list gives "".
     */
    static String names(List<SingleColumnRS> hostNames) {
        StringBuilder names = new StringBuilder();
        for (SingleColumnRS hostName : hostNames) {
            names.append(names.length() == 0 ? "" : ", ").append(hostName.getValue());
        }
        return names.toString();
    }
}
