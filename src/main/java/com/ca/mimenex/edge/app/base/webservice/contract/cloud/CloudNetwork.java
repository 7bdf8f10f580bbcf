package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * A virtual network (AWS VPC, Azure virtual network) an Instant VM may join.
 */
public class CloudNetwork {

    /**
     * The network's id at the provider, and its name.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
