package com.ca.mimenex.edge.app.base.webservice.jni;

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
     * Returns the information of a virtual machine of a Hyper-V server.
     */
    JHypervVMInfo getHypervVMInfo(String serverName, String username, String password, String vmUUID)
            throws EdgeServiceFault;
}
