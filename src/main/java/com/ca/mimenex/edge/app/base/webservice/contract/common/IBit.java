package com.ca.mimenex.edge.app.base.webservice.contract.common;

/**
 * A flag that is one bit of an int bitmap.
 */
public interface IBit {

    /**
     * hasBit tests for any overlap, so a value with several bits set matches when any one of them
     * is in the bitmap.
     */
    int getValue();
}
