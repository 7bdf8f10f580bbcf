/*
 * Maps one row of as_edge_d2dLastJobHistory to a JPA entity whose key the database generates. It
 * holds a subset of the history columns: job number, type, status, UTC start time, agent, server
 * and plan version uuid. It has none of the RPS, data store, group, record id or MSP columns of
 * the full history entity and no linked host or plan objects, so only these values and ids can be
 * read from it.
 */
package com.mimenex.jpa.jobhistory.model;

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
 * The last job of each kind of an agent (agentId) run by a server (serverId);
 * the columns are those of {@link EdgeJobHistoryJpa}.
 */
@Entity
@Table(name = "as_edge_d2dLastJobHistory")
public class EdgeLastJobHistory implements Serializable {
    private static final long serialVersionUID = 8843604185317713625L;

    /**
     * Filled by an identity column on insert; it is this table's own key and does not match the id
     * of a history row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private long id;

    @Column(nullable = false)
    private long jobId;

    @Column(nullable = false)
    private int jobType;

    @Column(nullable = false)
    private int jobStatus;

    /**
     * Converted with UTC set, as in the full history entity; it may be null, as it lacks nullable
     * = false.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @JpaConverter(UTC = true)
    private Date jobUTCStartTime;

    @Column(nullable = false)
    private int agentId;

    @Column(nullable = false)
    private int serverId;

    /**
     * The only string column, and nullable, so code reading it must allow null as well as the
     * empty value of an on-demand job.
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

    public Date getJobUTCStartTime() {
        return jobUTCStartTime;
    }

    public void setJobUTCStartTime(Date jobUTCStartTime) {
        this.jobUTCStartTime = jobUTCStartTime;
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
