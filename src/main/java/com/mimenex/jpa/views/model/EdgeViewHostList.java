/*
 * Maps rows of a database view, keyed by rhostid, to a Serializable bean. Its fields mirror host
 * columns: the name, a type, a last-update timestamp and a visibility flag held as an int.
 */
package com.mimenex.jpa.views.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A node as listed to the user (a row of the view as_edge_view_host_list over
 * as_edge_host); the JPQL of PolicyQueryDaoImpl joins it.
 */
@Entity
@Table(name = "as_edge_view_host_list")
public class EdgeViewHostList implements Serializable {
    private static final long serialVersionUID = 4712930516250463357L;

    /**
     * There is no generator because the view supplies rhostid. Each row needs a distinct value so
     * the provider keeps instances apart.
     */
    @Id
    private int rhostid;

    private String rhostname;

    private int rhostType;

    /**
     * TIMESTAMP keeps both the date and the time of day when the column is read into the Date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastupdated;

    private int IsVisible;

    public int getRhostid() {
        return rhostid;
    }

    public void setRhostid(int rhostid) {
        this.rhostid = rhostid;
    }

    public String getRhostname() {
        return rhostname;
    }

    public void setRhostname(String rhostname) {
        this.rhostname = rhostname;
    }

    public int getRhostType() {
        return rhostType;
    }

    public void setRhostType(int rhostType) {
        this.rhostType = rhostType;
    }

    /**
     * Returns the Date held in the field, not a copy, so a change made to the returned object
     * shows in this entity.
     */
    public Date getLastupdated() {
        return lastupdated;
    }

    public void setLastupdated(Date lastupdated) {
        this.lastupdated = lastupdated;
    }

    public int getIsVisible() {
        return IsVisible;
    }

    public void setIsVisible(int isVisible) {
        IsVisible = isVisible;
    }
}
