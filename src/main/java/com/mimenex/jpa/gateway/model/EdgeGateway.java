/*
 * Holds one gateway row of as_edge_gateway: a generated id, a name, a uuid, a required local flag,
 * the uuid of the host it runs on and the time it last made contact.
 */
package com.mimenex.jpa.gateway.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A gateway the console reaches nodes through; the local gateway has isLocal 1.
 */
@Entity
@Table(name = "as_edge_gateway")
public class EdgeGateway implements Serializable {
    private static final long serialVersionUID = -1253440151318418563L;

    /**
     * The database assigns id on insert, so a new instance reads 0 until it is persisted; sites
     * store this value in their gatewayId.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    private String name;

    private String uuid;

    /**
     * isLocal is a required int flag. An instance created in code holds 0 until set, which is not
     * the local value 1.
     */
    @Column(nullable = false)
    private int isLocal;

    // the uuid of the host the gateway runs on, null until a gateway host registered
    private String hostUuid;

    /**
     * lastContactTime keeps both date and time through TIMESTAMP and carries no converter
     * annotation. It may be null because the column is not marked required.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastContactTime;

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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public Date getLastContactTime() {
        return lastContactTime;
    }

    public void setLastContactTime(Date lastContactTime) {
        this.lastContactTime = lastContactTime;
    }
}
