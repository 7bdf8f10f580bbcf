// Stand-in for the Windows agent's error or warning returned when a plan is deployed to it or removed.
package com.ca.arcflash.webservice.edge.data.policy;

public class PolicyDeploymentError {
    private int errorType;
    private String errorCode;
    private Object[] errorParameters;
    private int settingsType;
    private int policyType;
    private int hostType;
    private String nodeUUID;
    private String nodeName;
    private String vmInstanceUuid;
    private boolean managedByOtherEdgeError;

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Object[] getErrorParameters() {
        return errorParameters;
    }

    public void setErrorParameters(Object[] errorParameters) {
        this.errorParameters = errorParameters;
    }

    public int getSettingsType() {
        return settingsType;
    }

    public void setSettingsType(int settingsType) {
        this.settingsType = settingsType;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public int getHostType() {
        return hostType;
    }

    public void setHostType(int hostType) {
        this.hostType = hostType;
    }

    public String getNodeUUID() {
        return nodeUUID;
    }

    public void setNodeUUID(String nodeUUID) {
        this.nodeUUID = nodeUUID;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    public boolean isManagedByOtherEdgeError() {
        return managedByOtherEdgeError;
    }

    public void setManagedByOtherEdgeError(boolean managedByOtherEdgeError) {
        this.managedByOtherEdgeError = managedByOtherEdgeError;
    }
}
