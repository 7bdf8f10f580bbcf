/*
 * Generic JPA DAO that each concrete subclass binds to one entity class through its type argument.
 * The constructor resolves that class by reflection, and every query, find and bulk delete uses it
 * with the injected EntityManager. Writes go through persist, merge and remove, so a caller must
 * supply the transaction.
 */
package com.mimenex.edge.app.base.dao.impl;

import com.mimenex.edge.app.base.dao.IBaseDao;
import com.mimenex.edge.app.base.dao.support.DataPage;
import com.mimenex.edge.app.base.dao.support.EntityManagerHelper;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.CriteriaQuery;

import org.apache.log4j.Logger;

public abstract class BaseDaoImpl<T> implements IBaseDao<T>{
    private static final Logger logger = Logger.getLogger(BaseDaoImpl.class);
    @Resource
    protected EntityManager entityManager;
    
	protected Class<T> clazz;
	
	protected String clazzName;
	
	@SuppressWarnings("unchecked")
	public BaseDaoImpl(){
		// Only works for a direct subclass that fixes T, e.g. EdgeLogDaoImpl extends
		// BaseDaoImpl<ActivityLog> gives clazz = ActivityLog. If the superclass is not
		// parameterized, the cast to ParameterizedType throws ClassCastException.
		clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		clazzName = clazz.getSimpleName();
	}
	
	@Override
    public void save(final T model) {
	    if (logger.isDebugEnabled()) {
	        logger.debug("Dao Thread is "+Thread.currentThread().getName() + ", EntityManager is " + EntityManagerHelper.getEntityManager());
	    }
	    entityManager.persist(model);
	}

    @Override
    public void delete(T model) {
        entityManager.remove(model);
    }
    
    @Override
    public void deleteById(final Object id) {
        // An id with no row makes findById return null, and that null is then passed on to delete.
        T model = findById(id);
        delete(model);
    }

    @Override
    public void addOrUpdate(T model) {
        entityManager.merge(model);
    }

    @Override
    public T findById(final Object modelId) {
        Map<String, Object> properties = new HashMap<String, Object>();
        // The EclipseLink refresh hint makes find reload the row from the database instead of
        // returning state already cached.
        properties.put("eclipselink.refresh", "True");
        return entityManager.find(clazz, modelId ,properties);
    }

    @Override
    public List<T> findAll() {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaQuery<T> searchQuery = criteriaBuilder.createQuery(clazz);
        return entityManager.createQuery(searchQuery).getResultList();
    }

    @Override
    public void deleteAll() {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaDelete<T> deleteQuery = criteriaBuilder.createCriteriaDelete(clazz);
        // No where clause, so every row of the entity table is deleted in one statement; like any
        // bulk update it needs an active transaction.
        entityManager.createQuery(deleteQuery).executeUpdate();
    }

    @Override
    public DataPage<T> pageQuery(int startIndex, int pageSize) {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaQuery<T> criteriaQuery = criteriaBuilder.createQuery(clazz);
        // The total is found by loading every row and taking the list size, not by a count query.
        int totalCount = entityManager.createQuery(criteriaQuery).getResultList().size();
        // Page number is startIndex / pageSize + 1 in integer division, e.g. startIndex 20 and
        // pageSize 10 give page 3; pageSize 0 throws ArithmeticException. With no orderBy, the row
        // order across pages is left to the database.
        return new DataPage<T>(entityManager.createQuery(criteriaQuery).setFirstResult(startIndex).setMaxResults(pageSize).getResultList(), (startIndex/pageSize)+1, pageSize, totalCount);
    }

}
