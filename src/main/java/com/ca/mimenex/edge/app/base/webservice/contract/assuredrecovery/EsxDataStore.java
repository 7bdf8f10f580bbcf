package com.ca.mimenex.edge.app.base.webservice.contract.assuredrecovery;

/**
 * A datastore of an ESX server.
 */
public class EsxDataStore {

    /**
     * The datastore is identified only by its name; no id is held.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
