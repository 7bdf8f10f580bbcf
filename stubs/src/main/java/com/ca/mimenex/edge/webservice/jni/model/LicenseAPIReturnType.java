// Stand-in for the native licence library's return codes of a licence key install or uninstall.
package com.ca.mimenex.edge.webservice.jni.model;

public enum LicenseAPIReturnType {
    ASE_SUCCESS(0), ASE_BAD_KEY(1), ASE_KEY_IN_USE(2), ASE_NO_MATCH(3);

    private final int value;

    LicenseAPIReturnType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
