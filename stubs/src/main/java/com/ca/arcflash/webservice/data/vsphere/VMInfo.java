// Stand-in for the agent's bean of a vSphere or Hyper-V VM that it reports to the console (auto-protection
// notifications): names, uuids, guest, host and the morId path of the container it sits in ("\\"-separated).
package com.ca.arcflash.webservice.data.vsphere;

public class VMInfo {

    private String vmName;
    private String vmUUID;
    private String vmInstanceUUID;
    private String vmHostName;
    private String vmIP;
    private String vmGuestOS;
    private String vmEsxHost;
    private String vmVMX;
    private String vmMorIDPath;
    private int cpuSocketCount;
    private boolean essentialLicense;
    private boolean powerState;
    private String connectionState;
    private boolean managedByVCloud;

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmUUID() {
        return vmUUID;
    }

    public void setVmUUID(String vmUUID) {
        this.vmUUID = vmUUID;
    }

    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(String vmInstanceUUID) {
        this.vmInstanceUUID = vmInstanceUUID;
    }

    public String getVmHostName() {
        return vmHostName;
    }

    public void setVmHostName(String vmHostName) {
        this.vmHostName = vmHostName;
    }

    public String getVmIP() {
        return vmIP;
    }

    public void setVmIP(String vmIP) {
        this.vmIP = vmIP;
    }

    public String getVmGuestOS() {
        return vmGuestOS;
    }

    public void setVmGuestOS(String vmGuestOS) {
        this.vmGuestOS = vmGuestOS;
    }

    public String getVmEsxHost() {
        return vmEsxHost;
    }

    public void setVmEsxHost(String vmEsxHost) {
        this.vmEsxHost = vmEsxHost;
    }

    public String getVmVMX() {
        return vmVMX;
    }

    public void setVmVMX(String vmVMX) {
        this.vmVMX = vmVMX;
    }

    public String getVmMorIDPath() {
        return vmMorIDPath;
    }

    public void setVmMorIDPath(String vmMorIDPath) {
        this.vmMorIDPath = vmMorIDPath;
    }

    public int getCpuSocketCount() {
        return cpuSocketCount;
    }

    public void setCpuSocketCount(int cpuSocketCount) {
        this.cpuSocketCount = cpuSocketCount;
    }

    public boolean isEssentialLicense() {
        return essentialLicense;
    }

    public void setEssentialLicense(boolean essentialLicense) {
        this.essentialLicense = essentialLicense;
    }

    public boolean isPowerState() {
        return powerState;
    }

    public void setPowerState(boolean powerState) {
        this.powerState = powerState;
    }

    public String getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(String connectionState) {
        this.connectionState = connectionState;
    }

    public boolean isManagedByVCloud() {
        return managedByVCloud;
    }

    public void setManagedByVCloud(boolean managedByVCloud) {
        this.managedByVCloud = managedByVCloud;
    }
}
