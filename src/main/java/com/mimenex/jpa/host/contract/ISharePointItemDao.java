/*
 * Data access contract for SharePoint item records, adding nothing to the base operations.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeSharePointItem;

public interface ISharePointItemDao extends IBaseJpaDao<EdgeSharePointItem> {

}
