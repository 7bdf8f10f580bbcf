/*
 * Stores a converter row of as_edge_vsb_converter: a generated id and a host name.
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
 * A virtual standby converter, found by its host name; nodes point at it
 * through {@link EdgeHostConverterMap#getConverterid()}.
 */
@Entity
@Table(name = "as_edge_vsb_converter")
public class EdgeVSBConverter implements Serializable {
    private static final long serialVersionUID = 6683920390434957012L;

    /**
     * The database assigns id on insert; the host converter map refers to a converter by this
     * generated value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * hostname carries no unique constraint in this mapping, so a lookup by it can return more
     * than one row.
     */
    private String hostname;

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
}
