package com.ca.mimenex.edge.app.base.jni;

import com.ca.mimenex.edge.app.base.util.WindowsRegistry;
import com.ca.mimenex.edge.webservice.jni.model.EdgeAccount;

/**
 * The console's calls into its native library. The account the console runs
 * the Office 365 tool as (the Windows product's service logon) is named by
 * the settings: EdgeAccount.UserName, EdgeAccount.Password and
 * EdgeAccount.Domain in the registry file ({@link WindowsRegistry}); the
 * account is empty when they name none.
 */
public class BaseWSJNI {

    public static final String KEY_NAME_EDGE_ACCOUNT = "EdgeAccount";

    public static void getEdgeAccount(EdgeAccount account) {
        account.setUserName(WindowsRegistry.getValue(KEY_NAME_EDGE_ACCOUNT, "UserName"));
        account.setPassword(WindowsRegistry.getValue(KEY_NAME_EDGE_ACCOUNT, "Password"));
        account.setDomain(WindowsRegistry.getValue(KEY_NAME_EDGE_ACCOUNT, "Domain"));
    }
}
