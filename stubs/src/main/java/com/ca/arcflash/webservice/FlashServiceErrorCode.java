// Stand-in for the Windows agent's error codes (strings sent in faults and deployment errors).
package com.ca.arcflash.webservice;

public class FlashServiceErrorCode {
    public static final String Login_WrongCredential = "Login_WrongCredential";
    public static final String ASSURED_RECOVERY_NOT_SUPPORT_UNCPATH_RUNIVM = "ASSURED_RECOVERY_NOT_SUPPORT_UNCPATH_RUNIVM";
    public static final String ASSURED_RECOVERY_NOT_SUPPORT_OFFICE365_RUNIVM = "ASSURED_RECOVERY_NOT_SUPPORT_OFFICE365_RUNIVM";
    // used by the stand-in agent
    public static final String Policy_NotFound = "Policy_NotFound";
    public static final String Node_NotFound = "Node_NotFound";
}
