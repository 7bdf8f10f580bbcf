// Stand-in for the Windows agent's hypervisor bean of an assured recovery task; no member is called yet.
package com.ca.arcflash.instantvm;

public class HypervisorInfo {
}
