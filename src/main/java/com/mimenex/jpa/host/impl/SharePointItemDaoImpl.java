/*
 * SharePoint item DAO that relies entirely on the generic persistence operations inherited from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.ISharePointItemDao;
import com.mimenex.jpa.host.model.EdgeSharePointItem;

public class SharePointItemDaoImpl extends BaseJpaDaoImpl<EdgeSharePointItem>
		implements ISharePointItemDao {

}
