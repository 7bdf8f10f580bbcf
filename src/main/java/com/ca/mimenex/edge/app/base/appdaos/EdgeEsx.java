package com.ca.mimenex.edge.app.base.appdaos;

/**
 * A row of as_edge_esx as the batch save of a vSphere tree reads it back: its
 * id, its entity type and its key (the VM's instance uuid, the morId of any
 * other entity).
 */
public class EdgeEsx {
    private int id;
    private int servertype;
    /**
     * Holds an instance uuid or a morId depending on servertype, so the value alone does not say
     * which kind of key it is.
     */
    private String uuid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServertype() {
        return servertype;
    }

    public void setServertype(int servertype) {
        this.servertype = servertype;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
