package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * A region of a cloud account: id is the provider's region name, name its display name.
 */
public class CloudRegion {

    /**
     * The id is the name the provider's API takes, such as us-east-1 on AWS; the name is only for
     * display.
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
