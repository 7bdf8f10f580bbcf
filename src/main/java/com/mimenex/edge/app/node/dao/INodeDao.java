/*
 * Adds a hostname-and-host-type lookup, scoped to one gateway, to the base DAO.
 */
package com.mimenex.edge.app.node.dao;

import com.mimenex.edge.app.base.dao.IBaseDao;

import java.util.List;

public interface INodeDao<T> extends IBaseDao<T> {
    List<T> findByHostnameAndHostType(int gatewayId, String hostname, int hostType);
}
