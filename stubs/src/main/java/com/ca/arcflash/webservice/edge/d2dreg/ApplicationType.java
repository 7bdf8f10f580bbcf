// Stand-in for the agent's kind of application that reports a status to the console (syncD2DStatusInfo):
// a Windows agent, a vSphere / Hyper-V backup proxy, or a virtual conversion (virtual standby) monitor.
package com.ca.arcflash.webservice.edge.d2dreg;

public enum ApplicationType {
    D2D, VSPHERE, VCM
}
