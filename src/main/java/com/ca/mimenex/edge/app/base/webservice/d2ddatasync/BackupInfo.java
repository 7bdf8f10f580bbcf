package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The session a BackupRecord of the D2D data sync cache file (BackupCache) is
 * about: its BackupDetail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackupInfo")
public class BackupInfo {

    /**
     * Null when the record's XML has no BackupDetail; the session getters below allow for that.
     */
    @XmlElement(name = "BackupDetail")
    protected BackupDetail backupDetail;

    public BackupDetail getBackupDetail() {
        return backupDetail;
    }

    /** The session's date and time as BackupDetail carries them (it has no getters for them). */
    public String getSessionDate() {
        // Null both when there is no detail and when the detail carries no date. Callers cannot
        // tell these apart.
        return backupDetail == null ? null : backupDetail.sessionDate;
    }

    public String getSessionTime() {
        return backupDetail == null ? null : backupDetail.sessionTime;
    }
}
