/*
 * Stores one directory discovery source as a JPA entity in as_edge_ad: its login account, search
 * filter and domain controller. It is linked to a gateway map row that shares its id.
 */
package com.mimenex.jpa.ad.model;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.gateway.model.GatewayADMap;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * An Active Directory that nodes are discovered from: the domain controller
 * and the account and filter the discovery uses.
 */
@Entity
@Table(name = "as_edge_ad")
public class EdgeADJpa implements Serializable {
    private static final long serialVersionUID = -6051874183232407355L;

    /**
     * The database assigns id on insert through an identity column, so a new instance reads 0
     * until it is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    private String username;

    /**
     * The password field is marked encrypt = true for the project's JpaConverter, so that
     * converter handles it on the way to and from the column; username and filter carry no such
     * mark.
     */
    @JpaConverter(encrypt = true)
    private String password;

    private String filter;

    private String domainControler;

    // the gateway the directory is reached through (entity type 6 of the gateway entity map)
    @OneToOne
    @PrimaryKeyJoinColumn(name = "id", referencedColumnName = "entityId")
    private GatewayADMap gateway;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getDomainControler() {
        return domainControler;
    }

    public void setdomainControler(String domainControler) {
        this.domainControler = domainControler;
    }

    public GatewayADMap getGateway() {
        return gateway;
    }

    /**
     * The link is drawn by matching this entity's own id to the map's entityId, with no separate
     * foreign key column. Setting a different gateway here therefore writes nothing; the map row's
     * entityId decides which gateway is found.
     */
    public void setGateway(GatewayADMap gateway) {
        this.gateway = gateway;
    }
}
