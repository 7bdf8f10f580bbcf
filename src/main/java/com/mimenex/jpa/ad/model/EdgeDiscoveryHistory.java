/*
 * Records a discovery run as a JPA row in as_edge_discovery_history. Each row has a generated id
 * and is tied to its source by the pair relatedId and discoveryType. It also holds start and end
 * timestamps, a result code and a job status.
 */
package com.mimenex.jpa.ad.model;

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
 * The last discovery run of a discovery source (relatedId) of a discovery type:
 * when it started and ended, its result and its job status.
 */
@Entity
@Table(name = "as_edge_discovery_history")
public class EdgeDiscoveryHistory implements Serializable {
    private static final long serialVersionUID = 5185462766735470166L;

    /**
     * The database assigns id on insert through an identity column, so a new instance reads 0
     * until it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * relatedId and discoveryType are plain ints with no join, so the mapping neither checks that
     * the source exists nor makes the pair unique. Finding a source's history row means querying
     * on both values.
     */
    @Column(nullable = false)
    private int relatedId;

    @Column(nullable = false)
    private int discoveryType;

    /**
     * Both timestamps keep date and time and are marked UTC = true for the project's JpaConverter.
     * Neither column is marked required, so endTime can stay null while startTime is set.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @JpaConverter(UTC = true)
    private Date startTime;

    @Temporal(TemporalType.TIMESTAMP)
    @JpaConverter(UTC = true)
    private Date endTime;

    /**
     * result and jobStatus are primitive ints, so an instance built in code reports 0 for both
     * until they are set.
     */
    private int result;

    private int jobStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(int relatedId) {
        this.relatedId = relatedId;
    }

    public int getDiscoveryType() {
        return discoveryType;
    }

    public void setDiscoveryType(int discoveryType) {
        this.discoveryType = discoveryType;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }
}
