package com.ca.mimenex.edge.app.asbu.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.ASBUServerInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManageResult;

import java.util.List;

/**
 * The ASBU servers of the console.
 */
public interface IASBUService {

    /** The ASBU servers behind the gateway (every gateway for an invalid id) in the ASBU domain (every domain for 0). */
    List<ASBUServerInfo> getASBUServerListWithoutGroup(GatewayId gatewayId, int domainId) throws EdgeServiceFault;

    /** Logs in to the ASBU server's sync service: the result says how the server answered. */
    NodeManageResult getASBUManagedStatus(int serverId) throws EdgeServiceFault;
}
