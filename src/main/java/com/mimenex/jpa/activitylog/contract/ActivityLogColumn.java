/*
 * Maps each activity-log column constant to the entity attribute name that criteria queries look
 * up as a string.
 */
package com.mimenex.jpa.activitylog.contract;

public enum ActivityLogColumn {
    PRODUCT_TYPE("productType"),
    NODE_ID("hostId"),
    TIME("time");

    public String getName() {
        return name;
    }

    private String name;

    ActivityLogColumn(String name) {
        this.name = name;
    }
}
