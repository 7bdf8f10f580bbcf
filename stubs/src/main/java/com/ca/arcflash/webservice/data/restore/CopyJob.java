// Stand-in for the agent's copy job bean: an ad hoc copy of one recovery point (session) to a folder or a cloud
// account.
package com.ca.arcflash.webservice.data.restore;

import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.arcflash.webservice.data.backup.RpsHost;

public class CopyJob {
    private int jobType;
    private long jobLauncher;
    private String sessionPath;
    private int sessionNumber;
    private String userName;
    private String password;
    private String encryptPassword;
    private int restPoint;
    private ArchiveCloudDestInfo cloudInfo;
    private String destinationPath;
    private String destinationUserName;
    private String destinationPassword;
    private int compressionLevel;
    private int encryptTypeCopySession;
    private String encryptPasswordCopySession;
    private String planGlobalUUID;
    private String vmInstanceUUID;
    private RpsHost rpsHost;
    private String rpsDataStore;
    private String rpsPolicy;
    private String rpsDataStoreDisplayName;

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public long getJobLauncher() {
        return jobLauncher;
    }

    public void setJobLauncher(long jobLauncher) {
        this.jobLauncher = jobLauncher;
    }

    public String getSessionPath() {
        return sessionPath;
    }

    public void setSessionPath(String sessionPath) {
        this.sessionPath = sessionPath;
    }

    public int getSessionNumber() {
        return sessionNumber;
    }

    public void setSessionNumber(int sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEncryptPassword() {
        return encryptPassword;
    }

    public void setEncryptPassword(String encryptPassword) {
        this.encryptPassword = encryptPassword;
    }

    public int getRestPoint() {
        return restPoint;
    }

    public void setRestPoint(int restPoint) {
        this.restPoint = restPoint;
    }

    public ArchiveCloudDestInfo getCloudInfo() {
        return cloudInfo;
    }

    public void setCloudInfo(ArchiveCloudDestInfo cloudInfo) {
        this.cloudInfo = cloudInfo;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public String getDestinationUserName() {
        return destinationUserName;
    }

    public void setDestinationUserName(String destinationUserName) {
        this.destinationUserName = destinationUserName;
    }

    public String getDestinationPassword() {
        return destinationPassword;
    }

    public void setDestinationPassword(String destinationPassword) {
        this.destinationPassword = destinationPassword;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }

    public int getEncryptTypeCopySession() {
        return encryptTypeCopySession;
    }

    public void setEncryptTypeCopySession(int encryptTypeCopySession) {
        this.encryptTypeCopySession = encryptTypeCopySession;
    }

    public String getEncryptPasswordCopySession() {
        return encryptPasswordCopySession;
    }

    public void setEncryptPasswordCopySession(String encryptPasswordCopySession) {
        this.encryptPasswordCopySession = encryptPasswordCopySession;
    }

    public String getPlanGlobalUUID() {
        return planGlobalUUID;
    }

    public void setPlanGlobalUUID(String planGlobalUUID) {
        this.planGlobalUUID = planGlobalUUID;
    }

    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(String vmInstanceUUID) {
        this.vmInstanceUUID = vmInstanceUUID;
    }

    public RpsHost getRpsHost() {
        return rpsHost;
    }

    public void setRpsHost(RpsHost rpsHost) {
        this.rpsHost = rpsHost;
    }

    public String getRpsDataStore() {
        return rpsDataStore;
    }

    public void setRpsDataStore(String rpsDataStore) {
        this.rpsDataStore = rpsDataStore;
    }

    public String getRpsPolicy() {
        return rpsPolicy;
    }

    public void setRpsPolicy(String rpsPolicy) {
        this.rpsPolicy = rpsPolicy;
    }

    public String getRpsDataStoreDisplayName() {
        return rpsDataStoreDisplayName;
    }

    public void setRpsDataStoreDisplayName(String rpsDataStoreDisplayName) {
        this.rpsDataStoreDisplayName = rpsDataStoreDisplayName;
    }
}
