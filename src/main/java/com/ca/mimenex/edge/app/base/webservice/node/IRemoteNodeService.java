/*
 * Declares two remote node operations: checking proxy settings, which reports its outcome as an
 * int code, and listing resource pools for a given vCenter, ESX server and parent pool.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.arcflash.webservice.data.vsphere.ESXServer;
import com.ca.arcflash.webservice.data.vsphere.ResourcePool;
import com.ca.arcflash.webservice.data.vsphere.VirtualCenter;

public interface IRemoteNodeService {

    int validateProxyInfo(String proxyName, String userName, int port, String passwd, String domain,
            boolean isSSL, boolean authFlag);

    ResourcePool[] getResourcePool(VirtualCenter virtualCenter, ESXServer server, ResourcePool parentPool);
}
