/*
 * Maps the BackupCache XML root element to Java through JAXB field access. The BackupCacheID
 * element comes first, then any number of BackupRecord elements, and Version is carried as an
 * attribute. JAXB reads and writes the fields directly, while callers use the accessors.
 */
package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackupCache", propOrder = {
    "backupCacheID",
    "backupRecord"
})
@XmlRootElement(name="BackupCache")
public class BackupCache {

    @XmlElement(name = "BackupCacheID", required = true)
    protected BigInteger backupCacheID;
    @XmlElement(name = "BackupRecord")
    protected List<BackupRecord> backupRecord;
    @XmlAttribute(name = "Version")
    protected String version;

    public BigInteger getBackupCacheID() {
        return backupCacheID;
    }
    
    public void setBackupCacheID(BigInteger value) {
        this.backupCacheID = value;
    }
    
    // Creates the list on first call and returns the live list, so callers add or remove records
    // on it directly; there is no setter.
    public List<BackupRecord> getBackupRecord() {
        if (backupRecord == null) {
            backupRecord = new ArrayList<BackupRecord>();
        }
        return this.backupRecord;
    }

    public String getVersion() {
    	return version;
    }
    
    public void setVersion(String value) {
    	this.version = value;
    }
}
