package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement;

/**
 * The outcome of deploying a plan task to a node; the value is what the
 * deploy status of the node and task stores.
 */
public enum PlanTaskDeployStatus {
    /**
     * Values start at 1, so a stored 0 matches no constant.
     */
    Successed(1),
    Failed(2),
    FailedBecauseOtherEdge(3);

    private final int value;

    private PlanTaskDeployStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
