package com.mimenex.jpa.base.impl;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.apache.log4j.Logger;
import org.eclipse.persistence.config.QueryHints;
import org.eclipse.persistence.config.ResultType;
import org.eclipse.persistence.queries.ReportQueryResult;

/**
 * Base for DAOs that return query rows as maps or as plain beans. sqlMap is the resource named
 * "sqlMap" and maps keys to JPQL strings.
 */
public abstract class BaseResourceDaoImpl {
	
	private static Logger logger = Logger.getLogger(BaseResourceDaoImpl.class);

	@Resource
	protected EntityManager	entityManager;
	
	@Resource(name="sqlMap")
	protected Map<String, String> sqlMap;
	
	/**
	 * Creates a query from the JPQL registered in sqlMap under the given key,
	 * returning its rows as maps.
	 * @see #getQueryResultList
	 */
	protected TypedQuery<ReportQueryResult> createQueryWithMapResult(String jpqlKey){
		// Checked first so that a missing key fails with the key in the message instead of passing
		// null to createQuery.
		if(!sqlMap.containsKey(jpqlKey)){
			logger.error("Can not get JPQL, key : " + jpqlKey );
			throw new RuntimeException("Can not get JPQL, key : " + jpqlKey);
		}
		TypedQuery<ReportQueryResult> query = entityManager.createQuery(sqlMap.get(jpqlKey),ReportQueryResult.class);
		// This EclipseLink hint makes each row a ReportQueryResult map keyed by the names in the
		// select clause.
		query.setHint(QueryHints.RESULT_TYPE, ResultType.Map);
		return query;
	}

	/**
	 * Runs {@link Query#getResultList()} with map results and copies each row
	 * into a new instance of the given class through its bean setters.
	 * @param query Query need getResultList() from
	 * @param c the Class you want as return value
	 * @return the converted list, or null if the query returned null
	 */
	protected <T> List<T> getQueryResultList(Query query, Class<T> c) {
		// Set again here because the query may not have come from createQueryWithMapResult.
		query.setHint(QueryHints.RESULT_TYPE, ResultType.Map);
		List<ReportQueryResult> resultMapList = query.getResultList();
		if (resultMapList == null) {
			return null;
		}
		BeanInfo beanInfo = null;
		try {
			beanInfo = Introspector.getBeanInfo(c);
		} catch (IntrospectionException e) {
			logger.error("Can not get bean info from class , class name : "
						+ c.getName(), e);
			throw new RuntimeException(
					"Can not get bean info from class , class name : "
							+ c.getName());
		}
		List<T> returnList = new ArrayList<T>();
		// For a row {id=3, name=a}, setId(3) and setName("a") are called on a new instance.
		for (ReportQueryResult resultMap : resultMapList) {
			T obj = null;
			try {
				// The class needs an accessible no-argument constructor. If any row fails, the
				// whole call fails and no partial list is returned.
				obj = c.newInstance();
			} catch (Exception e) {
				logger.error("Can not create new instance from class , class name : "
						+ c.getName(), e);
				throw new RuntimeException(
						"Can not create new instance from class , class name : "
								+ c.getName());
			}
			PropertyDescriptor[] propertyDescriptors = beanInfo
					.getPropertyDescriptors();
			for (int i = 0; i < propertyDescriptors.length; i++) {
				PropertyDescriptor descriptor = propertyDescriptors[i];
				String propertyName = descriptor.getName();
				// Only properties named by a key in the row are written. Others keep their default
				// values, and keys with no matching property are ignored. A value the setter
				// cannot accept aborts the call.
				if (resultMap.containsKey(propertyName)) {
					Object value = resultMap.get(propertyName);
					Object[] args = new Object[1];
					args[0] = value;
					try {
						descriptor.getWriteMethod().invoke(obj, args);
					} catch (Exception e) {
						logger.error("Can not write value for new instance from class , class name : "
								+ c.getName()
								+ ", propertyName : "
								+ propertyName, e);
						throw new RuntimeException(
								"Can not write value for new instance from class , class name : "
										+ c.getName()
										+ ", propertyName : "
										+ propertyName);
					}
				}
			}
			returnList.add(obj);
		}
		return returnList;
	}

}
