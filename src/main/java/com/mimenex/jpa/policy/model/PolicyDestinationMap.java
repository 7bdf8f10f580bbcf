/*
 * Maps one row of as_edge_policy_destination_map to a JPA entity whose int key the database
 * generates. It holds the destination's id, type and name; no plan column is mapped here.
 */
package com.mimenex.jpa.policy.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A destination a plan uses, by the destination's id, type and name.
 */
@Entity
@Table(name = "as_edge_policy_destination_map")
public class PolicyDestinationMap implements Serializable {
    private static final long serialVersionUID = -4448212470404981375L;

    /**
     * Filled by an identity column on insert; it is not destinationId, which names the destination
     * itself.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    @Column(nullable = false)
    private int destinationId;

    /**
     * A non-null int; this class gives its values no meaning.
     */
    @Column(nullable = false)
    private int destinationType;

    /**
     * The only column without nullable = false, so it may be null.
     */
    private String destinationName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(int destinationId) {
        this.destinationId = destinationId;
    }

    public int getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(int destinationType) {
        this.destinationType = destinationType;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }
}
