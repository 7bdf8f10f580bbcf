package com.ca.mimenex.edge.app.base.webservice.d2djobstatus;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The status of a job of an agent that the agent sends to the console
 * (D2DSyncJobStatus): the job, its type and status, when it started (UTC)
 * and the plan version it ran for (empty for an on-demand job); the
 * ObjectFactory beside it creates it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "JobStatus2Edge")
public class JobStatus2Edge {

    /**
     * Absent numeric elements stay 0, so a job id or type of 0 cannot be told from a missing one.
     */
    @XmlElement(name = "JobID")
    protected long jobId;
    @XmlElement(name = "JobType")
    protected int jobType;
    @XmlElement(name = "JobStatus")
    protected int jobStatus;
    @XmlElement(name = "JobUTCStartTime")
    protected Date jobUTCStartTime;
    /**
     * Empty for an on-demand job, and null when the element is absent, so callers check both.
     */
    @XmlElement(name = "PlanUUID")
    protected String planUUID;

    public long getJobId() {
        return jobId;
    }

    public int getJobType() {
        return jobType;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public Date getJobUTCStartTime() {
        return jobUTCStartTime;
    }

    public String getPlanUUID() {
        return planUUID;
    }
}
