package com.ca.mimenex.edge.app.base.webservice.contract.log;

/**
 * Severity of an activity log record.
 */
public enum Severity {
    /**
     * Ordinal and compareTo follow the order of declaration: Information 0, Warning 1, Error 2.
     */
    Information, Warning, Error
}
