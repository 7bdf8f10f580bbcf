package com.ca.mimenex.edge.app.base.webservice.jni;

import com.ca.arcflash.webservice.jni.model.JHypervServerInfo;
import com.ca.arcflash.webservice.jni.model.JHypervVMInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.List;

/**
 * Operating system calls made on the machine of a gateway (host name lookups,
 * Hyper-V queries).
 */
public interface IRemoteNativeFacade {

    /**
     * Returns the fully qualified names of the host, given by name or IP
     * address; empty if none is known.
     */
    List<String> getFqdnNamebyHostNameOrIp(String hostNameOrIp);

    /**
     * Returns whether the host answers on the network.
     */
    boolean isHostReachble(String hostName);

    /**
     * Logs in to a Hyper-V server and returns its cluster and virtual
     * machines; a refused login or an unknown server gives a fault.
     */
    JHypervServerInfo getHypervServerInfo(String serverName, String username, String password)
            throws EdgeServiceFault;

    /**
     * Returns the information of a virtual machine of a Hyper-V server, with
     * its disks; null when the server has no such machine.
     */
    JHypervVMInfo getHypervVMInfo(String serverName, String username, String password, String vmUUID)
            throws EdgeServiceFault;
}
