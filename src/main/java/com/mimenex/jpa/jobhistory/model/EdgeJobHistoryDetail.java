package com.mimenex.jpa.jobhistory.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Details of a job history row. No code reads its columns yet: only the key is
 * mapped.
 */
@Entity
@Table(name = "as_edge_d2dJobHistoryDetail")
public class EdgeJobHistoryDetail implements Serializable {
    /**
     * Keep this fixed so instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = -7705335866123540384L;

    /**
     * The database assigns the id on insert; a new object holds 0 until it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
