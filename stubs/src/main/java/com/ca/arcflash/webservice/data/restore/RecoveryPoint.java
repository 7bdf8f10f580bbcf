// Stand-in for the agent's recovery point bean: a backup session at a backup destination, when it was taken,
// the hash of its session password and the GUID of the session.
package com.ca.arcflash.webservice.data.restore;

import java.util.Date;

public class RecoveryPoint {
    private String path;
    private long sessionID;
    private Date time;
    private String encryptPasswordHash;
    private String sessionGuid;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSessionID() {
        return sessionID;
    }

    public void setSessionID(long sessionID) {
        this.sessionID = sessionID;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getEncryptPasswordHash() {
        return encryptPasswordHash;
    }

    public void setEncryptPasswordHash(String encryptPasswordHash) {
        this.encryptPasswordHash = encryptPasswordHash;
    }

    public String getSessionGuid() {
        return sessionGuid;
    }

    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }
}
