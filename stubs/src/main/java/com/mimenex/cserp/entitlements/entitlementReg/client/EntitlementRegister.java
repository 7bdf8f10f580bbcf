// Stand-in for the entitlement server client (product activation and customer licences). It always refuses: the
// product is never activated and no customer licence (no key) comes back. No setting, date or switch changes that.
package com.mimenex.cserp.entitlements.entitlementReg.client;

import com.mimenex.cserp.entitlements.entitlementReg.beans.UsageDetails;

import org.json.JSONObject;

public class EntitlementRegister {

    public static final String NOT_ACTIVATED = "ISACTIVATED_NOTACTIVATED";
    public static final String LICENSE_REFUSED = "GETCUSTOMERLICENSE_FAILED";

    /** The activation state of the product: never "ISACTIVATED_ACTIVE". */
    public static String isActivated() {
        return NOT_ACTIVATED;
    }

    /** The customer licence: always refused, with no licence key. */
    public static JSONObject getCustomerLicense() {
        JSONObject response = new JSONObject();
        response.put("responseCode", LICENSE_REFUSED);
        response.put("responseMsg", "The product is not activated; no customer licence.");
        return response;
    }

    /** The customer licence, sending the usage details along: always refused, the details are not kept. */
    public static JSONObject getCustomerLicense(boolean isProcessLicenseUsageDetails, UsageDetails usageDetails) {
        return getCustomerLicense();
    }
}
