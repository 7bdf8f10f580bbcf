package com.mimenex.jpa.query.model;

import com.mimenex.jpa.base.annotation.JpaConverter;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A node of a plan with its agent's version and uuid. It has no table of its
 * own: rows come from the native query "as_edge_host_list_by_policyid" of
 * resources/EdgeSql.xml (its column labels are the field names) and from the
 * JPQL of PolicyQueryDaoImpl (its aliases are the property names).
 */
@Entity
@Cacheable(false)
@IdClass(EdgeHostDetailInfoPK.class)
public class EdgeHostDetailInfo implements Serializable {
    private static final long serialVersionUID = 2934190751932185406L;

    /**
     * rhostid and policyId together form the identity. With rhostid alone, one node's rows from
     * different plans would be read as a single instance. The entity is not cached, so each query
     * reads current rows.
     */
    @Id
    private int rhostid;

    @Id
    private int policyId;

    private int nodeDeployType;

    /**
     * Null for nodes with no connect info, because the JPQL reaches this column through a left
     * join; the same holds for d2DUUID.
     */
    private String d2DMajorversion;

    @JpaConverter(encrypt = true)
    private String d2DUUID;

    private int rhostType;

    /**
     * Mapped as TIMESTAMP, so the time of day is kept along with the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastupdated;

    private String rhostname;

    public int getRhostid() {
        return rhostid;
    }

    public void setRhostid(int rhostid) {
        this.rhostid = rhostid;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public int getNodeDeployType() {
        return nodeDeployType;
    }

    public void setNodeDeployType(int nodeDeployType) {
        this.nodeDeployType = nodeDeployType;
    }

    public String getD2DMajorversion() {
        return d2DMajorversion;
    }

    public void setD2DMajorversion(String d2DMajorversion) {
        this.d2DMajorversion = d2DMajorversion;
    }

    public String getD2DUUID() {
        return d2DUUID;
    }

    public void setD2DUUID(String d2DUUID) {
        this.d2DUUID = d2DUUID;
    }

    public int getRhostType() {
        return rhostType;
    }

    public void setRhostType(int rhostType) {
        this.rhostType = rhostType;
    }

    public Date getLastupdated() {
        return lastupdated;
    }

    public void setLastupdated(Date lastupdated) {
        this.lastupdated = lastupdated;
    }

    public String getRhostname() {
        return rhostname;
    }

    public void setRhostname(String rhostname) {
        this.rhostname = rhostname;
    }
}
