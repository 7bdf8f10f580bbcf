package com.ca.mimenex.edge.app.base.webservice.contract.destination.cloudaccount;

/**
 * A stored cloud account: its id, name and details (the ArchiveCloudDestInfo as XML, passwords encrypted).
 */
public class ASCloudAccount {
    private int id;
    private String name;
    /**
     * Kept as one XML string that this class never parses, so nothing here checks it against name.
     */
    private String details;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
