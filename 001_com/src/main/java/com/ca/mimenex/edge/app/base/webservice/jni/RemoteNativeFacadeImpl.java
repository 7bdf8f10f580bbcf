package com.ca.mimenex.edge.app.base.webservice.jni;

import com.ca.arcflash.webservice.jni.model.JHypervVMInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The operating system calls of the local gateway, made in this process.
 */
public class RemoteNativeFacadeImpl implements IRemoteNativeFacade {

    private static Logger logger = Logger.getLogger(RemoteNativeFacadeImpl.class);

    private static final RemoteNativeFacadeImpl instance = new RemoteNativeFacadeImpl();

    private static final int REACHABLE_TIMEOUT_MILLIS = 5000;

    private RemoteNativeFacadeImpl() {
    }

    public static RemoteNativeFacadeImpl getInstance() {
        return instance;
    }

    @Override
    public List<String> getFqdnNamebyHostNameOrIp(String hostNameOrIp) {
        List<String> names = new ArrayList<String>();
        if (hostNameOrIp == null || hostNameOrIp.trim().isEmpty()) {
            return names;
        }
        try {
            for (InetAddress address : InetAddress.getAllByName(hostNameOrIp.trim())) {
                String name = address.getCanonicalHostName();
                // the canonical name is the address itself when the reverse lookup finds nothing
                if (name != null && !name.equals(address.getHostAddress()) && !names.contains(name)) {
                    names.add(name);
                }
            }
        } catch (UnknownHostException e) {
            logger.warn("getFqdnNamebyHostNameOrIp: unknown host " + hostNameOrIp);
        }
        return names;
    }

    @Override
    public boolean isHostReachble(String hostName) {
        if (hostName == null || hostName.trim().isEmpty()) {
            return false;
        }
        try {
            return InetAddress.getByName(hostName.trim()).isReachable(REACHABLE_TIMEOUT_MILLIS);
        } catch (UnknownHostException e) {
            logger.warn("isHostReachble: unknown host " + hostName);
            return false;
        } catch (IOException e) {
            logger.warn("isHostReachble: can not test host " + hostName + ", " + e.getMessage());
            return false;
        }
    }

    /**
     * STAND-IN: Hyper-V is queried through Windows (WMI) native calls, which
     * this platform does not have; always fails with a fault.
     */
    @Override
    public JHypervVMInfo getHypervVMInfo(String serverName, String username, String password, String vmUUID)
            throws EdgeServiceFault {
        logger.warn("getHypervVMInfo: Hyper-V queries are not available on this platform, server: " + serverName
                + ", vmUUID: " + vmUUID);
        throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                "Hyper-V queries are not available on this platform.");
    }
}
