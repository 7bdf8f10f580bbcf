package com.ca.mimenex.edge.app.base.webservice.srm;

/**
 * Plain holder. rhostid stays 0 until it is set.
 */
public class SrmAshostInfo {

    private int rhostid;

    /**
     * Get the rhostid
     */
    public int getRhostid() {
        return rhostid;
    }

    /**
     *set the rhostid
     * @param rhostid
     */
    public void setRhostid(int rhostid) {
        this.rhostid = rhostid;
    }
}
