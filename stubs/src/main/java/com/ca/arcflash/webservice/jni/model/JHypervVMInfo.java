// Stand-in for the agent's native model of a Hyper-V virtual machine (com.ca.arcflash.webservice.jni.model,
// filled by the agent's Windows native library from the Hyper-V server): name, ids, guest and disks.
package com.ca.arcflash.webservice.jni.model;

import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;

import java.util.ArrayList;
import java.util.List;

public class JHypervVMInfo {
    private String vmName;
    private String vmUuid;
    private String vmInstanceUuid;
    private String vmHostName;
    private String vmIP;
    private String vmGuestOS;
    private boolean powerOn;
    private final List<VirtualDiskInfo> disks = new ArrayList<VirtualDiskInfo>();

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

    public boolean isPowerOn() {
        return powerOn;
    }

    public void setPowerOn(boolean powerOn) {
        this.powerOn = powerOn;
    }

    public List<VirtualDiskInfo> getDisks() {
        return disks;
    }
}
