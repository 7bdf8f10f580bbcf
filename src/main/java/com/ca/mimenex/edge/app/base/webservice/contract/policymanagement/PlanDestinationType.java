package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement;

/**
 * Where a plan's backups go.
 */
public enum PlanDestinationType {
    /**
     * With no stored values, reordering changes each ordinal and compareTo.
     */
    LocalDisk,
    SharedFolder,
    RPS
}
