package com.ca.mimenex.edge.app.base.webservice.contract.log;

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
import javax.persistence.Transient;

/**
 * An entry of the activity log as the services write it: when, how severe, for
 * which module, job, node (hostId, nodeName) and server (serverHostId), and the
 * message. It is also the JPA entity of EdgeLogDaoImpl over the log table
 * as_edge_log (the table of com.mimenex.jpa.activitylog.model.ActivityLogJpa);
 * module, severity and node name are not columns of that table and stay
 * transient.
 */
@Entity
@Table(name = "as_edge_log")
public class ActivityLog implements Serializable {
    /**
     * Fixed so that serialized entries stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -3140726180472315981L;

    /**
     * IDENTITY has the database assign the id on insert, so a new entry keeps id 0 until it is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private long id;

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false)
    private Date time;

    /**
     * Fields without annotations are still persistent; JPA maps them to columns by its defaults.
     */
    private long jobId;

    private int hostId;

    private int serverHostId;

    private String message;

    /**
     * Transient: never written, so an entry read back from the table has these fields null.
     */
    @Transient
    private Module module;

    @Transient
    private Severity severity;

    @Transient
    private String nodeName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public int getServerHostId() {
        return serverHostId;
    }

    public void setServerHostId(int serverHostId) {
        this.serverHostId = serverHostId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
