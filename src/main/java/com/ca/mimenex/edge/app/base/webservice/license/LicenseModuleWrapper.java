/*
 * Forwards each licence-module request directly to the native calls, for keys, counts, dates and
 * checks, and converts their results into Java types. It holds no state, so the single instance
 * can be shared.
 */
package com.ca.mimenex.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.LicenseStatus;
import com.ca.arcflash.webservice.jni.WSJNI;
import com.ca.mimenex.edge.app.base.jni.BaseWSJNI;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The licence module of the native library (WSJNI): the licence keys
 * installed, their counts and dates, and whether a count of a feature may be
 * used.
 */
public class LicenseModuleWrapper implements ILicenseModuleWrapper {

    private static final LicenseModuleWrapper instance = new LicenseModuleWrapper();

    public static LicenseModuleWrapper getInstance() {
        return instance;
    }

    @Override
    public int addLicenseKey(String keyCode) {
        // Installs the key code with a null first argument and returns the numeric value of the
        // native result.
        return BaseWSJNI.installLicenseKeys(null, keyCode).getValue();
    }

    @Override
    public int getTotalCount(String featureKey) {
        return WSJNI.GetLicenseCount(featureKey);
    }

    @Override
    public Date getInstallTime(String featureKey) {
        // The native value is read as milliseconds since the epoch, because that is what
        // Date(long) takes.
        return new Date(WSJNI.GetLicenseInstallTime(featureKey));
    }

    @Override
    public LicenseStatus useLicense(String featureKey, int count) {
        return WSJNI.CheckLicense(featureKey, count);
    }

    @Override
    public boolean hasAnyLicense() {
        // Fills a fresh map of the configured licences; any entry at all means a licence is
        // present.
        Map<String, Integer> licenses = new HashMap<String, Integer>();
        getAllConfinguredLicenses(licenses);
        return !licenses.isEmpty();
    }

    @Override
    public void getAllConfinguredLicenses(Map<String, Integer> licenseList) {
        WSJNI.GetAllConfiguredLicenses(licenseList);
    }

    @Override
    public LicenseStatus logLicense(String featureKey, int count) {
        return WSJNI.CheckLicense(featureKey, count);
    }

    @Override
    public Date getExpiryTime(String featureKey) {
        return new Date(WSJNI.GetLicenseExpiryTime(featureKey));
    }

    @Override
    public Date getInstallationDate(String featureKey) {
        // Returns the same date as getInstallTime.
        return getInstallTime(featureKey);
    }
}
