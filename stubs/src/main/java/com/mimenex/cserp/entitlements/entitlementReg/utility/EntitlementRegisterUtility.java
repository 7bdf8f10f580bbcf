// Stand-in for the entitlement client's utility: its check and upload frequencies, and the licence keys it
// installed in the licence file (ca.olf). The stand-in installed none: there are no keys and no licence file.
package com.mimenex.cserp.entitlements.entitlementReg.utility;

import java.util.HashMap;
import java.util.List;

public class EntitlementRegisterUtility {

    /** The client's default frequencies: check every 24 hours, upload the usage every day at 00:00. */
    public HashMap<String, String> getEntitlementFrequencies() {
        HashMap<String, String> frequencies = new HashMap<String, String>();
        frequencies.put("validationFrequency", "24");
        frequencies.put("uploadFrequency", "1");
        frequencies.put("uploadTimeStamp", "00:00");
        return frequencies;
    }

    /** The installed licence keys by component code: none. */
    public static HashMap<String, List<String>> getExistingLicenseKeys() {
        return new HashMap<String, List<String>>();
    }

    /** Backs up or deletes the licence file; the stand-in has none, so nothing changes. */
    public static void preprocessLicenseOLFFile(boolean isBackup, boolean isRestore) {
    }
}
