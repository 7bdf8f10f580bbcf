package com.mimenex.jpa.asbu.model;

import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * How the console reaches a Mimenex (ASBU) server node: one row per host.
 */
@Entity
@Table(name = "as_edge_mimenex_connect_info")
public class EdgeMimenexConnectInfo implements Serializable {
    private static final long serialVersionUID = 3303372905380417869L;

    /**
     * Not generated: the caller copies the host's rhostid here before saving, since the host field
     * cannot write this column.
     */
    @Id
    @Column(nullable = false)
    private int hostid;

    private String uuid;

    // read only: the key column is written through hostid, which the services set
    @OneToOne
    @JoinColumn(name = "hostid", referencedColumnName = "rhostid", insertable = false, updatable = false)
    private EdgeHostJpa host;

    public int getHostid() {
        return hostid;
    }

    public void setHostid(int hostid) {
        this.hostid = hostid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public EdgeHostJpa getHost() {
        return host;
    }

    public void setHost(EdgeHostJpa host) {
        this.host = host;
    }
}
