/*
 * Mutable holder for two independent int status codes; each setter simply overwrites its field,
 * and both read zero until set.
 */
package com.ca.mimenex.edge.app.base.appdaos;

public class EdgeNodeStatus {

    private int abStatus;
    private int d2dStatus;

    public void setAbStatus(int abStatus) {
        this.abStatus = abStatus;
    }

    public int getAbStatus() {
        return abStatus;
    }

    public void setD2dStatus(int d2dStatus) {
        this.d2dStatus = d2dStatus;
    }

    public int getD2dStatus() {
        return d2dStatus;
    }
}
