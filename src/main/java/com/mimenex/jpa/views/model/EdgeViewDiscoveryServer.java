package com.mimenex.jpa.views.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A server that a discovery runs against (a row of the view
 * as_edge_view_discovery_server), with the discovery type it belongs to.
 */
@Entity
@Table(name = "as_edge_view_discovery_server")
public class EdgeViewDiscoveryServer implements Serializable {
    private static final long serialVersionUID = -8945713359185938216L;

    /**
     * Not generated: the id is whatever the view row holds, and it must be unique within the view
     * for rows to stay distinct.
     */
    @Id
    private int id;

    private int discoveryType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDiscoveryType() {
        return discoveryType;
    }

    public void setDiscoveryType(int discoveryType) {
        this.discoveryType = discoveryType;
    }
}
