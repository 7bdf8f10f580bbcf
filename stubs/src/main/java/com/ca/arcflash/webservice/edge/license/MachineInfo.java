// Stand-in for the agent/console contract's machine a licence is checked for: the node (host name, agent UUID,
// sockets), the job and plan asking, and its recovery point server (name, UUID, sockets).
package com.ca.arcflash.webservice.edge.license;

public class MachineInfo {
    private String hostName;
    private String hostUuid;
    private int socketCount;
    private long jobId;
    private long jobType;
    private String policyUUID;
    private String serverName;
    private String serverUuid;
    private int serverSocketCount;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public int getSocketCount() {
        return socketCount;
    }

    public void setSocketCount(int socketCount) {
        this.socketCount = socketCount;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public long getJobType() {
        return jobType;
    }

    public void setJobType(long jobType) {
        this.jobType = jobType;
    }

    public String getPolicyUUID() {
        return policyUUID;
    }

    public void setPolicyUUID(String policyUUID) {
        this.policyUUID = policyUUID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerUuid() {
        return serverUuid;
    }

    public void setServerUuid(String serverUuid) {
        this.serverUuid = serverUuid;
    }

    public int getServerSocketCount() {
        return serverSocketCount;
    }

    public void setServerSocketCount(int serverSocketCount) {
        this.serverSocketCount = serverSocketCount;
    }

    @Override
    public String toString() {
        return "MachineInfo[hostName=" + hostName + ", hostUuid=" + hostUuid + ", socketCount=" + socketCount
               + ", serverName=" + serverName + ", jobId=" + jobId + "]";
    }
}
