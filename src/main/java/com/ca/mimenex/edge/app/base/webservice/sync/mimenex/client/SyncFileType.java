package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A piece of a sync file in a transfer: the console asks for the file name
 * from an offset; the server answers the offset after the piece it sends and
 * the file's size.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFileType", namespace = "http://schemas.datacontract.org/2004/07/ArcFlashABServerLib.Sync",
        propOrder = {"fileName", "offset", "fileSize"})
public class SyncFileType implements Serializable {

    private static final long serialVersionUID = -6179416460741393305L;

    @XmlElement(nillable = true)
    protected String fileName;
    // In a request, the offset where the piece starts. In a reply, the offset where the next piece
    // starts; it equals fileSize once the whole file is sent.
    protected long offset;
    protected long fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
