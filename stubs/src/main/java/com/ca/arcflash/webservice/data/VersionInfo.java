// Stand-in for the Windows agent's bean of who it is: its UUID and its version (major.minor), as it answers getVersionInfo.
package com.ca.arcflash.webservice.data;

public class VersionInfo {
    private String uuid;
    private String majorVersion;
    private String minorVersion;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(String majorVersion) {
        this.majorVersion = majorVersion;
    }

    public String getMinorVersion() {
        return minorVersion;
    }

    public void setMinorVersion(String minorVersion) {
        this.minorVersion = minorVersion;
    }
}
