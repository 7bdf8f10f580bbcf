package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorOption;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;

/**
 * A vCenter or ESX server to browse or save, with the protocol and port of its
 * web service.
 */
public class DiscoveryESXOption extends HypervisorOption {

    /**
     * Https unless set. The port has no default and stays 0 until set.
     */
    private Protocol protocol = Protocol.Https;
    private int port;

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
