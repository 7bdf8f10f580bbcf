// Stand-in for the Linux backup server's error codes (fault codes of its SOAP faults).
package com.ca.mimenex.linuximaging.webservice;

public class FlashServiceErrorCode {
    public static final String Common_Error_Version_Low = "Common_Error_Version_Low";
    // used by the stand-in Linux backup server
    public static final String Login_WrongCredential = "Login_WrongCredential";
}
