package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.arcflash.standin.HypervisorInventory;
import com.ca.arcflash.webservice.data.vsphere.ESXServer;
import com.ca.arcflash.webservice.data.vsphere.ResourcePool;
import com.ca.arcflash.webservice.data.vsphere.VirtualCenter;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.common.connection.DefaultConnectionContextProvider;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;

import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

/**
 * The node calls a gateway makes for the console: checks of proxies and
 * vCenter lookups.
 */
public class RemoteNodeServiceImpl implements IRemoteNodeService {

    private static Logger logger = Logger.getLogger(RemoteNodeServiceImpl.class);

    /**
     * Logs in to the agent of the proxy with the account; returns what the
     * agent's validateUser answers (0), -1 when it refuses or can not be reached.
     */
    @Override
    public int validateProxyInfo(String proxyName, String userName, int port, String passwd, String domain,
                                 boolean isSSL, boolean authFlag) {
        ConnectionContext context = new ConnectionContext(isSSL ? "https" : "http", proxyName, port);
        context.buildCredential(userName, passwd, domain);
        // Only the creation of the connection is checked. No call is made on it, and
        // try-with-resources closes it before the 0 is returned.
        try (D2DConnection connection = EdgeFactory.getBean(IConnectionFactory.class)
                .createD2DConnection(new DefaultConnectionContextProvider(context))) {
            return 0;
        } catch (EdgeServiceFault | WebServiceException e) {
            // Only these two exception types become -1; any other exception from the factory
            // reaches the caller.
            logger.warn("validateProxyInfo(): proxy " + proxyName + ":" + port + " refused: " + e.getMessage());
            return -1;
        }
    }

    /**
     * The resource pools under the parent pool of the ESX server, after a
     * login to the vCenter. The vCenter stand-in (HypervisorInventory) lists
     * no resource pools, so there are none.
     */
    @Override
    public ResourcePool[] getResourcePool(VirtualCenter virtualCenter, ESXServer server, ResourcePool parentPool) {
        // A refused login is only logged, and the result is the same either way.
        try {
            HypervisorInventory.login(virtualCenter.getVcName(), HypervisorInventory.TYPE_VCENTER,
                    virtualCenter.getUsername(), virtualCenter.getPassword());
        } catch (HypervisorInventory.Refused e) {
            logger.warn("getResourcePool(): " + e.getMessage());
        }
        // Always an empty array, never null, whether or not the login was refused.
        return new ResourcePool[0];
    }
}
