/*
 * Lists agent logs to be deleted, as rows of as_edge_d2dLogs_need_delete. Each row is keyed by a
 * log uuid and holds the agent's host id, a type code and a creation time.
 */
package com.mimenex.jpa.jobhistory.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Logs of an agent (hostid) that are to be deleted, by their uuid and type.
 */
@Entity
@Table(name = "as_edge_d2dLogs_need_delete")
public class EdgeD2DLogsNeedDelete implements Serializable {
    private static final long serialVersionUID = 6140286331788826013L;

    /**
     * uuid is the key and is not generated, so it must be set before persisting; listing the same
     * uuid twice collides on the key.
     */
    @Id
    @Column(nullable = false)
    private String uuid;

    /**
     * hostid is a long here, while the host keys in the other entities shown are int.
     */
    @Column(nullable = false)
    private long hostid;

    @Column(nullable = false)
    private int type;

    /**
     * createTime is optional and keeps both date and time. Nothing in the mapping fills it in, so
     * callers set it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date createTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getHostid() {
        return hostid;
    }

    public void setHostid(long hostid) {
        this.hostid = hostid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
