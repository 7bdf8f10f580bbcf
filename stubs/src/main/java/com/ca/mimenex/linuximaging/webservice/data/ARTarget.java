// Stand-in for the Linux backup server's assured recovery target machine bean.
package com.ca.mimenex.linuximaging.webservice.data;

public class ARTarget {
    private String machine;
    private String machinePath;
    private String nodeUUID;
    private ServerInfo serverInfo;

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getMachinePath() {
        return machinePath;
    }

    public void setMachinePath(String machinePath) {
        this.machinePath = machinePath;
    }

    public String getNodeUUID() {
        return nodeUUID;
    }

    public void setNodeUUID(String nodeUUID) {
        this.nodeUUID = nodeUUID;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }
}
