/*
 * Contract for a license module: adding key codes, per-feature counts and dates, and using or
 * logging license counts with a LicenseStatus result.
 */
package com.ca.mimenex.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.LicenseStatus;

import java.util.Date;
import java.util.Map;

public interface ILicenseModuleWrapper
{
    int addLicenseKey(String keyCode);

    int getTotalCount(String featureKey);

    Date getInstallTime(String featureKey);

    LicenseStatus useLicense(String featureKey, int count);

    boolean hasAnyLicense();

    /**
     * Fills the map the caller passes in instead of returning one.
     */
    void getAllConfinguredLicenses(Map<String, Integer> licenseList);

    LicenseStatus logLicense(String featureKey, int count);

    Date getExpiryTime(String featureKey);
    
    Date getInstallationDate(String featureKey);

}
