// Stand-in for the cloud API's model of a virtual network (AWS VPC, Azure virtual network).
package com.mimenex.cloud.model.compute;

public class CloudNetwork {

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
