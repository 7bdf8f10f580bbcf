/*
 * JPA entity for table as_edge_license_node, holding the same license columns as
 * LicenseNeededNodeInfo. It adds a lazily loaded list of LicenseNodeVmMap rows that point back to
 * it through their licNode field. That back-reference makes LicenseNodeVmMap own the relationship,
 * so this class only mirrors the link. Merge, refresh and remove cascade from a node to its VM map
 * rows, but persist does not.
 */
package com.mimenex.jpa.license.model;

import com.mimenex.jpa.base.annotation.DaoConvertField;
import com.mimenex.jpa.base.annotation.JpaConverter;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "as_edge_license_node")
public class LicenseNodeInfo {

    /**
     * The key comes from the database identity column on insert and reads 0 on a new unsaved
     * instance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * Required machine name column. Its DaoConvertField annotation names field nodeName of the
     * given class.
     */
    @Column(nullable = false, name = "binded_machine")
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.license.LicensedNodeInfo", fieldName = "nodeName")
    private String bindedMachine;

    /**
     * Primitive NOT NULL column, so an unset value is written as 0.
     */
    @Column(nullable = false, name = "client_type")
    private int clientType;

    /**
     * Required String column. A null code fails the NOT NULL constraint when flushed.
     */
    @Column(nullable = false)
    private String code;

    @Column(nullable = false, name = "required_feature")
    private int requiredFeature;

    /**
     * DaoConvertField names used_num, which differs from this field's own Java name, usedNum.
     */
    @Column(nullable = false, name = "used_num")
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.license.LicensedNodeInfo", fieldName = "used_num")
    private int usedNum;

    @Column(nullable = false, name = "socket_count")
    private int socketCount;

    /**
     * A TIMESTAMP with the JpaConverter UTC flag. It must be set before the first persist because
     * the column is NOT NULL.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @JpaConverter(UTC = true)
    @Column(nullable = false)
    private Date created;

    /**
     * Unlike created, this column is nullable.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @JpaConverter(UTC = true)
    private Date updated;

    /**
     * Because mappedBy points at licNode, the foreign key is written from the LicenseNodeVmMap
     * side, and changing only this list does not change the database. EntityManager.remove on a
     * node also removes its map rows, but JPQL bulk deletes do not cascade. CascadeType.PERSIST is
     * absent, so new map rows must be persisted themselves unless they reach the database through
     * merge.
     */
    @OneToMany(mappedBy = "licNode", cascade = { CascadeType.MERGE, CascadeType.REFRESH,
            CascadeType.REMOVE }, fetch = FetchType.LAZY)
    private List<LicenseNodeVmMap> nodeVmMap;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBindedMachine() {
        return bindedMachine;
    }

    public void setBindedMachine(String bindedMachine) {
        this.bindedMachine = bindedMachine;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRequiredFeature() {
        return requiredFeature;
    }

    public void setRequiredFeature(int requiredFeature) {
        this.requiredFeature = requiredFeature;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public int getSocketCount() {
        return socketCount;
    }

    public void setSocketCount(int socketCount) {
        this.socketCount = socketCount;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    /**
     * With LAZY fetch, this collection is loaded on first access, which needs the persistence
     * context to still be open.
     */
    public List<LicenseNodeVmMap> getNodeVmMap() {
        return nodeVmMap;
    }

    /**
     * Replacing the list does not reassign licNode on the elements, and licNode is what the
     * mapping stores.
     */
    public void setNodeVmMap(List<LicenseNodeVmMap> nodeVmMap) {
        this.nodeVmMap = nodeVmMap;
    }

}
