// Stand-in for the entitlement client's usage details bean: the console's licence usage sent with a customer
// licence request (licence name -> licences in use).
package com.mimenex.cserp.entitlements.entitlementReg.beans;

import java.util.HashMap;

public class UsageDetails {
    private HashMap<String, Long> licenseUsage = new HashMap<String, Long>();

    public HashMap<String, Long> getLicenseUsage() {
        return licenseUsage;
    }

    public void setLicenseUsage(HashMap<String, Long> licenseUsage) {
        this.licenseUsage = licenseUsage;
    }
}
