// Stand-in for the Linux backup server's gateway bean of an assured recovery VM restore.
package com.ca.mimenex.linuximaging.webservice.data.restore;

import java.util.List;

public class Gateway {
    private List<VirtualNetworkInfo> networkList;

    public List<VirtualNetworkInfo> getNetworkList() {
        return networkList;
    }

    public void setNetworkList(List<VirtualNetworkInfo> networkList) {
        this.networkList = networkList;
    }
}
