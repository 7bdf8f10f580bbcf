/*
 * Mutable bean that IEdgeHostMgrDao fills through the setters, one object per result row, for the
 * host list, the UUID lookup, the Linux backup server and cloud node lists, and the plan's
 * recovery point server. It carries the node's identity and OS, its VM identity, its plan, and how
 * its agent is reached. Nothing is validated: unset ints read 0 and unset strings read null.
 */
package com.ca.mimenex.edge.app.base.appdaos;

/**
 * A node row of as_edge_host with its connect info (as_edge_connect_info) and
 * the plan it is assigned to (as_edge_policy_hostPolicyMap), as the procedure
 * as_edge_host_list returns it. The password is the stored, encrypted one.
 */
public class EdgeHost {
    /**
     * This is the node id, the same value that the DAO procedures take as hostId.
     */
    private int rhostid;
    private String rhostname;
    private String nodeDescription;
    private String osdesc;
    private int rhostType;
    /**
     * Read as a bitmap; as_edge_linux_d2d_server_list selects nodes by protection type 2.
     */
    private int protectionTypeBitmap;
    private String vmname;
    /**
     * as_edge_host_list_by_uuid matches either this value or the agent UUID.
     */
    private String vmInstanceUuid;
    /**
     * Reads 0 until it is set, just as policyName reads null.
     */
    private int policyId;
    private String policyName;
    private String d2DUUID;
    private String authUUID;
    private String username;
    /**
     * This is the stored, encrypted password; it is never decrypted here, so a caller decrypts it
     * before logging in.
     */
    private String password;
    /**
     * Kept as a String, unlike the int port of EdgeMimenexConnectInfo, so a caller parses it
     * before use.
     */
    private String d2dPort;
    /**
     * Same code as the protocol of as_edge_connect_info_update, where 1 is http and 2 is https.
     */
    private int d2dProtocol;

    public int getRhostid() {
        return rhostid;
    }

    public void setRhostid(int rhostid) {
        this.rhostid = rhostid;
    }

    public String getRhostname() {
        return rhostname;
    }

    public void setRhostname(String rhostname) {
        this.rhostname = rhostname;
    }

    public String getNodeDescription() {
        return nodeDescription;
    }

    public void setNodeDescription(String nodeDescription) {
        this.nodeDescription = nodeDescription;
    }

    public String getOsdesc() {
        return osdesc;
    }

    public void setOsdesc(String osdesc) {
        this.osdesc = osdesc;
    }

    public int getRhostType() {
        return rhostType;
    }

    public void setRhostType(int rhostType) {
        this.rhostType = rhostType;
    }

    public int getProtectionTypeBitmap() {
        return protectionTypeBitmap;
    }

    public void setProtectionTypeBitmap(int protectionTypeBitmap) {
        this.protectionTypeBitmap = protectionTypeBitmap;
    }

    public String getVmname() {
        return vmname;
    }

    public void setVmname(String vmname) {
        this.vmname = vmname;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getD2DUUID() {
        return d2DUUID;
    }

    public void setD2DUUID(String d2DUUID) {
        this.d2DUUID = d2DUUID;
    }

    public String getAuthUUID() {
        return authUUID;
    }

    public void setAuthUUID(String authUUID) {
        this.authUUID = authUUID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getD2dPort() {
        return d2dPort;
    }

    public void setD2dPort(String d2dPort) {
        this.d2dPort = d2dPort;
    }

    public int getD2dProtocol() {
        return d2dProtocol;
    }

    public void setD2dProtocol(int d2dProtocol) {
        this.d2dProtocol = d2dProtocol;
    }

}
