// Stand-in for the Windows agent's test VM settings bean of an assured recovery task.
package com.ca.arcflash.instantvm;

public class VMInfo {
    private ArNetworkInfo arNetworkInfo;

    public ArNetworkInfo getArNetworkInfo() {
        return arNetworkInfo;
    }

    public void setArNetworkInfo(ArNetworkInfo arNetworkInfo) {
        this.arNetworkInfo = arNetworkInfo;
    }
}
