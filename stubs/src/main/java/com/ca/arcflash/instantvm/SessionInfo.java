// Stand-in for the Windows agent's recovery point selection bean of an assured recovery task: the session filter of
// a planned test, or the one session (path, number, GUID) of an ad hoc test, and the session password.
package com.ca.arcflash.instantvm;

public class SessionInfo {
    private String sessionPassword;
    private SARJobScript.SessionFilter sessionFilter;
    private String sessionPath;
    private long sessionNumber;
    private String sessionGuid;

    public String getSessionPassword() {
        return sessionPassword;
    }

    public void setSessionPassword(String sessionPassword) {
        this.sessionPassword = sessionPassword;
    }

    public SARJobScript.SessionFilter getSessionFilter() {
        return sessionFilter;
    }

    public void setSessionFilter(SARJobScript.SessionFilter sessionFilter) {
        this.sessionFilter = sessionFilter;
    }

    public String getSessionPath() {
        return sessionPath;
    }

    public void setSessionPath(String sessionPath) {
        this.sessionPath = sessionPath;
    }

    public long getSessionNumber() {
        return sessionNumber;
    }

    public void setSessionNumber(long sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public String getSessionGuid() {
        return sessionGuid;
    }

    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }
}
