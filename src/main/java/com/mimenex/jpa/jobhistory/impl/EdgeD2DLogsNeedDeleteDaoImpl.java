/*
 * Implements EdgeD2DLogsNeedDelete access with two JPQL finders, plus delete and insert-or-update
 * built on the inherited findById, deleteById, add and update. The uuid is passed as the id to
 * each of those inherited calls. The finders bind their values as named parameters, and each
 * returns an empty list when nothing matches.
 */
package com.mimenex.jpa.jobhistory.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.jobhistory.contract.IEdgeD2DLogsNeedDeleteJpaDao;
import com.mimenex.jpa.jobhistory.model.EdgeD2DLogsNeedDelete;

import java.util.Date;
import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeD2DLogsNeedDeleteDaoImpl extends BaseJpaDaoImpl<EdgeD2DLogsNeedDelete>
		implements IEdgeD2DLogsNeedDeleteJpaDao {
	
    private static final String QUERY_NEED_DELETE_D2DLOGS_BY_HOSTID_TYPE = "FROM EdgeD2DLogsNeedDelete L WHERE L.hostid = :hostid AND L.type = :type";

    private static final String QUERY_NEED_DELETE_D2DLOGS_BY_UUID = "FROM EdgeD2DLogsNeedDelete L WHERE L.uuid = :uuid";

	@Override
	public List<EdgeD2DLogsNeedDelete> queryByHostIdDataType(long hostId, int type) {
		TypedQuery<EdgeD2DLogsNeedDelete> query = entityManager.createQuery(QUERY_NEED_DELETE_D2DLOGS_BY_HOSTID_TYPE, EdgeD2DLogsNeedDelete.class);
		query.setParameter("hostid", hostId);
		query.setParameter("type", type);
		return query.getResultList();
	}

	@Override
	public List<EdgeD2DLogsNeedDelete> queryByUUID(String uuid) {
		TypedQuery<EdgeD2DLogsNeedDelete> query = entityManager.createQuery(QUERY_NEED_DELETE_D2DLOGS_BY_UUID, EdgeD2DLogsNeedDelete.class);
		query.setParameter("uuid", uuid);
		return query.getResultList();
	}

	@Override
	public void deleteByUuid(String uuid) {
		deleteById(uuid);
	}

	@Override
	public void addOrUpdate(long hostId, int type, String uuid){
		// A row found for this uuid sends the record down the update path, and no row sends it
		// down the add path.
		EdgeD2DLogsNeedDelete d2dLog = findById(uuid);
		boolean isUpdate = false;
		if(d2dLog != null){
			isUpdate = true;
		}else{
			d2dLog = new EdgeD2DLogsNeedDelete();
		}
		// The same setters run on both paths, so an existing row gets its hostid and type replaced
		// by the caller's values.
		d2dLog.setHostid(hostId);
		d2dLog.setType(type);
		d2dLog.setUuid(uuid);
		// createTime is reset to the current time on both paths, so an existing row's timestamp
		// moves forward on every call.
		d2dLog.setCreateTime(new Date());
		if(isUpdate){
			update(d2dLog);
		}else{
			add(d2dLog);
		}
    }
}
