/*
 * Carries fifteen VM attributes, each written and read through its own getter and setter, with no
 * checks or derived values. Strings start as null, ints as 0 and booleans as false. A field that
 * was never set therefore looks the same as a reported 0 or false. Strings are stored exactly as
 * supplied, and no field is checked against another field.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * A VM found in a hypervisor inventory: names, uuids, guest, the host it runs
 * on (vmEsxHost, also for Hyper-V), its configuration path and state. vmType
 * is its {@link HypervEntityType} value for Hyper-V VMs.
 */
public class DiscoveryVirtualMachineInfo {

    private String vmName;
    private String vmUuid;
    /**
     * Kept separately from vmUuid, and neither value is compared with or derived from the other
     * here.
     */
    private String vmInstanceUuid;
    private String vmHostName;
    private String vmIP;
    private String vmGuestOS;
    private boolean windowsOS;
    /**
     * An int rather than an enum, so a value that matches no type code is stored without any
     * check, and 0 also means the value was never set.
     */
    private int vmType;
    private String vmEsxHost;
    /**
     * Zero until set, so a count of 0 cannot be told apart from a socket count that was never
     * reported.
     */
    private int vmEsxSocketCount;
    private boolean vmEsxEssential;
    private String vmXPath;
    /**
     * The accessors are isbRunning and setbRunning, keeping the field's b prefix, and renaming
     * either one changes the bean property name that JAXB and other introspecting tools derive
     * from them.
     */
    private boolean bRunning;
    /**
     * Kept as free text rather than an enum, so any state string is stored without validation.
     */
    private String vmConnectionState;
    private boolean managedByVCloud;

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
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

    public boolean isWindowsOS() {
        return windowsOS;
    }

    public void setWindowsOS(boolean windowsOS) {
        this.windowsOS = windowsOS;
    }

    public int getVmType() {
        return vmType;
    }

    public void setVmType(int vmType) {
        this.vmType = vmType;
    }

    public String getVmEsxHost() {
        return vmEsxHost;
    }

    public void setVmEsxHost(String vmEsxHost) {
        this.vmEsxHost = vmEsxHost;
    }

    public int getVmEsxSocketCount() {
        return vmEsxSocketCount;
    }

    public void setVmEsxSocketCount(int vmEsxSocketCount) {
        this.vmEsxSocketCount = vmEsxSocketCount;
    }

    public boolean isVmEsxEssential() {
        return vmEsxEssential;
    }

    public void setVmEsxEssential(boolean vmEsxEssential) {
        this.vmEsxEssential = vmEsxEssential;
    }

    public String getVmXPath() {
        return vmXPath;
    }

    public void setVmXPath(String vmXPath) {
        this.vmXPath = vmXPath;
    }

    public boolean isbRunning() {
        return bRunning;
    }

    public void setbRunning(boolean bRunning) {
        this.bRunning = bRunning;
    }

    public String getVmConnectionState() {
        return vmConnectionState;
    }

    public void setVmConnectionState(String vmConnectionState) {
        this.vmConnectionState = vmConnectionState;
    }

    public boolean isManagedByVCloud() {
        return managedByVCloud;
    }

    public void setManagedByVCloud(boolean managedByVCloud) {
        this.managedByVCloud = managedByVCloud;
    }
}
