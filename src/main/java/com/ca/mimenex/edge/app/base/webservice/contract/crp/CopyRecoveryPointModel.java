/*
 * Request bean carried from the console UI, in which crpType picks the operation and the other
 * fields supply what that operation needs. The node id, name and UUID, the plan UUID, the backup
 * task type and the recovery point identify what is copied. crpDestInfo, exportConfig and
 * cloudInfo describe the places involved. No method checks that the filled fields match the chosen
 * type: all members are plain getters and setters, and every field starts null or 0.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.crp;

import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.arcflash.webservice.data.export.ScheduledExportConfiguration;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;

/**
 * A copy recovery point request of the console UI: the node and its plan, the recovery point, where the node's
 * backups are (crpDestInfo), and where the copy goes (exportConfig) or where it is downloaded from (cloudInfo).
 */
public class CopyRecoveryPointModel {

    /** What is done with the recovery point; the ordinal is stored with the ad hoc settings. */
    public enum Type {
        /**
         * Because the ordinal is stored, reordering these constants or adding one anywhere but the
         * end changes how stored settings read back; as declared, COPY_TO_FOLDER is 0,
         * UPLOAD_TO_CLOUD 1 and DOWNLOAD_FROM_CLOUD 2.
         */
        COPY_TO_FOLDER,
        UPLOAD_TO_CLOUD,
        DOWNLOAD_FROM_CLOUD
    }

    /**
     * Null until set, so code branching on it must allow for a request that names no type.
     */
    private Type crpType;
    private int nodeId;
    private String nodeName;
    private String nodeUUID;
    private String planUUID;
    private TaskType backUpType;
    private CRPDestinationInfo crpDestInfo;
    private RecoveryPoint recoveryPoint;
    /**
     * Stored as given alongside the recovery point; this class neither checks it against that
     * point nor clears it.
     */
    private String sessionPassword;
    private ScheduledExportConfiguration exportConfig;
    private ArchiveCloudDestInfo cloudInfo;

    public Type getCrpType() {
        return crpType;
    }

    public void setCrpType(Type crpType) {
        this.crpType = crpType;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeUUID() {
        return nodeUUID;
    }

    public void setNodeUUID(String nodeUUID) {
        this.nodeUUID = nodeUUID;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public TaskType getBackUpType() {
        return backUpType;
    }

    public void setBackUpType(TaskType backUpType) {
        this.backUpType = backUpType;
    }

    public CRPDestinationInfo getCrpDestInfo() {
        return crpDestInfo;
    }

    public void setCrpDestInfo(CRPDestinationInfo crpDestInfo) {
        this.crpDestInfo = crpDestInfo;
    }

    public RecoveryPoint getRecoveryPoint() {
        return recoveryPoint;
    }

    public void setRecoveryPoint(RecoveryPoint recoveryPoint) {
        this.recoveryPoint = recoveryPoint;
    }

    public String getSessionPassword() {
        return sessionPassword;
    }

    public void setSessionPassword(String sessionPassword) {
        this.sessionPassword = sessionPassword;
    }

    public ScheduledExportConfiguration getExportConfig() {
        return exportConfig;
    }

    public void setExportConfig(ScheduledExportConfiguration exportConfig) {
        this.exportConfig = exportConfig;
    }

    public ArchiveCloudDestInfo getCloudInfo() {
        return cloudInfo;
    }

    public void setCloudInfo(ArchiveCloudDestInfo cloudInfo) {
        this.cloudInfo = cloudInfo;
    }
}
