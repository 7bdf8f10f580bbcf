// Stand-in for the agent's bean of one virtual disk of a VM (Hyper-V or vSphere): its file path and size.
package com.ca.arcflash.webservice.data.vsphere;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class VirtualDiskInfo {

    private String path;
    private long sizeMB;

    public VirtualDiskInfo() {
    }

    public VirtualDiskInfo(String path, long sizeMB) {
        this.path = path;
        this.sizeMB = sizeMB;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSizeMB() {
        return sizeMB;
    }

    public void setSizeMB(long sizeMB) {
        this.sizeMB = sizeMB;
    }
}
