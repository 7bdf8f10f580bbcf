/*
 * Stores a Hyper-V server row of as_edge_hyperv: its login account, protocol and port, visibility,
 * type and auto-discovery flag. It also exposes the gateway map row that points at it.
 */
package com.mimenex.jpa.hyperv.model;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.gateway.model.GatewayHyperVServerMap;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * A Hyper-V server (standalone or cluster) and the account the console logs in
 * with.
 */
@Entity
@Table(name = "as_edge_hyperv")
public class EdgeHyperv implements Serializable
{
    private static final long serialVersionUID = -2118934476329358167L;

    /**
     * The database assigns id on insert through an identity column, so a new instance reads 0
     * until it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    private String hostname;

    private String username;

    /**
     * The password is marked encrypt = true for the project's JpaConverter, which handles it on
     * the way to and from the column; hostname and username are not marked.
     */
    @JpaConverter(encrypt = true)
    private String password;

    /**
     * protocol, port, visible, type and isAutoDiscovery are required int columns, so each is
     * written as 0 when a new instance leaves it unset.
     */
    @Column(nullable = false)
    private int protocol;

    @Column(nullable = false)
    private int port;

    @Column(nullable = false)
    private int visible;

    // HypervProtectionType: standalone or cluster
    @Column(nullable = false)
    private int type;

    @Column(nullable = false)
    private int isAutoDiscovery;

    /**
     * The map's hypervServer field owns the join, so setting gatewayMap here writes nothing.
     * Removing this server through the EntityManager also removes its map row. No persist cascade
     * is set, so a new map row must be persisted on its own.
     */
    @OneToOne(mappedBy = "hypervServer", cascade = CascadeType.REMOVE)
    private GatewayHyperVServerMap gatewayMap;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getHostname()
    {
        return hostname;
    }

    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public int getProtocol()
    {
        return protocol;
    }

    public void setProtocol(int protocol)
    {
        this.protocol = protocol;
    }

    public int getPort()
    {
        return port;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    public int getVisible()
    {
        return visible;
    }

    public void setVisible(int visible)
    {
        this.visible = visible;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getIsAutoDiscovery()
    {
        return isAutoDiscovery;
    }

    public void setIsAutoDiscovery(int isAutoDiscovery)
    {
        this.isAutoDiscovery = isAutoDiscovery;
    }

    public GatewayHyperVServerMap getGatewayMap()
    {
        return gatewayMap;
    }

    /**
     * To link a server to a gateway, set hypervServer on the map side; this setter only changes
     * the in-memory object.
     */
    public void setGatewayMap(GatewayHyperVServerMap gatewayMap)
    {
        this.gatewayMap = gatewayMap;
    }
}
