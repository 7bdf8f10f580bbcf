// Stand-in for the Linux backup server's hypervisor bean of a VM restore; no member is called yet.
package com.ca.mimenex.linuximaging.webservice.data.restore;

public class VirtualizationServer {
}
