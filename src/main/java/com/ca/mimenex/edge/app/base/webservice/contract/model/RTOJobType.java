package com.ca.mimenex.edge.app.base.webservice.contract.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of recovery an SLA profile gives a recovery time objective (RTO)
 * for, as the RTO dashboard shows them, with the job types their recovery jobs
 * have in the job history (as_edge_d2dJobHistory.JOBTYPE, as_edge_rtoInfo.rtoJobType).
 * All_JOBS and NO_JOBS are the dashboard's filters, not kinds of recovery.
 */
public enum RTOJobType {
    /**
     * The two filters have no job types, so getSubJobTypes returns an empty list for them.
     */
    NO_JOBS(-1),
    All_JOBS(0),
    /**
     * Each recovery job type is the value plus 100; BMR, for example, is 3 and 103.
     */
    FileSystemRestore(1, 101),
    VMRecovery(2, 102),
    BMR(3, 103),
    InstantVM(4, 104),
    AssuredRecovery(5, 105);

    private final int value;
    private final int[] subJobTypes;

    private RTOJobType(int value, int... subJobTypes) {
        this.value = value;
        this.subJobTypes = subJobTypes;
    }

    public int getValue() {
        return value;
    }

    /**
     * The job types of the recovery jobs of this kind.
     */
    public static List<Integer> getSubJobTypes(RTOJobType type) {
        // Returns a new list on every call, so a caller may change it without touching the enum.
        List<Integer> jobTypes = new ArrayList<Integer>();
        for (int jobType : type.subJobTypes) {
            jobTypes.add(jobType);
        }
        return jobTypes;
    }
}
