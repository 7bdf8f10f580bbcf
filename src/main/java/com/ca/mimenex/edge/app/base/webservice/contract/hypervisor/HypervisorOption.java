package com.ca.mimenex.edge.app.base.webservice.contract.hypervisor;

import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryESXOption;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryHyperVOption;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * A hypervisor server to browse or save (Hyper-V: {@link DiscoveryHyperVOption},
 * vSphere: {@link DiscoveryESXOption}): its record id (0 when new), name, the
 * account the console logs in with and the gateway it is reached through.
 */
@XmlSeeAlso({DiscoveryHyperVOption.class, DiscoveryESXOption.class})
public class HypervisorOption {

    // 0, the int default, marks a server not yet saved, so a saved server never has id 0.
    private int id;
    private String serverName;
    private String username;
    // Held as given; this class does not encrypt it.
    private String password;
    // Starts as the shared invalid id (record 0), so a new option names no gateway until one is
    // set.
    private GatewayId gatewayId = GatewayId.INVALID_GATEWAY_ID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public GatewayId getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(GatewayId gatewayId) {
        this.gatewayId = gatewayId;
    }
}
