/*
 * Supplies remote share folder services by building a new RemoteShareFolderServiceImpl on every
 * request.
 */
package com.ca.mimenex.edge.app.base.webservice.destinationmanagement;

import com.ca.mimenex.edge.app.base.webservice.IRemoteShareFolderService;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public class DefaultRemoteShareFolderServiceFactory implements IRemoteShareFolderServiceFactory {

    @Override
    public IRemoteShareFolderService createRemoteShareFolderService(
            GatewayId gatewayId) {
        // The gateway id is not used, so every gateway gets the same kind of new instance.
        return new RemoteShareFolderServiceImpl();
    }
}
