/*
 * Declares how callers get a remote share folder service for a given gateway, so the
 * implementation can be swapped.
 */
package com.ca.mimenex.edge.app.base.webservice.destinationmanagement;

import com.ca.mimenex.edge.app.base.webservice.IRemoteShareFolderService;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;

public interface IRemoteShareFolderServiceFactory {

    public abstract IRemoteShareFolderService createRemoteShareFolderService(GatewayId gatewayId);
}
