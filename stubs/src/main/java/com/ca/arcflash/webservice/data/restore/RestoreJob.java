// Stand-in for the agent's restore job bean, as the console sends it to download a copied recovery point from a
// cloud account (crpRestore) to a folder.
package com.ca.arcflash.webservice.data.restore;

import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import java.util.List;

public class RestoreJob {
    private long jobLauncher;
    private boolean crpRestore;
    private ArchiveCloudDestInfo cloudInfo;
    private String sessionPath;
    private String destinationPath;
    private String destUser;
    private String destPass;
    private int encryptionTypeCopySession;
    private String encryptionPasswordCopySession;
    private int compressionLevel;
    private String vmInstanceUUID;
    private FileSystemOption fileSystemOption;
    private List<RestoreJobNode> nodes;

    public long getJobLauncher() {
        return jobLauncher;
    }

    public void setJobLauncher(long jobLauncher) {
        this.jobLauncher = jobLauncher;
    }

    public boolean isCrpRestore() {
        return crpRestore;
    }

    public void setCrpRestore(boolean crpRestore) {
        this.crpRestore = crpRestore;
    }

    public ArchiveCloudDestInfo getCloudInfo() {
        return cloudInfo;
    }

    public void setCloudInfo(ArchiveCloudDestInfo cloudInfo) {
        this.cloudInfo = cloudInfo;
    }

    public String getSessionPath() {
        return sessionPath;
    }

    public void setSessionPath(String sessionPath) {
        this.sessionPath = sessionPath;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public String getDestUser() {
        return destUser;
    }

    public void setDestUser(String destUser) {
        this.destUser = destUser;
    }

    public String getDestPass() {
        return destPass;
    }

    public void setDestPass(String destPass) {
        this.destPass = destPass;
    }

    public int getEncryptionTypeCopySession() {
        return encryptionTypeCopySession;
    }

    public void setEncryptionTypeCopySession(int encryptionTypeCopySession) {
        this.encryptionTypeCopySession = encryptionTypeCopySession;
    }

    public String getEncryptionPasswordCopySession() {
        return encryptionPasswordCopySession;
    }

    public void setEncryptionPasswordCopySession(String encryptionPasswordCopySession) {
        this.encryptionPasswordCopySession = encryptionPasswordCopySession;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }

    public String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(String vmInstanceUUID) {
        this.vmInstanceUUID = vmInstanceUUID;
    }

    public FileSystemOption getFileSystemOption() {
        return fileSystemOption;
    }

    public void setFileSystemOption(FileSystemOption fileSystemOption) {
        this.fileSystemOption = fileSystemOption;
    }

    public List<RestoreJobNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<RestoreJobNode> nodes) {
        this.nodes = nodes;
    }
}
