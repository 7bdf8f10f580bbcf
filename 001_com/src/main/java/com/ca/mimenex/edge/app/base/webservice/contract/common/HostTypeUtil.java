package com.ca.mimenex.edge.app.base.webservice.contract.common;

import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;

/**
 * Reads and sets the bits of a node's host type bitmap (see {@link HostType}).
 */
public final class HostTypeUtil {

    private HostTypeUtil() {
    }

    public static boolean isVMNonWindowsOS(int hostType) {
        return Utils.hasBit(hostType, HostType.EDGE_NODE_VM_NONWINDOWS);
    }

    public static boolean isCIFSNode(int hostType) {
        return Utils.hasBit(hostType, HostType.EDGE_NODE_CIFS);
    }

    public static boolean isOffice365Node(int hostType) {
        return Utils.hasBit(hostType, HostType.EDGE_NODE_OFFICE365_EXCHANGE_SERVER);
    }

    /**
     * Returns the bitmap with the Linux node bit set.
     */
    public static int setLinuxNode(int hostType) {
        return hostType | HostType.EDGE_NODE_LINUX.getValue();
    }
}
