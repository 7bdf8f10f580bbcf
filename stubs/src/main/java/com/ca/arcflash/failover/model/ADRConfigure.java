// Stand-in for the agent's bean of the machine's disaster recovery configuration that it sends for the virtual
// conversion manager (syncADRConfigureToVCM): host name and network adapters.
package com.ca.arcflash.failover.model;

import com.ca.arcflash.jobscript.failover.IPSetting;

import java.util.List;

public class ADRConfigure {
    private String hostName;
    private List<IPSetting> ipSettings;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public List<IPSetting> getIpSettings() {
        return ipSettings;
    }

    public void setIpSettings(List<IPSetting> ipSettings) {
        this.ipSettings = ipSettings;
    }
}
