/*
 * Answers network questions about hosts and describes hypervisor servers and their VMs, running in
 * this process. Host names go through java.net: a forward lookup, then a reverse lookup for each
 * address, or a reachability probe with a fixed timeout. The server and VM queries first log in
 * through loginHyperv, which turns a refused login into an EdgeServiceFault. They then copy the
 * inventory's server, VM and disk entries into the JNI model objects, using toVMInfo for the
 * fields they share. There is one shared, stateless instance from getInstance, since the
 * constructor is private.
 */
package com.ca.mimenex.edge.app.base.webservice.jni;

import com.ca.arcflash.standin.HypervisorInventory;
import com.ca.arcflash.webservice.data.vsphere.VirtualDiskInfo;
import com.ca.arcflash.webservice.jni.model.JHypervServerInfo;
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

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final RemoteNativeFacadeImpl instance = new RemoteNativeFacadeImpl();

    /**
     * Milliseconds that isHostReachble waits for an answer before the host counts as unreachable.
     */
    private static final int REACHABLE_TIMEOUT_MILLIS = 5000;

    private RemoteNativeFacadeImpl() {
    }

    public static RemoteNativeFacadeImpl getInstance() {
        return instance;
    }

    @Override
    public List<String> getFqdnNamebyHostNameOrIp(String hostNameOrIp) {
        // Callers always get a list and never null: it is empty for blank input or an unknown
        // host.
        List<String> names = new ArrayList<String>();
        if (hostNameOrIp == null || hostNameOrIp.trim().isEmpty()) {
            return names;
        }
        try {
            // An IP literal yields that single address with no forward lookup; a name may yield
            // several addresses, each reverse-looked-up below.
            for (InetAddress address : InetAddress.getAllByName(hostNameOrIp.trim())) {
                String name = address.getCanonicalHostName();
                // the canonical name is the address itself when the reverse lookup finds nothing
                if (name != null && !name.equals(address.getHostAddress()) && !names.contains(name)) {
                    // Several addresses can reverse to the same name, so duplicates are skipped
                    // and the first-seen order is kept; for example, two addresses that both
                    // resolve to one name give a single entry.
                    names.add(name);
                }
            }
        } catch (UnknownHostException e) {
            // getAllByName throws before the loop starts, so the list returned here is always
            // empty.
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
            // isReachable tries an ICMP echo or a TCP echo connection and returns false when
            // nothing answers within the timeout.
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
     * this platform does not have; the servers answer from the hypervisor
     * inventory file of the edge home ({@link HypervisorInventory}).
     */
    @Override
    public JHypervServerInfo getHypervServerInfo(String serverName, String username, String password)
            throws EdgeServiceFault {
        // A refused login throws before any result object is built, so a caller never gets a
        // partly filled server.
        HypervisorInventory.Server server = loginHyperv(serverName, username, password);
        JHypervServerInfo info = new JHypervServerInfo();
        info.setServerName(server.getName());
        info.setClusterName(server.getCluster());
        // Each VM here carries only the summary fields from toVMInfo; disks are filled only by
        // getHypervVMInfo.
        for (HypervisorInventory.Vm vm : server.getVms()) {
            info.getVms().add(toVMInfo(vm));
        }
        return info;
    }

    @Override
    public JHypervVMInfo getHypervVMInfo(String serverName, String username, String password, String vmUUID)
            throws EdgeServiceFault {
        HypervisorInventory.Vm vm = loginHyperv(serverName, username, password).getVm(vmUUID);
        if (vm == null) {
            logger.warn("getHypervVMInfo: no VM " + vmUUID + " on Hyper-V server " + serverName);
            // An unknown VM UUID is not a fault: the login succeeded, so the caller gets null.
            return null;
        }
        JHypervVMInfo info = toVMInfo(vm);
        for (HypervisorInventory.Disk disk : vm.getDisks()) {
            // Disk sizes are passed through in MB as the inventory holds them.
            info.getDisks().add(new VirtualDiskInfo(disk.getPath(), disk.getSizeMB()));
        }
        return info;
    }

    private static HypervisorInventory.Server loginHyperv(String serverName, String username, String password)
            throws EdgeServiceFault {
        try {
            return HypervisorInventory.login(serverName, HypervisorInventory.TYPE_HYPERV, username, password);
        } catch (HypervisorInventory.Refused e) {
            logger.warn("Hyper-V server " + serverName + " refused the login of " + username + ": " + e.getMessage());
            // An unknown server maps to the network-unavailable code and any other refusal maps to
            // invalid credentials, so the caller can tell a wrong host from a wrong password.
            throw EdgeServiceFault.getFault(e.isUnknownServer() ? EdgeServiceErrorCode.Node_CantConnect_NetWorkNotAvailable
                    : EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential, e.getMessage());
        }
    }

    /**
     * Copies the fields shared by both VM queries and leaves the disk list as the new object
     * starts it.
     */
    private static JHypervVMInfo toVMInfo(HypervisorInventory.Vm vm) {
        JHypervVMInfo info = new JHypervVMInfo();
        info.setVmName(vm.getName());
        info.setVmUuid(vm.getUuid());
        info.setVmInstanceUuid(vm.getInstanceUuid());
        info.setVmHostName(vm.getHostName());
        info.setVmIP(vm.getIp());
        info.setVmGuestOS(vm.getGuestOS());
        info.setPowerOn(vm.isPowerOn());
        return info;
    }
}
