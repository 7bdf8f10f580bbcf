/*
 * Maps one row of as_edge_d2dJobMonitor to a JPA entity whose key the database generates. It holds
 * the job number, type and status, the agent and server ids and the plan version uuid. Unlike the
 * history entity, it has no start time and no linked host or plan objects, so callers must reach
 * those rows through the ids.
 */
package com.mimenex.jpa.jobhistory.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A job that is running now: the agent (agentId) it runs for, the server
 * (serverId) that runs it and the plan version (planUUID, empty for an
 * on-demand job).
 */
@Entity
@Table(name = "as_edge_d2dJobMonitor")
public class EdgeJobMonitor implements Serializable {
    private static final long serialVersionUID = -1686309624839311170L;

    /**
     * Filled by an identity column on insert; 0 until the row is written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private long id;

    /**
     * The job number as reported, not the row key.
     */
    @Column(nullable = false)
    private long jobId;

    @Column(nullable = false)
    private int jobType;

    @Column(nullable = false)
    private int jobStatus;

    @Column(nullable = false)
    private int agentId;

    @Column(nullable = false)
    private int serverId;

    /**
     * The only column here without nullable = false, so it may hold null as well as the empty
     * value of an on-demand job.
     */
    private String planUUID;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }
}
