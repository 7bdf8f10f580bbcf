/*
 * Maps one row of as_edge_log as a JPA entity: a database-generated id, the product type and host
 * id, and the event time stored as a timestamp with the UTC flag of the project's JpaConverter.
 * The class holds values only, with plain accessors.
 */
package com.mimenex.jpa.activitylog.model;

import com.mimenex.jpa.base.annotation.JpaConverter;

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
 * A row of the activity log. The column names are those of
 * {@link com.mimenex.jpa.activitylog.contract.ActivityLogColumn}.
 */
@Entity
@Table(name = "as_edge_log")
public class ActivityLogJpa implements Serializable {
    private static final long serialVersionUID = 4139786514780246427L;

    /**
     * With IDENTITY the database assigns the id at insert, so a new entity reads 0 until it has
     * been persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private long id;

    /**
     * With no annotations, this field and hostId map by JPA default to columns of the same names.
     */
    private int productType;

    private int hostId;

    /**
     * The column is not nullable, so time must be set before the entity is persisted.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @JpaConverter(UTC = true)
    @Column(nullable = false)
    private Date time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
