package com.ca.mimenex.edge.app.base.webservice.contract.common;

/**
 * The kind of console application a service runs in.
 */
public enum EdgeApplicationType {
    /**
     * No explicit values: name() and ordinal() are all that identify a constant, so renaming or
     * reordering one changes them.
     */
    CentralManagement,
    VirtualConversionManager,
    vShpereManager,
    Report
}
