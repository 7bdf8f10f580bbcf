// Stand-in for the Windows agent's job monitor bean: the running job, the node it works for (agent UUID and the
// console's node id) and the console's id of the server that runs it.
package com.ca.arcflash.webservice.data;

public class FlashJobMonitor {
    private String jobUUID;
    private String d2dUuid;
    private int nodeId;
    private int runningServerId;

    public String getJobUUID() {
        return jobUUID;
    }

    public void setJobUUID(String jobUUID) {
        this.jobUUID = jobUUID;
    }

    public String getD2dUuid() {
        return d2dUuid;
    }

    public void setD2dUuid(String d2dUuid) {
        this.d2dUuid = d2dUuid;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getRunningServerId() {
        return runningServerId;
    }

    public void setRunningServerId(int runningServerId) {
        this.runningServerId = runningServerId;
    }
}
