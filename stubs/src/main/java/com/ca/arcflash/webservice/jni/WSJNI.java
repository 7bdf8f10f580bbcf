// Stand-in for the agent's JNI library class WSJNI: the console's registry values (the Windows registry, here
// <edge home>/Configuration/Registry.properties through WindowsRegistry) and the decryption of its binary values.
// The stand-in registry keeps its values as plain text, so a binary value is the text in UTF-16LE (as the Windows
// product stored strings) and decrypting it gives the same bytes back.
// Strings the product's servers send encrypted (AFDecryptStringEx) are decrypted with the console's own string
// encryption (NativeFacadeImpl), which stands in for the key the product's components share.
// It stands in for the native licence module too, and that module always refuses: it holds no licence key, reports
// no trial and installs no key. No setting, date or switch changes that.
package com.ca.arcflash.webservice.jni;

import com.ca.arcflash.webservice.edge.license.LicenseStatus;
import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.webservice.jni.model.LicenseAPIReturnType;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class WSJNI {

    /** The value as a binary registry value, or null when it is missing. */
    public static byte[] GetRegBinaryValue(String keyName, String valueName) {
        String value = WindowsRegistry.getValue(keyName, valueName);
        return value == null ? null : value.getBytes(StandardCharsets.UTF_16LE);
    }

    /** The decrypted bytes of a binary registry value (the stand-in registry holds them unencrypted). */
    public static byte[] AFDecryptBinary(byte[] value) {
        return value == null ? null : value.clone();
    }

    /** A string a server of the product sent encrypted, decrypted; null when it can not be decrypted. */
    public static String AFDecryptStringEx(String value) {
        return new NativeFacadeImpl().AFDecryptString(value);
    }

    /** The number of units of the feature's licence keys: none are installed. */
    public static int GetLicenseCount(String featureKey) {
        return 0;
    }

    /** When the feature's licence key was installed (ms since 1970): none is, so the epoch. */
    public static long GetLicenseInstallTime(String featureKey) {
        return 0;
    }

    /** When the feature's licence key expires (ms since 1970): no key, so it expired at the epoch. */
    public static long GetLicenseExpiryTime(String featureKey) {
        return 0;
    }

    /** Whether count units of the feature may be used: with no key and no trial, never. */
    public static LicenseStatus CheckLicense(String featureKey, int count) {
        return LicenseStatus.EXPIRED;
    }

    /** Adds the configured licences (feature key to count) to the map: none are. */
    public static void GetAllConfiguredLicenses(Map<String, Integer> licenses) {
    }

    /** Installs a licence key: refused, every key is a bad key here. */
    public static LicenseAPIReturnType InstallLicenseKey(String componentCode, String licenseKey) {
        return LicenseAPIReturnType.ASE_BAD_KEY;
    }

    /** Uninstalls the component's licence keys: there are none to match. */
    public static LicenseAPIReturnType UnInstallLicenseKeys(String componentCode) {
        return LicenseAPIReturnType.ASE_NO_MATCH;
    }
}
