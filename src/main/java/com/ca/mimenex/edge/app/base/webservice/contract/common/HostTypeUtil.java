package com.ca.mimenex.edge.app.base.webservice.contract.common;

import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;

/**
 * Reads and sets the bits of a node's host type bitmap (see {@link HostType}).
 */
public final class HostTypeUtil {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private HostTypeUtil() {
    }

    public static boolean isVMNonWindowsOS(int hostType) {
        // hasBit is false for a null bit, so each of these tests is false rather than throwing.
        return Utils.hasBit(hostType, HostType.EDGE_NODE_VM_NONWINDOWS);
    }

    public static boolean isCIFSNode(int hostType) {
        return Utils.hasBit(hostType, HostType.EDGE_NODE_CIFS);
    }

    public static boolean isOffice365Node(int hostType) {
        return Utils.hasBit(hostType, HostType.EDGE_NODE_OFFICE365_EXCHANGE_SERVER);
    }

    public static boolean isVMWareVirtualMachine(int hostType) {
        return Utils.hasBit(hostType, HostType.EDGE_NODE_VMWARE_VIRTUALMACHINE);
    }

    public static boolean isHyperVVirtualMachine(int hostType) {
        return Utils.hasBit(hostType, HostType.EDGE_NODE_HYPERV_VIRTUALMACHINE);
    }

    /** A node whose recovery points came in by replication from another (a customer's) recovery point server. */
    public static boolean isNodeImportFromRPSReplica(int hostType) {
        return Utils.hasBit(hostType, HostType.EDGE_NODE_IMPORT_FROM_RPS_REPLICA);
    }

    /**
     * Returns the bitmap with the bit of a VM of a Hyper-V cluster set.
     */
    public static int setHyperVClusterVirtualMachine(int hostType) {
        // The OR keeps every other bit and changes nothing if this bit is already set. For
        // example, 0 gives exactly the bit's value.
        return hostType | HostType.EDGE_NODE_HYPERV_CLUSTER_VIRTUALMACHINE.getValue();
    }

    /**
     * Returns the bitmap with the non-Windows guest bit set.
     */
    public static int setVMNonWindowsOS(int hostType) {
        return hostType | HostType.EDGE_NODE_VM_NONWINDOWS.getValue();
    }

    /**
     * Returns the bitmap of a VM with a Linux guest: the Linux node bit set.
     */
    public static int setLinuxVMNode(int hostType) {
        // Sets only the Linux bit. The non-Windows and VM bits are left as they were.
        return setLinuxNode(hostType);
    }

    /**
     * Returns the bitmap with the Linux node bit set.
     */
    public static int setLinuxNode(int hostType) {
        return hostType | HostType.EDGE_NODE_LINUX.getValue();
    }
}
