// Stand-in for the Windows agent's network settings bean of an assured recovery test VM.
package com.ca.arcflash.instantvm;

/**
 * Plain bean: a connect flag, an IP setting type and a virtual network name.
 */
public class ArNetworkInfo {
    private boolean connectToNetwork;
    private int ipSettingType;
    private String virtualNetworkName;

    public boolean isConnectToNetwork() {
        return connectToNetwork;
    }

    public void setConnectToNetwork(boolean connectToNetwork) {
        this.connectToNetwork = connectToNetwork;
    }

    public int getIpSettingType() {
        return ipSettingType;
    }

    public void setIpSettingType(int ipSettingType) {
        this.ipSettingType = ipSettingType;
    }

    public String getVirtualNetworkName() {
        return virtualNetworkName;
    }

    public void setVirtualNetworkName(String virtualNetworkName) {
        this.virtualNetworkName = virtualNetworkName;
    }
}
