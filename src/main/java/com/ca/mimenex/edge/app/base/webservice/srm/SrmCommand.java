package com.ca.mimenex.edge.app.base.webservice.srm;

/**
 * Each command code is a single distinct bit: 1, 2 and 4.
 */
public class SrmCommand {
    //Get hardware Info
    public static final int GET_HARDWARE_INFO = 0x0001;

    //Get software info
    public static final int GET_SOFTWARE_INFO = 0x0002;
 
    //Get PKI Info
    public static final int GET_SERVERPKI_INFO= 0x0004;
}
