package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.storageappliance.StorageApplianceInfo;

/**
 * The storage appliance calls a gateway makes for the console.
 */
public interface IRemoteStorageApplianceService {

    /**
     * Signs in to the appliance with the credentials given; 0 when it accepts them, -1 when it refuses them or can
     * not be reached.
     */
    int validateNASServer(StorageApplianceInfo storageApplianceInfo) throws EdgeServiceFault;
}
