package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Office365NodeForEdge;

import java.util.ArrayList;
import java.util.List;

/**
 * The Office 365 Exchange backup task of a plan: the proxy node that runs it and the
 * Office 365 Exchange nodes it protects (never null unless set so).
 */
public class Office365BackupConfiguration {

    private String planTaskUUID;
    private Node proxyNode;
    /**
     * Starts empty, so a new task protects nothing rather than failing on null. The getter hands
     * out this list itself, so changes to it change the task.
     */
    private List<Office365NodeForEdge> nodeList = new ArrayList<Office365NodeForEdge>();

    public String getPlanTaskUUID() {
        return planTaskUUID;
    }

    public void setPlanTaskUUID(String planTaskUUID) {
        this.planTaskUUID = planTaskUUID;
    }

    public Node getOffice365ProxyNode() {
        return proxyNode;
    }

    public void setOffice365ProxyNode(Node proxyNode) {
        this.proxyNode = proxyNode;
    }

    public List<Office365NodeForEdge> getOffice365NodeList() {
        return nodeList;
    }

    public void setOffice365NodeList(List<Office365NodeForEdge> nodeList) {
        this.nodeList = nodeList;
    }
}
