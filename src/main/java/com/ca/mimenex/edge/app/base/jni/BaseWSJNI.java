package com.ca.mimenex.edge.app.base.jni;

import com.ca.arcflash.webservice.jni.WSJNI;
import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.ca.mimenex.edge.webservice.jni.model.EdgeAccount;
import com.ca.mimenex.edge.webservice.jni.model.LicenseAPIReturnType;

/**
 * The console's calls into its native library: the licence keys of the
 * licence module (WSJNI), and the account the console runs the Office 365
 * tool as (the Windows product's service logon), named by the settings:
 * EdgeAccount.UserName, EdgeAccount.Password and EdgeAccount.Domain in the
 * registry file ({@link WindowsRegistry}); the account is empty when they
 * name none.
 */
public class BaseWSJNI {

    /**
     * The registry key that the user name, password and domain are all read under.
     */
    public static final String KEY_NAME_EDGE_ACCOUNT = "EdgeAccount";

    /**
     * Fills the caller's account in place. Each setter gets whatever the registry read answers for
     * its value, so an absent setting is not skipped.
     */
    public static void getEdgeAccount(EdgeAccount account) {
        account.setUserName(WindowsRegistry.getValue(KEY_NAME_EDGE_ACCOUNT, "UserName"));
        account.setPassword(WindowsRegistry.getValue(KEY_NAME_EDGE_ACCOUNT, "Password"));
        account.setDomain(WindowsRegistry.getValue(KEY_NAME_EDGE_ACCOUNT, "Domain"));
    }

    public static LicenseAPIReturnType installLicenseKeys(String componentCode, String licenseKey) {
        return WSJNI.InstallLicenseKey(componentCode, licenseKey);
    }

    public static LicenseAPIReturnType unInstallLicenseKeys(String componentCode) {
        return WSJNI.UnInstallLicenseKeys(componentCode);
    }
}
