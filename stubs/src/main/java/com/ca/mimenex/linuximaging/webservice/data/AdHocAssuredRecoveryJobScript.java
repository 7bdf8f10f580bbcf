// Stand-in for the Linux backup server's choice of sessions for an ad hoc assured recovery job: the most recent
// session, the sessions of a period, or one given session.
package com.ca.mimenex.linuximaging.webservice.data;

import java.util.Date;

public class AdHocAssuredRecoveryJobScript {
    private boolean mostSessionSelected;
    private boolean mostPeriodSessionSelected;
    private Date startDate;
    private Date endDate;
    private boolean specificSessionSelected;
    private String sessionNum;
    private String sessionUUID;

    public boolean isMostSessionSelected() {
        return mostSessionSelected;
    }

    public void setMostSessionSelected(boolean mostSessionSelected) {
        this.mostSessionSelected = mostSessionSelected;
    }

    public boolean isMostPeriodSessionSelected() {
        return mostPeriodSessionSelected;
    }

    public void setMostPeriodSessionSelected(boolean mostPeriodSessionSelected) {
        this.mostPeriodSessionSelected = mostPeriodSessionSelected;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isSpecificSessionSelected() {
        return specificSessionSelected;
    }

    public void setSpecificSessionSelected(boolean specificSessionSelected) {
        this.specificSessionSelected = specificSessionSelected;
    }

    public String getSessionNum() {
        return sessionNum;
    }

    public void setSessionNum(String sessionNum) {
        this.sessionNum = sessionNum;
    }

    public String getSessionUUID() {
        return sessionUUID;
    }

    public void setSessionUUID(String sessionUUID) {
        this.sessionUUID = sessionUUID;
    }
}
