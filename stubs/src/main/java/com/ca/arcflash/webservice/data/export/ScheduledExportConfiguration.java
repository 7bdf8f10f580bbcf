// Stand-in for the agent's copy recovery point (scheduled export) settings bean: where the copy goes (a folder with
// its account, or a cloud account), its compression and encryption, and the plan it belongs to.
package com.ca.arcflash.webservice.data.export;

import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;

public class ScheduledExportConfiguration {
    private boolean copyToCloud;
    private ArchiveCloudDestInfo cloudInfo;
    private String destination;
    private String destUserName;
    private String destPassword;
    private int compressionLevel;
    private int encryptionAlgorithm;
    private String encryptionKey;
    private String planGlobalUUID;

    public boolean isCopyToCloud() {
        return copyToCloud;
    }

    public void setCopyToCloud(boolean copyToCloud) {
        this.copyToCloud = copyToCloud;
    }

    public ArchiveCloudDestInfo getCloudInfo() {
        return cloudInfo;
    }

    public void setCloudInfo(ArchiveCloudDestInfo cloudInfo) {
        this.cloudInfo = cloudInfo;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestUserName() {
        return destUserName;
    }

    public void setDestUserName(String destUserName) {
        this.destUserName = destUserName;
    }

    public String getDestPassword() {
        return destPassword;
    }

    public void setDestPassword(String destPassword) {
        this.destPassword = destPassword;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }

    public int getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public void setEncryptionAlgorithm(int encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getPlanGlobalUUID() {
        return planGlobalUUID;
    }

    public void setPlanGlobalUUID(String planGlobalUUID) {
        this.planGlobalUUID = planGlobalUUID;
    }
}
