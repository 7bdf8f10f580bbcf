// Stand-in for the licence module's answer to a licence use: usable (valid, trial, about to expire), in its grace
// period after expiry, or expired (no usable licence).
package com.ca.arcflash.webservice.edge.license;

public enum LicenseStatus {
    VALID(0), TRIAL(1), WILL_EXPIRE(2), GRACE_PERIOD(3), EXPIRED(4);

    private final int value;

    LicenseStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
