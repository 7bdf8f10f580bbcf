package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import java.io.File;

/**
 * A sync file transferred from an ASBU server, waiting to be imported: the
 * console's host id of the server, the file's name on the server and where
 * the console keeps it.
 */
public class SyncFileQueueItem {

    private final int hostId;
    /**
     * The name as the server listed it and as endFile confirms it.
     */
    private final String fileName;
    /**
     * The copy the console keeps; sync deletes it after the file is imported and confirmed, and
     * keeps it when the import fails.
     */
    private final File file;

    public SyncFileQueueItem(int hostId, String fileName, File file) {
        this.hostId = hostId;
        this.fileName = fileName;
        this.file = file;
    }

    public int getHostId() {
        return hostId;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }
}
