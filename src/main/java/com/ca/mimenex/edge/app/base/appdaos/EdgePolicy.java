/*
 * Plan row bean filled through the setters. id, uuid and globalUuid are three separate keys; for
 * example, as_edge_rps_archive_summary_by_plan finds a plan by either its uuid or its globalUuid.
 * Status, contentFlag and enableStatus are raw int codes.
 */
package com.ca.mimenex.edge.app.base.appdaos;

/**
 * A plan row of as_edge_policy; policyXml is the plan (UnifiedPolicy) as XML.
 */
public class EdgePolicy {
    private int id;
    private String name;
    private String uuid;
    private String globalUuid;
    /**
     * Kept as raw text; nothing here parses or validates the XML, and it is null until set.
     */
    private String policyXml;
    private int contentFlag;
    private int status;
    private int enableStatus;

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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGlobalUuid() {
        return globalUuid;
    }

    public void setGlobalUuid(String globalUuid) {
        this.globalUuid = globalUuid;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

}
