/*
 * Stores an undeploy task row in as_edge_policy_undeploy_task with content XML and a flags value,
 * keyed by an id the database generates.
 */
package com.mimenex.jpa.policy.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_policy_undeploy_task")
public class EdgePolicyUnDeployTask {
    /**
     * IDENTITY means the database assigns the id on insert; a new instance reads 0 until it is
     * persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;

    /**
     * These two fields have no Column annotation, so they map to columns named unDeployContentxml
     * and deployflags by JPA default naming.
     */
    private String unDeployContentxml;

    private int deployflags;

    public int getDeployflags() {
        return deployflags;
    }

    public void setDeployflags(int deployflags) {
        this.deployflags = deployflags;
    }

    public String getUnDeployContentxml() {
        return unDeployContentxml;
    }

    public void setUnDeployContentxml(String unDeployContentxml) {
        this.unDeployContentxml = unDeployContentxml;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
