package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;

/**
 * A Hyper-V server or cluster to browse or save.
 */
public class DiscoveryHyperVOption extends HypervisorOption {

    /**
     * True for a Hyper-V cluster, false for a single server. It is false unless set.
     */
    private boolean cluster;

    public boolean isCluster() {
        return cluster;
    }

    public void setCluster(boolean cluster) {
        this.cluster = cluster;
    }
}
