package com.ca.mimenex.edge.app.base.webservice.contract.model;

/**
 * The RTO dashboard's counts for a kind of recovery (an {@link RTOJobType}
 * value): the nodes whose RTO is met, not met, not defined and not tested.
 */
public class RTOStatusSummary {

    /**
     * An RTOJobType value, not its ordinal: BMR is 3 (ordinal 4), All_JOBS 0 and NO_JOBS -1.
     */
    private int jobType;
    /**
     * All counts are 0 until set; nothing here checks what they add up to.
     */
    private int rtoMet;
    private int rtoNotMet;
    private int rtoNotDefined;
    private int rtoNotTested;

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getRtoMet() {
        return rtoMet;
    }

    public void setRtoMet(int rtoMet) {
        this.rtoMet = rtoMet;
    }

    public int getRtoNotMet() {
        return rtoNotMet;
    }

    public void setRtoNotMet(int rtoNotMet) {
        this.rtoNotMet = rtoNotMet;
    }

    public int getRtoNotDefined() {
        return rtoNotDefined;
    }

    public void setRtoNotDefined(int rtoNotDefined) {
        this.rtoNotDefined = rtoNotDefined;
    }

    public int getRtoNotTested() {
        return rtoNotTested;
    }

    public void setRtoNotTested(int rtoNotTested) {
        this.rtoNotTested = rtoNotTested;
    }
}
