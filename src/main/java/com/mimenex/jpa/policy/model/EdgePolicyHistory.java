package com.mimenex.jpa.policy.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Row of the policy history table. Unlike EdgePolicyJpa, the key here is uuid rather than id, and
 * there is no policyXml field and no relation to map rows.
 */
@Entity
@Table(name = "as_edge_policy_history")
public class EdgePolicyHistory implements Serializable {
    /**
     * Changing this value stops instances serialized with the current value from being
     * deserialized.
     */
    private static final long serialVersionUID = 3443397306835839895L;

    /**
     * This is a plain column here, not the key, and nothing in this mapping makes it unique, so
     * several history rows may carry the same id.
     */
    @Column(nullable = false)
    private int id;

    @Column(nullable = false)
    private String name;

    @Column(name = "contentflag", nullable = false)
    private int contentFlag;

    @Column(nullable = false)
    private int type;

    @Column(nullable = false)
    private String version;

    /**
     * Primary key of the history table. No generator is declared, so uuid must be set before the
     * row is persisted.
     */
    @Id
    @Column(nullable = false)
    private String uuid;

    /**
     * TIMESTAMP keeps the time of day as well as the date. Both this column and modifiedtime are
     * NOT NULL, so set both before insert.
     */
    @Column(name = "creationtime", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdTime;

    @Column(name = "modifiedtime", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date modifiedTime;

    /**
     * This column, rpspolicyid and enablestatus are not declared NOT NULL, but an int field cannot
     * hold NULL, so a NULL stored in the table cannot be read into it.
     */
    @Column(name = "producttype")
    private int productType;

    @Column(name = "rpspolicyid")
    private int rpsPolicyId;

    @Column(nullable = false)
    private int status;

    @Column(nullable = false)
    private String globalUuid;

    @Column(name = "enablestatus")
    private int enableStatus;

    private String deployErrorMessage;

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the contentFlag
     */
    public int getContentFlag() {
        return contentFlag;
    }

    /**
     * @param contentFlag the contentFlag to set
     */
    public void setContentFlag(int contentFlag) {
        this.contentFlag = contentFlag;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * @param uuid the uuid to set
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * @return the createdTime
     */
    public Date getCreatedTime() {
        return createdTime;
    }

    /**
     * @param createdTime the createdTime to set
     */
    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * @return the modifiedTime
     */
    public Date getModifiedTime() {
        return modifiedTime;
    }

    /**
     * @param modifiedTime the modifiedTime to set
     */
    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * @return the productType
     */
    public int getProductType() {
        return productType;
    }

    /**
     * @param productType the productType to set
     */
    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * @return the rpsPolicyId
     */
    public int getRpsPolicyId() {
        return rpsPolicyId;
    }

    /**
     * @param rpsPolicyId the rpsPolicyId to set
     */
    public void setRpsPolicyId(int rpsPolicyId) {
        this.rpsPolicyId = rpsPolicyId;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return the globalUuid
     */
    public String getGlobalUuid() {
        return globalUuid;
    }

    /**
     * @param globalUuid the globalUuid to set
     */
    public void setGlobalUuid(String globalUuid) {
        this.globalUuid = globalUuid;
    }

    /**
     * @return the enableStatus
     */
    public int getEnableStatus() {
        return enableStatus;
    }

    /**
     * @param enableStatus the enableStatus to set
     */
    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    /**
     * @return the deployErrorMessage
     */
    public String getDeployErrorMessage() {
        return deployErrorMessage;
    }

    /**
     * @param deployErrorMessage the deployErrorMessage to set
     */
    public void setDeployErrorMessage(String deployErrorMessage) {
        this.deployErrorMessage = deployErrorMessage;
    }
}
