// Stand-in for the cloud API's model of a blob container of an Azure storage account.
package com.mimenex.cloud.model.compute;

public class CloudContainer {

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
