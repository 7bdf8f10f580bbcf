package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * A disk type of the cloud an Instant VM's volumes may use.
 */
public class CloudVolumeType {

    /**
     * The disk type's id and its name; both are null until set.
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
