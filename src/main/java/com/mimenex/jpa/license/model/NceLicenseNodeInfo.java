/*
 * Maps one row of as_edge_nce_license_node to a JPA entity, keyed by a database-generated int id,
 * holding the machine's name.
 */
package com.mimenex.jpa.license.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A machine recorded for the NCE licence, by its machine name.
 */
@Entity
@Table(name = "as_edge_nce_license_node")
public class NceLicenseNodeInfo {

    /**
     * Filled by an identity column on insert; 0 until written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * The mapping does not make it unique, so several rows may share a name.
     */
    @Column(nullable = false, name = "machine_name")
    private String machineName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }
}
