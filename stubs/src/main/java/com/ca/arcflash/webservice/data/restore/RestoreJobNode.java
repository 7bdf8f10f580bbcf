// Stand-in for the agent's restore job node bean: a session of the restore job and its password.
package com.ca.arcflash.webservice.data.restore;

public class RestoreJobNode {
    private int sessionNumber;
    private String encryptPassword;
    private RestoreJobItem[] jobItems;

    public int getSessionNumber() {
        return sessionNumber;
    }

    public void setSessionNumber(int sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public String getEncryptPassword() {
        return encryptPassword;
    }

    public void setEncryptPassword(String encryptPassword) {
        this.encryptPassword = encryptPassword;
    }

    public RestoreJobItem[] getJobItems() {
        return jobItems;
    }

    public void setJobItems(RestoreJobItem[] jobItems) {
        this.jobItems = jobItems;
    }
}
