package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.io.File;
import java.util.List;

/**
 * The console's side of an incremental sync with one ASBU server: log in,
 * list the sync files, transfer each, confirm each, end the sync.
 */
public interface IMySyncService {

    /** Logs in to the server's sync service with the server's account. */
    void connect() throws EdgeServiceFault;

    /** Has the server write the sync files of the changes not confirmed yet; their names, oldest first. */
    List<String> listSyncFiles(int edgeHostId, int branchId) throws EdgeServiceFault;

    /** Copies the sync file to the given local file. */
    void transferFile(String fileName, File target) throws EdgeServiceFault;

    /** Tells the server that the file is imported. */
    void endFile(String fileName) throws EdgeServiceFault;

    /** Ends the sync: the console has applied the changes up to lastID. */
    void endSync(int edgeHostId, int branchId, long lastID) throws EdgeServiceFault;
}
