/*
 * Bean holding one date range and the recovery points in it; children starts as an empty list, so
 * addChild works on a freshly built object.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.crp;

import com.ca.arcflash.webservice.data.restore.RecoveryPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The recovery points taken between two dates, as the console UI groups them.
 */
public class RecoveryPointGroupModel {
    private Date startDate;
    private Date endDate;
    private List<RecoveryPoint> children = new ArrayList<RecoveryPoint>();

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<RecoveryPoint> getChildren() {
        return children;
    }

    /**
     * Replaces the list wholesale; passing null makes a later addChild throw NullPointerException.
     */
    public void setChildren(List<RecoveryPoint> children) {
        this.children = children;
    }

    /**
     * Appends without checking the point's date against startDate and endDate and without
     * rejecting duplicates.
     */
    public void addChild(RecoveryPoint recoveryPoint) {
        children.add(recoveryPoint);
    }
}
