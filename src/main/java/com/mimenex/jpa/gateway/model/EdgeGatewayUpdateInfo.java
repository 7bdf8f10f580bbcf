package com.mimenex.jpa.gateway.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Update information of a gateway. No code reads its columns yet: only the key
 * is mapped.
 */
@Entity
@Table(name = "as_edge_gateway_update_info")
public class EdgeGatewayUpdateInfo implements Serializable {
    private static final long serialVersionUID = 8764406232817453313L;

    /**
     * Identity key assigned by the database on insert; a new instance reads 0 until persisted.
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
