package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

/**
 * The status of a plan; the value is what the plan record stores.
 */
public enum PlanStatus {
    /**
     * Stored values start at 1; keep them fixed when adding constants.
     */
    Deploying(1),
    DeleteFailed(2);

    private final int value;

    private PlanStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
