/*
 * Declares a server-extension lookup by hostname and gateway id that returns a list, so any number
 * of matches can come back.
 */
package com.mimenex.jpa.asbu.contract;

import com.mimenex.jpa.asbu.model.EdgeAsbuServerExt;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

import java.util.List;

public interface IEdgeAsbuServerExtDao extends IBaseJpaDao<EdgeAsbuServerExt> {

    public List<EdgeAsbuServerExt> findByHostnameAndGatewayId(String hostname, int gatewayId);
}
