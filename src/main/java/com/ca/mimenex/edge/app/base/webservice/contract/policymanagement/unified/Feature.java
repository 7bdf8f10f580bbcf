package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

/**
 * Features a node's agent must be recent enough for: the lowest agent version
 * (major.minor.update) that has the feature.
 */
public enum Feature {
    /** Ad hoc assured recovery tests, started from the plan or node view. */
    HocAR("7.0");

    /**
     * A dotted version string; compare it part by part as numbers, since "10.0" sorts before "7.0"
     * as text.
     */
    private final String minVersion;

    private Feature(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }
}
