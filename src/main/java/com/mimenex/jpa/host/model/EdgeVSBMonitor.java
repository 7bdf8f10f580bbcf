/*
 * Stores a monitor row of as_edge_vsb_monitor: a generated id and a uuid.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A virtual standby monitor, found by its uuid; nodes point at it through
 * {@link EdgeHostMonitorMap#getMonitorid()}.
 */
@Entity
@Table(name = "as_edge_vsb_monitor")
public class EdgeVSBMonitor implements Serializable {
    private static final long serialVersionUID = -5235781153962040112L;

    /**
     * The database assigns id on insert; the host monitor map refers to a monitor by this
     * generated value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * uuid is neither the key nor marked unique here, so two rows can share one and a lookup by
     * uuid may match several.
     */
    private String uuid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
