package com.ca.mimenex.edge.app.base.webservice.storageappliance;

import com.ca.mimenex.edge.app.base.webservice.IRemoteStorageApplianceService;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

/**
 * Builds the service that validates storage appliances for a given gateway; each implementation
 * decides whether the id matters.
 */
public interface IRemoteStorageApplianceServiceFactory {

    /**
     * create an instance of IRemoteStorageApplianceService
     * 
     * @param gwyId
     *            target gateway id
     * @return IRemoteStorageApplianceService
     */
    IRemoteStorageApplianceService createRemoteStorageApplianceService(GatewayId gwyId);

}
