package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * A blob container of an Azure storage account, for an Instant VM's disks.
 */
public class CloudContainer {

    /**
     * The container's id and its name; both are null until set.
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
