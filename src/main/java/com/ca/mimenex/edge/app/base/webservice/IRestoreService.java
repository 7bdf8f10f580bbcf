package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoerParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoreInputParameter;

/**
 * What a restore of a node needs before it starts.
 */
public interface IRestoreService {

    /**
     * The node's plan, the proxies the restore can run on, and its data store and destinations, for what the user
     * chose (the node, the recovery point server or share folder browsed, the destination).
     */
    RestoerParameter getRestoreParameter(RestoreInputParameter inputParam) throws EdgeServiceFault;
}
