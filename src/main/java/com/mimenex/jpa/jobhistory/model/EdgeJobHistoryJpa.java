/*
 * Maps one row of as_edge_d2dJobHistory to a JPA entity whose key the database generates. Besides
 * the plain columns, it links three related rows by their ids: the agent host and the server host
 * through agentId and serverId against rhostid, and the plan version through planUUID against
 * uuid. The start time goes through the project's JpaConverter with UTC set. Every accessor is a
 * plain field read or write, so an id column and its linked object are set separately.
 */
package com.mimenex.jpa.jobhistory.model;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.host.model.EdgeHostJpa;
import com.mimenex.jpa.policy.model.EdgePolicyHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A finished (or running) job of an agent (agentId) run by a server (serverId:
 * the agent itself, a proxy, a recovery point server, an ASBU server ...).
 * planUUID is the uuid of the plan version the job ran for, empty for an
 * on-demand job; agentRecordId is the id of the record on the server that
 * reported it, for the incremental sync.
 */
@Entity
@Table(name = "as_edge_d2dJobHistory")
public class EdgeJobHistoryJpa implements Serializable {
    /**
     * The fixed serial id; changing it makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = 2318815264738103470L;

    /**
     * Filled by an identity column on insert, so a new instance holds 0 until the row is written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private long id;

    /**
     * The job number as reported, kept apart from id, which only the database assigns.
     */
    @Column(nullable = false)
    private long jobId;

    @Column(nullable = false)
    private int jobType;

    @Column(nullable = false)
    private int jobStatus;

    /**
     * Stored as a timestamp through JpaConverter with UTC set; it lacks nullable = false, so it
     * may be null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @JpaConverter(UTC = true)
    private Date jobUTCStartTime;

    @Column(nullable = false)
    private int agentId;

    @Column(nullable = false)
    private int serverId;

    /**
     * A primitive without nullable = false, so an instance that never had it set holds 0.
     */
    private int sourceRPSId;

    private int targetRPSId;

    private String sourceDataStoreUUID;

    private String targetDataStoreUUID;

    private String groupName;

    private String planUUID;

    private int agentRecordId;

    /**
     * A non-null int column rather than a boolean; this class gives its values no meaning.
     */
    @Column(nullable = false)
    private int isMsp;

    /**
     * Joined on agentId against the host's rhostid, so when loaded it is the host that agentId
     * names.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "agentId", referencedColumnName = "rhostid")
    private EdgeHostJpa agent;

    /**
     * Joined the same way as agent, but through serverId.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "serverId", referencedColumnName = "rhostid")
    private EdgeHostJpa server;

    /**
     * Joined on planUUID against the plan history's uuid, so it is the plan version of the job and
     * not just the plan.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "planUUID", referencedColumnName = "uuid")
    private EdgePolicyHistory policy;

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

    /**
     * Only sets the column; agent is left as it was, so set both when building a row by hand.
     */
    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getServerId() {
        return serverId;
    }

    /**
     * Like setAgentId, it leaves server unchanged.
     */
    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getSourceRPSId() {
        return sourceRPSId;
    }

    public void setSourceRPSId(int sourceRPSId) {
        this.sourceRPSId = sourceRPSId;
    }

    public int getTargetRPSId() {
        return targetRPSId;
    }

    public void setTargetRPSId(int targetRPSId) {
        this.targetRPSId = targetRPSId;
    }

    public String getSourceDataStoreUUID() {
        return sourceDataStoreUUID;
    }

    public void setSourceDataStoreUUID(String sourceDataStoreUUID) {
        this.sourceDataStoreUUID = sourceDataStoreUUID;
    }

    public String getTargetDataStoreUUID() {
        return targetDataStoreUUID;
    }

    public void setTargetDataStoreUUID(String targetDataStoreUUID) {
        this.targetDataStoreUUID = targetDataStoreUUID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    /**
     * Leaves policy unchanged.
     */
    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public int getAgentRecordId() {
        return agentRecordId;
    }

    public void setAgentRecordId(int agentRecordId) {
        this.agentRecordId = agentRecordId;
    }

    public int getIsMsp() {
        return isMsp;
    }

    public void setIsMsp(int isMsp) {
        this.isMsp = isMsp;
    }

    public EdgeHostJpa getAgent() {
        return agent;
    }

    public void setAgent(EdgeHostJpa agent) {
        this.agent = agent;
    }

    public EdgeHostJpa getServer() {
        return server;
    }

    public void setServer(EdgeHostJpa server) {
        this.server = server;
    }

    public EdgePolicyHistory getPolicy() {
        return policy;
    }

    public void setPolicy(EdgePolicyHistory policy) {
        this.policy = policy;
    }
}
