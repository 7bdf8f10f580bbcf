// Stand-in for the Windows agent's recovery point selection bean of an assured recovery task.
package com.ca.arcflash.instantvm;

public class SessionInfo {
    private String sessionPassword;
    private SARJobScript.SessionFilter sessionFilter;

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
}
