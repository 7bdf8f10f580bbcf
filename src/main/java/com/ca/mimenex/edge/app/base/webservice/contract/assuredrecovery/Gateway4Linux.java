package com.ca.mimenex.edge.app.base.webservice.contract.assuredrecovery;

import java.util.List;

/**
 * The network through which a Linux assured recovery test VM reaches the
 * Linux backup server; the first entry of the list is used.
 */
public class Gateway4Linux {

    /**
     * Null until set. Only the first entry is used as the network.
     */
    private List<VirtualNetwork4Linux> networkList;

    public List<VirtualNetwork4Linux> getNetworkList() {
        return networkList;
    }

    public void setNetworkList(List<VirtualNetwork4Linux> networkList) {
        this.networkList = networkList;
    }
}
