/*
 * Stores how a host is reached, as one JPA row per host in as_edge_connect_info keyed by that
 * host's id. The row holds the login account, two uuid values, protocol, port, type, managed flag
 * and major version. A read-only relation links back to the host row.
 */
package com.mimenex.jpa.host.model;

import com.mimenex.jpa.base.annotation.JpaConverter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * How the console connects to the agent or server of a node: one row per host.
 */
@Entity
@Table(name = "as_edge_connect_info")
public class EdgeConnectInfoJpa implements Serializable {
    private static final long serialVersionUID = -4594470651733329637L;

    /**
     * hostid is not generated: the caller copies the host's rhostid into it before persisting, and
     * the host relation joins on that same value. One host can therefore have at most one row.
     */
    @Id
    @Column(nullable = false)
    private int hostid;

    private String username;

    /**
     * password, uuid and authUuid are each marked encrypt = true for the project's JpaConverter,
     * which handles them on the way to and from their columns; username and majorversion are not
     * marked.
     */
    @JpaConverter(encrypt = true)
    private String password;

    @JpaConverter(encrypt = true)
    private String uuid;

    @JpaConverter(encrypt = true)
    private String authUuid;

    /**
     * protocol, port, type and managed are required int columns. An instance created in code holds
     * 0 in each until set, and 0 is what gets written if they are left alone.
     */
    @Column(nullable = false)
    private int protocol;

    @Column(nullable = false)
    private int port;

    @Column(nullable = false)
    private int type;

    @Column(nullable = false)
    private int managed;

    private String majorversion;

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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAuthUuid() {
        return authUuid;
    }

    public void setAuthUuid(String authUuid) {
        this.authUuid = authUuid;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getManaged() {
        return managed;
    }

    public void setManaged(int managed) {
        this.managed = managed;
    }

    public String getMajorversion() {
        return majorversion;
    }

    public void setMajorversion(String majorversion) {
        this.majorversion = majorversion;
    }

    public EdgeHostJpa getHost() {
        return host;
    }

    public void setHost(EdgeHostJpa host) {
        this.host = host;
    }
}
