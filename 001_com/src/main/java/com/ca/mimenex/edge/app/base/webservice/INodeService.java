package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDetail;

import java.util.List;

/**
 * The console's nodes.
 */
public interface INodeService {

    /** The node whose agent or VM instance UUID is the given one, or null. */
    EdgeHost getNode(String uuid);

    /** The nodes of the ids that exist, in the order of the ids. */
    List<Node> getNodeListByIDs(List<Integer> ids);

    /** The node, or null when there is none. */
    NodeDetail getNodeDetailInformation(int hostId);

    /** Checks the agents of the VM nodes in the background (see NodeServiceImpl). */
    void verifyVMs(int[] vmNodeIds);

    /** Deletes the node unless its delete checks refuse it. */
    void deleteNode(int hostId) throws EdgeServiceFault;
}
