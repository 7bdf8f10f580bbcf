/*
 * Supplies remote storage appliance service objects, building a fresh implementation on each
 * request.
 */
package com.ca.mimenex.edge.app.base.webservice.storageappliance;

import com.ca.mimenex.edge.app.base.webservice.IRemoteStorageApplianceService;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public class DefaultRemoteStorageApplianceServiceFactory implements IRemoteStorageApplianceServiceFactory {

    @Override
	public IRemoteStorageApplianceService createRemoteStorageApplianceService(GatewayId gatewayId) {
		// The gateway id is not used, and every call gets a new, separate instance.
		return new RemoteStorageApplianceServiceImpl();
    }

}
