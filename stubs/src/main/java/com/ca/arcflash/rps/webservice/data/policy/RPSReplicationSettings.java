// Stand-in for the recovery point server's replication settings bean (kept in a plan): the server replicated to,
// the account and protocol (0 http) the console reaches it with, and the server's plan that receives the replica.
package com.ca.arcflash.rps.webservice.data.policy;

public class RPSReplicationSettings {
    private String hostName;
    private String userName;
    private String password;
    private int protocol;
    private int port;
    private ReplicationPolicySettings replicationPolicySettings;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ReplicationPolicySettings getReplicationPolicySettings() {
        return replicationPolicySettings;
    }

    public void setReplicationPolicySettings(ReplicationPolicySettings replicationPolicySettings) {
        this.replicationPolicySettings = replicationPolicySettings;
    }
}
