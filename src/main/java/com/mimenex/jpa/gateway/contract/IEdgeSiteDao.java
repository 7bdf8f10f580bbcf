/*
 * Declares EdgeSite lookups by name pattern, site id, and one or many gateway ids, plus a
 * filtered, sorted and paged name search that returns a DataPage.
 */
package com.mimenex.jpa.gateway.contract;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.gateway.model.EdgeSite;

import java.util.List;

public interface IEdgeSiteDao extends IBaseJpaDao<EdgeSite> {

    List<EdgeSite> findByNamePattern(final String namePattern);

    EdgeSite findBySiteId(final int siteId);

    EdgeSite findByGatewayId(final int gatewayId);

    List<EdgeSite> findByGatewayIds(final List<Integer> gatewayIds);

    DataPage<EdgeSite> findByNameWithPagination(final int isValid, final String namePattern, final int start, final int size,
            final String orderType, final String orderColumn);

}
