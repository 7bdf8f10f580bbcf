/*
 * Serves as the JAXB registry for this package. A JAXBContext built from the package loads it and
 * learns each bound type from the return types of its create methods, including the nested
 * RpsJobInfo classes. Every method returns a new, empty instance.
 */
package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public BackupCache createBackupCache() {
        return new BackupCache();
    }

    public BackupRecord createBackupRecord() {
        return new BackupRecord();
    }

    public TimeStamp createTimeStamp() {
        return new TimeStamp();
    }
    
    public BackupDetail createBackupDetail() {
        return new BackupDetail();
    }

    public ServerInfo createServerInfo() {
        return new ServerInfo();
    }

    public BackupInfo createBackupInfo() {
        return new BackupInfo();
    }
    
    public RootItem createRootItem() {
        return new RootItem();
    }

    /**
     * Method names spell out the nesting path BackupCache, BackupRecord, RpsJobInfo; JAXB uses
     * only the return type here, not the name.
     */
    public RpsJobInfo.GDDInfo createBackupCacheBackupRecordRpsJobInfoGDDInfo() {
        return new RpsJobInfo.GDDInfo();
    }
    
    public RpsJobInfo.SessionInfo createBackupCacheBackupRecordRpsJobInfoSessionInfo() {
        return new RpsJobInfo.SessionInfo();
    }
    
    public RpsJobInfo.SessionInfo.Session createBackupCacheBackupRecordRpsJobInfoSessionInfoSession() {
        return new RpsJobInfo.SessionInfo.Session();
    }

    public RpsJobInfo createBackupCacheBackupRecordRpsJobInfo() {
        return new RpsJobInfo();
    }

}
