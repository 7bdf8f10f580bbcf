// Stand-in for the Linux backup server's assured recovery task script, sent with saveAssureRecoveryTask (and, with
// the ad hoc session choice, with launchAdHocAssuredRecoveryJob).
package com.ca.mimenex.linuximaging.webservice.data;

import com.ca.mimenex.linuximaging.webservice.data.restore.AdvanceSchedule;
import com.ca.mimenex.linuximaging.webservice.data.restore.VirtualMachineRestoreTarget;
import java.util.List;

public class ARTaskScript {
    private int id;
    private String name;
    private String planGobalUUID;
    private String planUUID;
    private String taskUUID;
    private int alertType;
    private boolean disabled;
    private EmailModel emailMode;
    private AdvanceSchedule advancedSchedule;
    private long sessionType;
    private ServerInfo backupServerInfo;
    private String backupTemplateId;
    private BackupLocationInfo backupLocationInfo;
    private String encryptPasswd;
    private List<ARTarget> arTargetList;
    private String serverScriptAfterJob;
    private String targetScriptReadyForUseJob;
    private VirtualMachineRestoreTarget vmRestoreTarget;
    private AdHocAssuredRecoveryJobScript adHocArScript;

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

    public String getPlanGobalUUID() {
        return planGobalUUID;
    }

    public void setPlanGobalUUID(String planGobalUUID) {
        this.planGobalUUID = planGobalUUID;
    }

    public String getPlanUUID() {
        return planUUID;
    }

    public void setPlanUUID(String planUUID) {
        this.planUUID = planUUID;
    }

    public String getTaskUUID() {
        return taskUUID;
    }

    public void setTaskUUID(String taskUUID) {
        this.taskUUID = taskUUID;
    }

    public int getAlertType() {
        return alertType;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public EmailModel getEmailMode() {
        return emailMode;
    }

    public void setEmailMode(EmailModel emailMode) {
        this.emailMode = emailMode;
    }

    public AdvanceSchedule getAdvancedSchedule() {
        return advancedSchedule;
    }

    public void setAdvancedSchedule(AdvanceSchedule advancedSchedule) {
        this.advancedSchedule = advancedSchedule;
    }

    public long getSessionType() {
        return sessionType;
    }

    public void setSessionType(long sessionType) {
        this.sessionType = sessionType;
    }

    public ServerInfo getBackupServerInfo() {
        return backupServerInfo;
    }

    public void setBackupServerInfo(ServerInfo backupServerInfo) {
        this.backupServerInfo = backupServerInfo;
    }

    public String getBackupTemplateId() {
        return backupTemplateId;
    }

    public void setBackupTemplateId(String backupTemplateId) {
        this.backupTemplateId = backupTemplateId;
    }

    public BackupLocationInfo getBackupLocationInfo() {
        return backupLocationInfo;
    }

    public void setBackupLocationInfo(BackupLocationInfo backupLocationInfo) {
        this.backupLocationInfo = backupLocationInfo;
    }

    public String getEncryptPasswd() {
        return encryptPasswd;
    }

    public void setEncryptPasswd(String encryptPasswd) {
        this.encryptPasswd = encryptPasswd;
    }

    public List<ARTarget> getArTargetList() {
        return arTargetList;
    }

    public void setArTargetList(List<ARTarget> arTargetList) {
        this.arTargetList = arTargetList;
    }

    public String getServerScriptAfterJob() {
        return serverScriptAfterJob;
    }

    public void setServerScriptAfterJob(String serverScriptAfterJob) {
        this.serverScriptAfterJob = serverScriptAfterJob;
    }

    public String getTargetScriptReadyForUseJob() {
        return targetScriptReadyForUseJob;
    }

    public void setTargetScriptReadyForUseJob(String targetScriptReadyForUseJob) {
        this.targetScriptReadyForUseJob = targetScriptReadyForUseJob;
    }

    public VirtualMachineRestoreTarget getVmRestoreTarget() {
        return vmRestoreTarget;
    }

    public void setVmRestoreTarget(VirtualMachineRestoreTarget vmRestoreTarget) {
        this.vmRestoreTarget = vmRestoreTarget;
    }

    public AdHocAssuredRecoveryJobScript getAdHocArScript() {
        return adHocArScript;
    }

    public void setAdHocArScript(AdHocAssuredRecoveryJobScript adHocArScript) {
        this.adHocArScript = adHocArScript;
    }
}
