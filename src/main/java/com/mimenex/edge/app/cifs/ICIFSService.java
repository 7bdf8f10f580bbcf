package com.mimenex.edge.app.cifs;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.CIFSNodeForEdge;

import java.util.List;

/**
 * CIFS share nodes: a share (its UNC path as host name) with the account that
 * opens it, reached through a gateway.
 */
public interface ICIFSService {

    /** Checks the share, then stores the node, its connect info and its gateway; returns it with its host id. */
    CIFSNodeForEdge addCIFSNode(CIFSNodeForEdge node) throws EdgeServiceFault;

    /** Checks the share, then stores the node's new path and account. */
    CIFSNodeForEdge updateCIFSNode(CIFSNodeForEdge node) throws EdgeServiceFault;

    /** Updates the node of the same path on the gateway, or adds it when there is none. */
    CIFSNodeForEdge addOrUpdateCIFSNode(CIFSNodeForEdge node) throws EdgeServiceFault;

    /** Removes the node with its connect info and gateway binding; true when it is gone. */
    boolean removeCIFSNode(int id) throws EdgeServiceFault;

    /** Whether the share of the node opens with its account. */
    boolean validateCIFSNode(CIFSNodeForEdge cifsNode) throws EdgeServiceFault;

    /**
     * Whether at least one CIFS node with this path (host name) is stored on the gateway.
     */
    boolean isCIFSNodeExists(int gatewayId, String hostname) throws EdgeServiceFault;

    /** The nodes of the path (host name) on the gateway. */
    List<CIFSNodeForEdge> findCIFSNodes(int gatewayId, String hostname) throws EdgeServiceFault;

    /**
     * The node with this id, with its gateway taken from the stored binding.
     */
    CIFSNodeForEdge findCIFSNode(int id) throws EdgeServiceFault;

    /**
     * The CIFS nodes bound to the gateway.
     */
    List<CIFSNodeForEdge> findAllCIFSNodes(int gatewayId) throws EdgeServiceFault;

    /**
     * The nodes with these ids, each carrying the gateway it is bound to.
     */
    List<CIFSNodeForEdge> findCIFSNodesbyIds(List<Integer> ids) throws EdgeServiceFault;
}
