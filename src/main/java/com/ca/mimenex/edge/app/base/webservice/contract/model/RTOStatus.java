package com.ca.mimenex.edge.app.base.webservice.contract.model;

/**
 * The RTO status of a node for a kind of recovery: its latest recovery job
 * ended within the RTO (met) or not (not met), no RTO is set for it (not
 * defined), or an RTO is set but no recovery job ran (not tested).
 */
public enum RTOStatus {
    /**
     * The values start at 1 and are not the ordinals; parseInt matches these numbers.
     */
    RTO_MET(1),
    RTO_NOTMET(2),
    RTO_NOTDEFINED(3),
    RTO_NOTTESTED(4);

    private final int value;

    private RTOStatus(int value) {
        this.value = value;
    }

    public static RTOStatus parseInt(int value) {
        for (RTOStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        // Throws rather than returning null, so 0, or any number outside 1 to 4, fails here.
        throw new IllegalArgumentException("Unknown RTO status " + value);
    }
}
