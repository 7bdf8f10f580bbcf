// Stand-in for the Linux backup server's backup location bean of an assured recovery task; no member is called yet.
package com.ca.mimenex.linuximaging.webservice.data;

public class BackupLocationInfo {
}
