// Stand-in for the agent's native model of a Hyper-V server (com.ca.arcflash.webservice.jni.model): its name,
// the cluster it belongs to (empty when standalone) and its virtual machines.
package com.ca.arcflash.webservice.jni.model;

import java.util.ArrayList;
import java.util.List;

public class JHypervServerInfo {
    private String serverName;
    private String clusterName;
    private final List<JHypervVMInfo> vms = new ArrayList<JHypervVMInfo>();

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public List<JHypervVMInfo> getVms() {
        return vms;
    }
}
