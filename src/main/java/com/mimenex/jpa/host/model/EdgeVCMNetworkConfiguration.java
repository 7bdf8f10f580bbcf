package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A VCM network configuration of a node; a node has several. No code reads
 * more than the node it belongs to yet.
 */
@Entity
@Table(name = "as_edge_vcm_network_configuration")
public class EdgeVCMNetworkConfiguration implements Serializable {
    private static final long serialVersionUID = -2770924370129962931L;

    /**
     * Identity value from the database; 0 until inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * A plain id, not a mapped relation: JPA neither loads the node nor cascades the node's
     * removal to these rows.
     */
    @Column(nullable = false)
    private int hostid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHostid() {
        return hostid;
    }

    public void setHostid(int hostid) {
        this.hostid = hostid;
    }
}
