// Stand-in for the Linux backup server's VM settings bean of a VM restore.
package com.ca.mimenex.linuximaging.webservice.data.restore;

import java.util.List;

public class VirtualMachineSetting {
    private String dsName;
    private int timeOut;
    private long runScriptReadyToUseTimeout;
    private List<VirtualNetworkInfo> networkList;

    public String getDsName() {
        return dsName;
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public long getRunScriptReadyToUseTimeout() {
        return runScriptReadyToUseTimeout;
    }

    public void setRunScriptReadyToUseTimeout(long runScriptReadyToUseTimeout) {
        this.runScriptReadyToUseTimeout = runScriptReadyToUseTimeout;
    }

    public List<VirtualNetworkInfo> getNetworkList() {
        return networkList;
    }

    public void setNetworkList(List<VirtualNetworkInfo> networkList) {
        this.networkList = networkList;
    }
}
