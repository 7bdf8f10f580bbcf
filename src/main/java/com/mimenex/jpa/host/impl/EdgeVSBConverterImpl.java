/*
 * Finds one VSB converter by exact host name.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeVSBConverterDao;
import com.mimenex.jpa.host.model.EdgeVSBConverter;

import javax.persistence.TypedQuery;

public class EdgeVSBConverterImpl extends BaseJpaDaoImpl<EdgeVSBConverter> implements
IEdgeVSBConverterDao {
	private static final String QUERY_BY_HOSTNAME = "FROM EdgeVSBConverter t WHERE t.hostname = :hostname";

	@Override
	public EdgeVSBConverter findByHostName(String hostName) {
		EdgeVSBConverter rtnEdgevsbconverter = null;
		TypedQuery<EdgeVSBConverter> query = entityManager
				.createQuery(
						QUERY_BY_HOSTNAME, EdgeVSBConverter.class);
		query.setParameter("hostname", hostName);
		// With several matches the first row wins. The query has no ORDER BY, so which row that is
		// depends on the database. No match returns null.
		if (query.getResultList().size() > 0) {
			rtnEdgevsbconverter = query.getResultList().get(0);
		}
		return rtnEdgevsbconverter;
	}
}
