package com.ca.mimenex.edge.app.base.webservice.d2dactivelog;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One activity log record of an agent (in ActivityLogTrans): when (UTC), how
 * severe (0 information, 1 warning, 2 error), the job it is about and the
 * message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "LogRec")
public class LogRec {

    /**
     * Only UTCTime is required. An absent Severity or JobID stays 0, so a missing severity reads
     * as information; an absent Message stays null.
     */
    @XmlElement(name = "UTCTime", required = true)
    protected Date utcTime;
    @XmlElement(name = "Severity")
    protected int severity;
    @XmlElement(name = "JobID")
    protected long jobId;
    @XmlElement(name = "Message")
    protected String message;

    /**
     * Returns the field itself, so changing the returned Date changes this record.
     */
    public Date getUtcTime() {
        return utcTime;
    }

    public int getSeverity() {
        return severity;
    }

    public long getJobId() {
        return jobId;
    }

    public String getMessage() {
        return message;
    }
}
