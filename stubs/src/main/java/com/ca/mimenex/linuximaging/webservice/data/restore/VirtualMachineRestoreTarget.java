// Stand-in for the Linux backup server's VM restore target bean of an assured recovery task.
package com.ca.mimenex.linuximaging.webservice.data.restore;

public class VirtualMachineRestoreTarget {
    private VirtualizationServer serverInfo;
    private VirtualMachineSetting vmSetting;
    private Gateway gateway;
    private boolean instant;

    public VirtualizationServer getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(VirtualizationServer serverInfo) {
        this.serverInfo = serverInfo;
    }

    public VirtualMachineSetting getVmSetting() {
        return vmSetting;
    }

    public void setVmSetting(VirtualMachineSetting vmSetting) {
        this.vmSetting = vmSetting;
    }

    public Gateway getGateway() {
        return gateway;
    }

    public void setGateway(Gateway gateway) {
        this.gateway = gateway;
    }

    public boolean isInstant() {
        return instant;
    }

    public void setInstant(boolean instant) {
        this.instant = instant;
    }
}
