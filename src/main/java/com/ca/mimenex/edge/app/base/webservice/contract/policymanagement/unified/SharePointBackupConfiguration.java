package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SharePointNodeForEdge;

import java.util.ArrayList;
import java.util.List;

/**
 * The SharePoint backup task of a plan: the proxy node that runs it and the
 * SharePoint nodes it protects (never null unless set so).
 */
public class SharePointBackupConfiguration {

    private String planTaskUUID;
    private Node proxyNode;
    /**
     * Starts empty, so a new task protects nothing rather than failing on null. The getter hands
     * out this list itself, so changes to it change the task.
     */
    private List<SharePointNodeForEdge> nodeList = new ArrayList<SharePointNodeForEdge>();

    public String getPlanTaskUUID() {
        return planTaskUUID;
    }

    public void setPlanTaskUUID(String planTaskUUID) {
        this.planTaskUUID = planTaskUUID;
    }

    public Node getSharePointProxyNode() {
        return proxyNode;
    }

    public void setSharePointProxyNode(Node proxyNode) {
        this.proxyNode = proxyNode;
    }

    public List<SharePointNodeForEdge> getSharePointNodeList() {
        return nodeList;
    }

    public void setSharePointNodeList(List<SharePointNodeForEdge> nodeList) {
        this.nodeList = nodeList;
    }
}
