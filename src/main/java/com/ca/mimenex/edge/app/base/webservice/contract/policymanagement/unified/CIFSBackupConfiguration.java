package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.mimenex.edge.app.base.webservice.contract.node.CIFSNodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * The CIFS backup task of a plan: the proxy node that runs it and the
 * CIFS nodes it protects (never null unless set so).
 */
public class CIFSBackupConfiguration {

    private String planTaskUUID;
    private Node proxyNode;
    /**
     * Starts empty, so a new task protects nothing rather than failing on null. The getter hands
     * out this list itself, so changes to it change the task.
     */
    private List<CIFSNodeForEdge> nodeList = new ArrayList<CIFSNodeForEdge>();

    public String getPlanTaskUUID() {
        return planTaskUUID;
    }

    public void setPlanTaskUUID(String planTaskUUID) {
        this.planTaskUUID = planTaskUUID;
    }

    public Node getCIFSProxyNode() {
        return proxyNode;
    }

    public void setCIFSProxyNode(Node proxyNode) {
        this.proxyNode = proxyNode;
    }

    public List<CIFSNodeForEdge> getCIFSNodeList() {
        return nodeList;
    }

    public void setCIFSNodeList(List<CIFSNodeForEdge> nodeList) {
        this.nodeList = nodeList;
    }
}
