/*
 * Template for node query tasks. checkManageStatus asks the subclass for the node's manage result
 * and calls the subclass's updateManageStatus only when the node is not managed or is managed by
 * another console. The DAO, gateway service and connection factory fields are looked up when each
 * instance is created and shared with subclasses.
 */
package com.ca.mimenex.edge.app.base.schedulers;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManageResult;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;

abstract class EdgeNodeBaseQueryTask {
    protected IEdgeConnectInfoDao connectInfoDao = DaoFactory.getDao(IEdgeConnectInfoDao.class);
    protected IEdgeGatewayLocalService gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
    protected IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);

    protected void checkManageStatus() throws EdgeServiceFault{
        NodeManageResult result = getManageStatus();
        // A null result or a null status leaves nothing to compare, so the check returns without
        // updating.
        if(result == null || result.getManagedStatus() == null){
            return ;
        }
        
        if(result.getManagedStatus() == NodeManageResult.NodeManagedStatusByConsole.NotBeManaged || 
            result.getManagedStatus() == NodeManageResult.NodeManagedStatusByConsole.ManagedByAnotherConsole){
            updateManageStatus();
        }
    }

    /**
     * Faults thrown here or by updateManageStatus pass straight out of checkManageStatus to its
     * caller.
     */
    abstract NodeManageResult getManageStatus() throws EdgeServiceFault;
    abstract void updateManageStatus() throws EdgeServiceFault;
    
}
