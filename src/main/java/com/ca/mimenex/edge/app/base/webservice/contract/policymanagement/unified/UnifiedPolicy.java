/*
 * Carries a whole plan as one JAXB-bound bean with no logic. The scalar fields identify the plan.
 * Each single-instance task has one field holding that task's settings. Three lists hold the
 * per-server plans, the assured recovery tests and the protected resources. Each getter hands back
 * the field itself, so a caller that changes a returned list changes the plan. The lists start
 * empty so a fresh plan can be filled at once, but any setter can replace a list with null.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.arcflash.rps.webservice.data.policy.RPSReplicationSettings;
import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.arcflash.webservice.data.vsphere.VSphereBackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A plan: its identity, whether it is enabled, the resources it protects and
 * the configuration of each of its tasks (null for a task the plan does not
 * have). The console stores it as XML (JAXB) in the plan record.
 */
@XmlRootElement
public class UnifiedPolicy {

    /**
     * The plan has three identities: the numeric id, uuid and globalUUID. Nothing here keeps them
     * in step. A new object starts with id 0 and both strings null.
     */
    private int id;
    private String name;
    private String uuid;
    private String globalUUID;
    /**
     * Defaults to false, so a plan built with the no-argument constructor starts disabled.
     */
    private boolean enable;
    /**
     * Each task field from here to the replication settings holds at most one configuration of its
     * kind per plan. Assured recovery tests differ: they are kept as a list below.
     */
    private BackupConfiguration backupConfiguration;
    private VSphereBackupConfiguration vSphereBackupConfiguration;
    private LinuxBackupSetting linuxBackupsetting;
    private ConversionConfiguration conversionConfiguration;
    private Office365BackupConfiguration office365BackupConfiguration;
    private SharePointBackupConfiguration sharePointBackupConfiguration;
    private CIFSBackupConfiguration cifsBackupConfiguration;
    private RPSReplicationSettings mspServerReplicationSettings;
    /**
     * One wrapper per recovery point server the plan uses. It starts empty rather than null.
     */
    private List<RPSPolicyWrapper> rpsPolices = new ArrayList<RPSPolicyWrapper>();
    /**
     * This is a list because a plan can hold several assured recovery tests, each naming its own
     * source task by id.
     */
    private List<AssuredRecoveryTaskConfiguration> assuredRecoveryTaskSettings = new ArrayList<AssuredRecoveryTaskConfiguration>();
    /**
     * Entries compare equal by id alone, ignoring their type. So contains, indexOf or remove on
     * this list match a node and a container of the same id alike.
     */
    private List<ProtectedResourceIdentifier> protectedResources = new ArrayList<ProtectedResourceIdentifier>();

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

    public String getGlobalUUID() {
        return globalUUID;
    }

    public void setGlobalUUID(String globalUUID) {
        this.globalUUID = globalUUID;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public BackupConfiguration getBackupConfiguration() {
        return backupConfiguration;
    }

    public void setBackupConfiguration(BackupConfiguration backupConfiguration) {
        this.backupConfiguration = backupConfiguration;
    }

    public VSphereBackupConfiguration getVSphereBackupConfiguration() {
        return vSphereBackupConfiguration;
    }

    public void setVSphereBackupConfiguration(VSphereBackupConfiguration vSphereBackupConfiguration) {
        this.vSphereBackupConfiguration = vSphereBackupConfiguration;
    }

    public LinuxBackupSetting getLinuxBackupsetting() {
        return linuxBackupsetting;
    }

    public void setLinuxBackupsetting(LinuxBackupSetting linuxBackupsetting) {
        this.linuxBackupsetting = linuxBackupsetting;
    }

    public ConversionConfiguration getConversionConfiguration() {
        return conversionConfiguration;
    }

    public void setConversionConfiguration(ConversionConfiguration conversionConfiguration) {
        this.conversionConfiguration = conversionConfiguration;
    }

    public Office365BackupConfiguration getOffice365BackupConfiguration() {
        return office365BackupConfiguration;
    }

    public void setOffice365BackupConfiguration(Office365BackupConfiguration office365BackupConfiguration) {
        this.office365BackupConfiguration = office365BackupConfiguration;
    }

    public SharePointBackupConfiguration getSharePointBackupConfiguration() {
        return sharePointBackupConfiguration;
    }

    public void setSharePointBackupConfiguration(SharePointBackupConfiguration sharePointBackupConfiguration) {
        this.sharePointBackupConfiguration = sharePointBackupConfiguration;
    }

    public CIFSBackupConfiguration getCifsBackupConfiguration() {
        return cifsBackupConfiguration;
    }

    public void setCifsBackupConfiguration(CIFSBackupConfiguration cifsBackupConfiguration) {
        this.cifsBackupConfiguration = cifsBackupConfiguration;
    }

    public RPSReplicationSettings getMspServerReplicationSettings() {
        return mspServerReplicationSettings;
    }

    public void setMspServerReplicationSettings(RPSReplicationSettings mspServerReplicationSettings) {
        this.mspServerReplicationSettings = mspServerReplicationSettings;
    }

    /** The plan's settings on its recovery point servers (their server plans). */
    public List<RPSPolicyWrapper> getRpsPolices() {
        return rpsPolices;
    }

    /**
     * Replaces the list wholesale. A null argument is stored as is, and getRpsPolices then returns
     * null.
     */
    public void setRpsPolices(List<RPSPolicyWrapper> rpsPolices) {
        this.rpsPolices = rpsPolices;
    }

    public List<AssuredRecoveryTaskConfiguration> getAssuredRecoveryTaskSettings() {
        return assuredRecoveryTaskSettings;
    }

    public void setAssuredRecoveryTaskSettings(List<AssuredRecoveryTaskConfiguration> assuredRecoveryTaskSettings) {
        this.assuredRecoveryTaskSettings = assuredRecoveryTaskSettings;
    }

    /**
     * Returns the resources (nodes) the plan protects; never null unless set so.
     */
    public List<ProtectedResourceIdentifier> getProtectedResources() {
        // Returns the field itself, not a copy, so adding to the result adds to the plan. Nothing
        // here stops two entries with the same id from both being held.
        return protectedResources;
    }

    public void setProtectedResources(List<ProtectedResourceIdentifier> protectedResources) {
        // Accepts null, after which getProtectedResources returns null instead of an empty list.
        this.protectedResources = protectedResources;
    }
}
