/*
 * Ties a named site to one gateway. The site row stores the gateway's id, and a read-only relation
 * loads the matching EdgeGateway from that same column.
 */
package com.mimenex.jpa.gateway.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * A site: a named location served by one gateway.
 */
@Entity
@Table(name = "as_edge_site")
public class EdgeSite implements Serializable {
    private static final long serialVersionUID = 2408896186375405473L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    @Column(nullable = false)
    private String name;

    /**
     * gatewayId is the column JPA actually writes, so a site's gateway is changed by setting this
     * value. The gateway object reflects the change only after a refresh or reload.
     */
    @Column(nullable = false)
    private int gatewayId;

    /**
     * The relation reuses the gatewayId column with insertable and updatable off, so setGateway
     * changes only the object in memory and never the stored link.
     */
    @OneToOne
    @JoinColumn(name = "gatewayId", referencedColumnName = "id", insertable = false, updatable = false)
    private EdgeGateway gateway;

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

    public int getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(int gatewayId) {
        this.gatewayId = gatewayId;
    }

    public EdgeGateway getGateway() {
        return gateway;
    }

    public void setGateway(EdgeGateway gateway) {
        this.gateway = gateway;
    }
}
