/*
 * Maps a row of as_edge_esx to an entity with a database-generated id. It holds connection fields
 * (hostname, account, protocol, port), the servertype and visible ints, the uuid and morId
 * strings, and two one-to-one links it does not own. The password field carries the project's
 * JpaConverter annotation with encrypt set. Both links are declared with mappedBy, so only the
 * GatewayEsxMap and EdgeVsphereEntityHostMap sides decide what is stored. The setters here change
 * only the in-memory reference.
 */
package com.mimenex.jpa.vsphere.model;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.gateway.model.GatewayEsxMap;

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
 * An entity of the vSphere inventory: a vCenter or ESX server (with the account
 * the console logs in with), or an entity found under it (servertype tells
 * which: data center, cluster, host, folder, vApp, VM ...). A VM entity that is
 * a node has its entityHostMap.
 */
@Entity
@Table(name = "as_edge_esx")
public class EdgeEsxJpa implements Serializable {
    private static final long serialVersionUID = -7263389930834307915L;

    /**
     * Under IDENTITY the database assigns the id on insert; a new instance reads 0 until it is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    private String hostname;

    private String username;

    /**
     * Marked for the project's converter with encrypt = true. The getter and setter in this class
     * pass the value through unchanged.
     */
    @JpaConverter(encrypt = true)
    private String password;

    /**
     * The four required columns are primitives, so protocol, port, servertype and visible each
     * start at 0 on a new instance unless they are set.
     */
    @Column(nullable = false)
    private int protocol;

    @Column(nullable = false)
    private int port;

    @Column(nullable = false)
    private int servertype;

    @Column(nullable = false)
    private int visible;

    private String uuid;

    private String morId;

    /**
     * GatewayEsxMap.esx owns this link. REMOVE cascades, so removing this entity through JPA also
     * removes its gateway mapping.
     */
    @OneToOne(mappedBy = "esx", cascade = CascadeType.REMOVE)
    private GatewayEsxMap gatewayMap;

    /**
     * EdgeVsphereEntityHostMap.entity owns this link and no cascade is declared, so removing this
     * entity does not remove the map row through JPA. The field is null when no map row points at
     * this entity.
     */
    @OneToOne(mappedBy = "entity")
    private EdgeVsphereEntityHostMap entityHostMap;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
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

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getServertype() {
        return servertype;
    }

    public void setServertype(int servertype) {
        this.servertype = servertype;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMorId() {
        return morId;
    }

    public void setMorId(String morId) {
        this.morId = morId;
    }

    public GatewayEsxMap getGatewayMap() {
        return gatewayMap;
    }

    /**
     * Sets only this side. For the link to be stored, the esx field of the GatewayEsxMap must
     * point back at this entity.
     */
    public void setGatewayMap(GatewayEsxMap gatewayMap) {
        this.gatewayMap = gatewayMap;
    }

    public EdgeVsphereEntityHostMap getEntityHostMap() {
        return entityHostMap;
    }

    /**
     * Sets only the inverse side. The map's entity field decides what is written to the database.
     */
    public void setEntityHostMap(EdgeVsphereEntityHostMap entityHostMap) {
        this.entityHostMap = entityHostMap;
    }
}
