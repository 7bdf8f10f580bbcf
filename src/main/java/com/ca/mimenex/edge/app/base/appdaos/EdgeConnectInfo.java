/*
 * Holds a node agent's version as three strings (major, minor and update number), filled through
 * the setters from as_edge_connect_info_version. The parts stay text, so nothing here compares
 * versions numerically.
 */
package com.ca.mimenex.edge.app.base.appdaos;

/**
 * The version of a node's agent, from its connect info (as_edge_connect_info).
 */
public class EdgeConnectInfo {
    private String majorversion;
    private String minorversion;
    /**
     * This field is null until its setter runs; as_edge_connect_info_update names this part
     * buildNumber.
     */
    private String updateversionnumber;

    public String getMajorversion() {
        return majorversion;
    }

    public void setMajorversion(String majorversion) {
        this.majorversion = majorversion;
    }

    public String getMinorversion() {
        return minorversion;
    }

    public void setMinorversion(String minorversion) {
        this.minorversion = minorversion;
    }

    public String getUpdateversionnumber() {
        return updateversionnumber;
    }

    public void setUpdateversionnumber(String updateversionnumber) {
        this.updateversionnumber = updateversionnumber;
    }
}
