// Stand-in for the Linux backup server's per-node settings bean sent with configureNodeInfo: the node and the
// session passwords of its recovery points.
package com.ca.mimenex.linuximaging.webservice.data;

import java.util.List;

public class NodeConfiguration {
    private String nodeUUID;
    private List<String> sessionPasswords;

    public String getNodeUUID() {
        return nodeUUID;
    }

    public void setNodeUUID(String nodeUUID) {
        this.nodeUUID = nodeUUID;
    }

    public List<String> getSessionPasswords() {
        return sessionPasswords;
    }

    public void setSessionPasswords(List<String> sessionPasswords) {
        this.sessionPasswords = sessionPasswords;
    }
}
