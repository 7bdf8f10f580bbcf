/*
 * Gives EdgeAsbuMediaGroups entities only the generic add, find, update, delete and paging
 * operations of the base DAO.
 */
package com.mimenex.jpa.asbu.impl;

import com.mimenex.jpa.asbu.contract.IEdgeAsbuMediaGroupsDao;
import com.mimenex.jpa.asbu.model.EdgeAsbuMediaGroups;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

public class EdgeAsbuMediaGroupsDaoImpl extends BaseJpaDaoImpl<EdgeAsbuMediaGroups>
										implements IEdgeAsbuMediaGroupsDao {
}
