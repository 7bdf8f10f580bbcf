/*
 * Fetches connect-info rows by uuid and returns every matching row as a list, which is empty when
 * no row has that uuid.
 */
package com.mimenex.jpa.asbu.impl;

import com.mimenex.jpa.asbu.contract.IEdgeMimenexConnectInfoDao;
import com.mimenex.jpa.asbu.model.EdgeMimenexConnectInfo;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

import java.util.List;

import javax.persistence.TypedQuery;

public class EdgeMimenexConnectInfoDaoImpl extends BaseJpaDaoImpl<EdgeMimenexConnectInfo>
										implements IEdgeMimenexConnectInfoDao {

	private static final String FIND_BY_UUID = "from EdgeMimenexConnectInfo o where o.uuid=:uuid";
	@Override
	public List<EdgeMimenexConnectInfo> findByUuid(String uuid){
		TypedQuery<EdgeMimenexConnectInfo> query = entityManager.createQuery(FIND_BY_UUID,EdgeMimenexConnectInfo.class);
		query.setParameter("uuid", uuid);
		return query.getResultList();
	}
}
