/*
 * Maps one record of a backup cache to XML via JAXB field access. Child elements are written in
 * the order Operation, UniqueID, BackupInfo, RPSJobHistoryData, SessionInfo. Operation and
 * UniqueID are marked required; the other three may be absent and then stay null.
 */
package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackupRecord", propOrder = {
    "operation",
    "uniqueID",
    "backupInfo",
    "rpsJobHistoryData",
    "sessionInfo"
})
public class BackupRecord {

    @XmlElement(name = "Operation", required = true)
    protected String operation;
    @XmlElement(name = "UniqueID", required = true)
    protected String uniqueID;
    @XmlElement(name = "BackupInfo")
    protected BackupInfo backupInfo;
    @XmlElement(name="RPSJobHistoryData")
    protected RpsJobInfo rpsJobHistoryData;
    @XmlElement(name="SessionInfo")
    protected List<SessionInfo> sessionInfo;
    
    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String value) {
        this.uniqueID = value;
    }

    public BackupInfo getBackupInfo() {
        return backupInfo;
    }

    public void setBackupInfo(BackupInfo value) {
        this.backupInfo = value;
    }

    public RpsJobInfo getRpsJobHistoryData() {
		return rpsJobHistoryData;
	}

	public void setRpsJobHistoryData(RpsJobInfo rpsJobHistoryData) {
		this.rpsJobHistoryData = rpsJobHistoryData;
	}


	// Returns the field as stored. When no SessionInfo element was read and nothing was set, this
	// is null rather than an empty list, so check it before iterating.
	public List<SessionInfo> getSessionInfo() {
		return sessionInfo;
	}
	
	// Stores the caller's list itself, so later changes to that list show in this record.
	public void setSessionInfo(List<SessionInfo> sessionInfo) {
		this.sessionInfo = sessionInfo;
	}
}
