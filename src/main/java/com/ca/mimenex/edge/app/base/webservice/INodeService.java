package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDetail;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SessionPassword;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VSphereProxyInfo;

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

    /** The global UUID of the node's plan, null when it has none. */
    String getPolicyGUIDbyNodeId(int hostId);

    /** The recovery point server of the node's plan, as the node's restore proxy; null when it has none. */
    Node getProxyInfoByHostId(int hostId);

    /** The recovery point server of the plan of a node imported from a replica, with its account; null when none. */
    VSphereProxyInfo getRps4RemoteNode(int hostId);

    /**
     * The nodes of a node group reached through the gateway: group 0 of type -31 is the Linux backup servers; the
     * console keeps no other groups.
     */
    List<Node> getNodesByGroup(int gatewayId, int groupId, int groupType) throws EdgeServiceFault;

    /** The session passwords kept for the node's recovery points, in clear. */
    List<SessionPassword> getSessionPasswordForHost(int hostId);
}
