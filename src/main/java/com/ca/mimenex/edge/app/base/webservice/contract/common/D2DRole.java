package com.ca.mimenex.edge.app.base.webservice.contract.common;

/**
 * The role a node plays for a task of a plan (the proxy of a CIFS, Office 365
 * or SharePoint backup, the proxy of an assured recovery test). The value is
 * what the plan-to-node role map stores.
 */
public enum D2DRole {
    /**
     * These values are what the role map stores. Renumbering a constant makes the stored rows read
     * as a different role; the ordinal is never used.
     */
    OFFICE365(1),
    SharePoint(2),
    CIFS(3),
    ASSURED_RECOVERY_WINDOWS(4),
    ASSURED_RECOVERY_LINUX(5);

    private final int value;

    private D2DRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
