/*
 * Maps one row of as_edge_policy to a policy (plan) entity holding its definition XML, flags,
 * version, timestamps and status, and links it to the rows that attach it to gateways, hosts,
 * containers, entity ids, D2D roles and customers. Each association names a field on the other
 * entity in mappedBy, so those entities own the join columns and this side only navigates and
 * cascades. Removing an instance through the EntityManager cascades the delete to every linked map
 * row, while persisting cascades only to the gateway map. Apart from policyxml and the
 * associations, the columns match those of EdgePolicyHistory, which is keyed on uuid instead of
 * id.
 */
package com.mimenex.jpa.policy.model;

import com.mimenex.jpa.base.annotation.DaoConvertField;
import com.mimenex.jpa.base.model.BaseJpaModel;
import com.mimenex.jpa.gateway.model.GatewayPolicyMap;
import com.mimenex.jpa.settings.model.MSPCustomerPlanMap;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * Entity for Global Plan
 */
@Entity
@Table(name = "as_edge_policy")
public class EdgePolicyJpa extends BaseJpaModel implements Serializable {

    private static final long serialVersionUID = -5554399118242424150L;

    /**
     * Primary key with no generator, so the caller must assign a unique id before persisting; the
     * map entities join to it through their policyid column.
     */
    @Id
    @Column(nullable = false)
    private int id;

    @Column(nullable = false)
    private String name;

    /**
     * Required policy definition text, stored in column policyxml.
     */
    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy", fieldName = "policyxml")
    @Column(name = "policyxml", nullable = false)
    private String policyXml;

    @Column(name = "contentflag", nullable = false)
    private int contentFlag;

    @Column(nullable = false)
    private int type;

    @Column(nullable = false)
    private String version;

    /**
     * Required here but not the key, whereas EdgePolicyHistory uses uuid as its primary key.
     */
    @Column(nullable = false)
    private String uuid;

    /**
     * The field name differs from the column: JPQL uses createdTime, but native SQL must use
     * creationtime, and likewise modifiedtime below.
     */
    @Column(name = "creationtime", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdTime;

    @Column(name = "modifiedtime", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date modifiedTime;

    /**
     * productType, rpsPolicyId and enableStatus are the only scalar columns not declared non-null.
     */
    @Column(name = "producttype")
    private int productType;

    @Column(name = "rpspolicyid")
    private int rpsPolicyId;

    @Column(nullable = false)
    private int status;

    @DaoConvertField(className = "com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy", fieldName = "globalUUID")
    @Column(nullable = false)
    private String globalUuid;

    @Column(name = "enablestatus")
    private int enableStatus;

    /**
     * With no Column annotation this maps to a column named after the field under JPA default
     * naming, and it may be null.
     */
    private String deployErrorMessage;

    /**
     * Owned by the policy field of GatewayPolicyMap; persisting this policy also persists an
     * attached gateway map, and removing it removes that map.
     */
    @OneToOne(mappedBy = "policy", cascade = { CascadeType.PERSIST, CascadeType.REMOVE })
    private GatewayPolicyMap gatewayMap;

    /**
     * Lazy list of host mappings owned by their plan field; refresh and removal cascade to them.
     * Because this is the inverse side, adding to or removing from the list alone does not change
     * the stored link on the host rows.
     */
    @OneToMany(mappedBy = "plan", cascade = { CascadeType.REFRESH, CascadeType.REMOVE }, fetch = FetchType.LAZY)
    private List<PolicyHostMap> policyNodeMaps;

    /**
     * Container mappings whose key includes this policy's id; they are deleted with the policy but
     * not persisted or refreshed with it.
     */
    @OneToMany(mappedBy = "plan", cascade = { CascadeType.REMOVE }, fetch = FetchType.LAZY)
    private List<PolicyContainerMap> policyContainerMaps;

    /**
     * Rows linking entity ids to this policy, removed with the policy and otherwise persisted on
     * their own.
     */
    @OneToMany(mappedBy = "plan", cascade = { CascadeType.REMOVE }, fetch = FetchType.LAZY)
    private List<PolicyExcludeMap> policyExcludeMaps;

    /**
     * D2D role rows, one per host, role and plan task, deleted along with the policy.
     */
    @OneToMany(mappedBy = "plan", cascade = { CascadeType.REMOVE }, fetch = FetchType.LAZY)
    private List<PolicyD2DRoleMap> d2dRoleMaps;
    
    /**
     * Customer-to-plan rows, also deleted when the policy is removed.
     */
    @OneToMany(mappedBy = "plan", cascade = { CascadeType.REMOVE }, fetch = FetchType.LAZY)
    private List<MSPCustomerPlanMap> customerPlanMaps;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPolicyXml() {
        return policyXml;
    }

    public void setPolicyXml(String policyXml) {
        this.policyXml = policyXml;
    }

    public int getContentFlag() {
        return contentFlag;
    }

    public void setContentFlag(int contentFlag) {
        this.contentFlag = contentFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Date getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getRpsPolicyId() {
        return rpsPolicyId;
    }

    public void setRpsPolicyId(int rpsPolicyId) {
        this.rpsPolicyId = rpsPolicyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGlobalUuid() {
        return globalUuid;
    }

    public void setGlobalUuid(String globalUuid) {
        this.globalUuid = globalUuid;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getDeployErrorMessage() {
        return deployErrorMessage;
    }

    public void setDeployErrorMessage(String deployErrorMessage) {
        this.deployErrorMessage = deployErrorMessage;
    }

    public GatewayPolicyMap getGatewayMap() {
        return gatewayMap;
    }

    public void setGatewayMap(GatewayPolicyMap gatewayMap) {
        this.gatewayMap = gatewayMap;
    }

    /**
     * Returns the managed list itself, not a copy, so the first access triggers the lazy load and
     * changes made through it are visible on this entity.
     */
    public List<PolicyHostMap> getPolicyNodeMaps() {
        return policyNodeMaps;
    }

    public void setPolicyNodeMaps(List<PolicyHostMap> policyNodeMaps) {
        this.policyNodeMaps = policyNodeMaps;
    }

    public List<PolicyContainerMap> getPolicyContainerMaps() {
        return policyContainerMaps;
    }

    public void setPolicyContainerMaps(List<PolicyContainerMap> policyContainerMaps) {
        this.policyContainerMaps = policyContainerMaps;
    }

    public List<PolicyD2DRoleMap> getD2dRoleMaps() {
        return d2dRoleMaps;
    }

    public void setD2dRoleMaps(List<PolicyD2DRoleMap> d2dRoleMaps) {
        this.d2dRoleMaps = d2dRoleMaps;
    }

}
