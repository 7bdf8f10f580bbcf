// Stand-in for the cloud API's model of an Azure subscription or resource group: id, name and (resource group) region.
package com.mimenex.cloud.model.compute;

public class CloudResource {

    private String id;
    private String name;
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
