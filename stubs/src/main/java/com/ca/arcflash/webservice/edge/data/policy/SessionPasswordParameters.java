// Stand-in for the Windows agent's bean of the session passwords of a node's recovery points (updateMspSessionPassword).
package com.ca.arcflash.webservice.edge.data.policy;

import java.util.List;

public class SessionPasswordParameters {
    private String nodeUUID;
    private List<String> passwords;

    public String getNodeUUID() {
        return nodeUUID;
    }

    public void setNodeUUID(String nodeUUID) {
        this.nodeUUID = nodeUUID;
    }

    public List<String> getPasswords() {
        return passwords;
    }

    public void setPasswords(List<String> passwords) {
        this.passwords = passwords;
    }
}
