package com.ca.mimenex.edge.app.base.appdaos;

import java.util.Date;

/**
 * Adds only a last-update Date, stored by reference rather than copied.
 */
public class EdgeSyncStatusEx extends EdgeSyncStatus {

    private Date last_update;

    /**
     * @return the last_update
     */
    public Date getLast_update() {
        return last_update;
    }

    /**
     * @param lastUpdate
     *            the last_update to set
     */
    public void setLast_update(Date lastUpdate) {
        this.last_update = lastUpdate;
    }
}
