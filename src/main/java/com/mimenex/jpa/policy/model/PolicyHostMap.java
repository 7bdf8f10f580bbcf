/*
 * Maps each row of table as_edge_policy_hostPolicyMap to a JPA entity that records, for one host
 * and one policy type, which policy applies and how its deployment stands: status, reason, flags,
 * try count, timestamps, enable status and node deploy type. The row is identified by the pair
 * hostid and policytype through PolicyHostMapPK. The host and policy entities are reached through
 * many-to-one links that reuse the hostid and policyid columns.
 */
package com.mimenex.jpa.policy.model;

import com.mimenex.jpa.base.model.BaseJpaModel;
import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "as_edge_policy_hostPolicyMap")
@IdClass(PolicyHostMapPK.class)
public class PolicyHostMap extends BaseJpaModel implements Serializable{

    private static final long serialVersionUID = 7515589187490845238L;

    @Id
    @Column(nullable = false)
    private int hostid;

    @Id
    @Column(nullable = false)
    private int policytype;

    /**
     * policyid is not part of the key, so a host holds at most one row, and thus one policy, for
     * each policytype.
     */
    @Column(nullable = false)
    private int policyid;

    @Column(nullable = false)
    private int deploystatus;

    @Column(nullable = false)
    private int deployreason;

    @Column(nullable = false)
    private int deployflags;

    @Column(nullable = false)
    private int trycount;

    /**
     * TIMESTAMP keeps both the date and the time of day when the value is stored.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastsuccdeploy;

    @Temporal(TemporalType.TIMESTAMP)
    private Date lastupdate;

    /**
     * Unlike the other int columns, enablestatus carries no nullable = false in its mapping.
     */
    private int enablestatus;

    @Column(nullable = false)
    private int nodeDeployType;

    @ManyToOne
    @PrimaryKeyJoinColumn(name = "hostid", referencedColumnName = "rhostid")
    private EdgeHostJpa node;

    /**
     * The plan is read through the existing policyid column, matched to the id column of
     * EdgePolicyJpa.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "policyid" , referencedColumnName = "id")
    private EdgePolicyJpa plan;

    public int getHostid() {
        return hostid;
    }

    public void setHostid(int hostid) {
        this.hostid = hostid;
    }

    public int getPolicytype() {
        return policytype;
    }

    public void setPolicytype(int policytype) {
        this.policytype = policytype;
    }

    public int getPolicyid() {
        return policyid;
    }

    public void setPolicyid(int policyid) {
        this.policyid = policyid;
    }

    public int getDeploystatus() {
        return deploystatus;
    }

    public void setDeploystatus(int deploystatus) {
        this.deploystatus = deploystatus;
    }

    public int getDeployreason() {
        return deployreason;
    }

    public void setDeployreason(int deployreason) {
        this.deployreason = deployreason;
    }

    public int getDeployflags() {
        return deployflags;
    }

    public void setDeployflags(int deployflags) {
        this.deployflags = deployflags;
    }

    public int getTrycount() {
        return trycount;
    }

    public void setTrycount(int trycount) {
        this.trycount = trycount;
    }

    public Date getLastsuccdeploy() {
        return lastsuccdeploy;
    }

    public void setLastsuccdeploy(Date lastsuccdeploy) {
        this.lastsuccdeploy = lastsuccdeploy;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public int getEnablestatus() {
        return enablestatus;
    }

    public void setEnablestatus(int enablestatus) {
        this.enablestatus = enablestatus;
    }

    public int getNodeDeployType() {
        return nodeDeployType;
    }

    public void setNodeDeployType(int nodeDeployType) {
        this.nodeDeployType = nodeDeployType;
    }

    public EdgeHostJpa getNode() {
        return node;
    }

    public void setNode(EdgeHostJpa node) {
        this.node = node;
    }

    public EdgePolicyJpa getPlan() {
        return plan;
    }

    public void setPlan(EdgePolicyJpa plan) {
        this.plan = plan;
    }
}
