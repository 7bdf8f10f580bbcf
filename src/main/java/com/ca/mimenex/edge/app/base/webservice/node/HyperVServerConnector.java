/*
 * Fetches Hyper-V virtual machine details through a native facade chosen by gateway. One eagerly
 * created instance is shared through getInstance and has no fields, so callers can share it. Each
 * call looks up the facade factory bean and creates its own facade.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.arcflash.common.NotPrintAttribute;
import com.ca.arcflash.webservice.jni.model.JHypervVMInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacade;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacadeFactory;

class HyperVServerConnector {

    private static HyperVServerConnector instance = new HyperVServerConnector();

    private HyperVServerConnector() {
        // Do nothing
    }

    public static HyperVServerConnector getInstance() {
        return instance;
    }

    public JHypervVMInfo getHypervVMInfo(GatewayId gatewayId, String serverName,
            String username, @NotPrintAttribute String password, String vmUUID) throws EdgeServiceFault {
        // Nothing is cached, so every call uses the facade for exactly the gateway it was given,
        // and any EdgeServiceFault from the facade propagates unchanged.
        IRemoteNativeFacadeFactory remoteNativeFacadeFactory = EdgeFactory.getBean(IRemoteNativeFacadeFactory.class);
        IRemoteNativeFacade nativeFacade = remoteNativeFacadeFactory.createRemoteNativeFacade(gatewayId);
        return nativeFacade.getHypervVMInfo(serverName, username, password, vmUUID);
    }

}
