package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * An Azure subscription or resource group (with its region), or the region of an AWS account.
 */
public class CloudResource {

    private String id;
    private String name;
    /**
     * Set where the resource has a region of its own, such as an Azure resource group.
     */
    private String region;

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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
