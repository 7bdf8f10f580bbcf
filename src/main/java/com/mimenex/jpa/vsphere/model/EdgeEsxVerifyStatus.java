package com.mimenex.jpa.vsphere.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The verification status of a vSphere server. No code reads its columns yet:
 * only the key is mapped.
 */
@Entity
@Table(name = "as_edge_esx_verify_status")
public class EdgeEsxVerifyStatus implements Serializable {
    private static final long serialVersionUID = 1908357426015837207L;

    /**
     * Assigned by the database identity column on insert, so a new instance holds 0 until its row
     * exists.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
