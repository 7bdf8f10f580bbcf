package com.ca.mimenex.edge.app.rps.webservice.node;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.rps.appdaos.IRpsNodeDao;
import com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsNode;
import com.ca.mimenex.edge.app.rps.webservice.contract.rps.node.RpsNode;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The recovery point server nodes of the console.
 */
public class RPSNodeServiceImpl {
    private static Logger logger = Logger.getLogger(RPSNodeServiceImpl.class);
    private IRpsNodeDao rpsNodeDao = DaoFactory.getDao(IRpsNodeDao.class);

    /** Every RPS node with its connect info. */
    public List<EdgeRpsNode> getAllRPSNode() {
        List<EdgeRpsNode> nodes = new ArrayList<EdgeRpsNode>();
        // Id 0 asks the procedure for every visible RPS node.
        rpsNodeDao.as_edge_rps_node_list(0, nodes);
        return nodes;
    }

    /**
     * The RPS nodes of a node group. The console keeps no RPS node groups: group 0 is all RPS nodes, any other
     * group has none.
     */
    public List<RpsNode> getRpsNodesByGroup(int groupId, int groupType) {
        List<RpsNode> result = new ArrayList<RpsNode>();
        // groupType is only logged. Any group other than 0 gives an empty list, never null.
        if (groupId != 0) {
            logger.debug("getRpsNodesByGroup(): no RPS node group " + groupId + " of type " + groupType);
            return result;
        }
        List<EdgeRpsNode> nodes = new ArrayList<EdgeRpsNode>();
        rpsNodeDao.as_edge_rps_node_list(0, nodes);
        for (EdgeRpsNode node : nodes) {
            // Only id, name and UUID are copied. The account, password and port are left out.
            RpsNode rpsNode = new RpsNode();
            rpsNode.setNode_id(node.getNode_id());
            rpsNode.setNode_name(node.getNode_name());
            rpsNode.setUuid(node.getUuid());
            result.add(rpsNode);
        }
        return result;
    }
}
