/*
 * Declares a domain lookup that filters by hostname together with gateway id, beyond the base DAO
 * operations.
 */
package com.mimenex.jpa.asbu.contract;

import com.mimenex.jpa.asbu.model.EdgeAsbuDomains;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

import java.util.List;

public interface IEdgeASBUDomainsDao extends IBaseJpaDao<EdgeAsbuDomains> {

    public List<EdgeAsbuDomains> findByHostnameAndGatewayId(String hostname, int gatewayId);
}
