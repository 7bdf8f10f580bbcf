/*
 * Generic JPA DAO: concrete DAOs extend it with a fixed entity type, which it reads from the type
 * argument and uses in every criteria query. add and update flush at once and then detach the
 * passed object. Reads by id force a database refresh. updateById turns the column names recorded
 * in a BaseJpaModel into one bulk UPDATE keyed by the @Id field.
 */
package com.mimenex.jpa.base.impl;

import com.mimenex.jpa.base.contract.DataPage;
import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.base.model.BaseJpaModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.LockModeType;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.CriteriaUpdate;
import javax.persistence.criteria.Root;

import org.apache.log4j.Logger;

public abstract class BaseJpaDaoImpl<T> extends BaseResourceDaoImpl implements IBaseJpaDao<T> {

	protected static final Logger logger = Logger.getLogger(BaseJpaDaoImpl.class);
	
	/**
	 * Works only when the direct superclass is BaseJpaDaoImpl<X>. For example,
	 * EdgeAsbuServerExtDaoImpl yields EdgeAsbuServerExt.class, while a subclass of such a DAO
	 * fails during construction with a ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	protected Class<T>		clazz		=(Class<T>) (
											(ParameterizedType)getClass().getGenericSuperclass()
											).getActualTypeArguments()[0];
	protected String clazzName = clazz.getSimpleName();

	@Override
	public void add(T entity) {
		if(logger.isDebugEnabled()){
			logger.debug("Dao Thread is " + Thread.currentThread().getName());
		}
		// flush makes insert errors surface inside add; after detach, later edits to the object
		// are not saved unless update is called.
		entityManager.persist(entity);
		entityManager.flush();
		entityManager.detach(entity);
	}

	@Override
	public void deleteById(Object key) {
		T entity = findById(key);
		if (null == entity) {
			return;
		} else {
			// No flush follows, so the DELETE is written at the next flush or commit; a key with
			// no row is simply ignored.
			entityManager.remove(entity);
		}
	}

	@Override
	public void update(T entity) {
		entityManager.merge(entity);
		entityManager.flush();
		entityManager.detach(entity);
	}

	@Override
	public void updateById(BaseJpaModel entity) {
		if(entity.getColumns().isEmpty()){
			throw new RuntimeException("JPA update entity failed! Can not find any column need updated! Please ensure if entity is created by JpaModelFactory!");
		}
		Map<String, Field> fieldMap = getAllDeclaredFields(clazz);
		CriteriaBuilder criteriaBuilder=entityManager.getCriteriaBuilder();
		CriteriaUpdate<T> criteriaUpdate = criteriaBuilder.createCriteriaUpdate(clazz);
		Root<T> root = criteriaUpdate.from(clazz);
		boolean hasIdCondition =false;
		for(String column : entity.getColumns()){
			try{
				// Column names are mapped to field names by adding 32 to the first char, so
				// "ServerId" becomes "serverId". An empty name throws here, and a name not
				// starting with an ASCII capital maps to a different first character.
				char[] chars = column.toCharArray();
				chars[0]+=32;
				String columnName = String.valueOf(chars);
				Field jpaField = fieldMap.get(columnName);
				if(jpaField == null){
					throw new RuntimeException("JPA update entity failed! Can not find such Field! Please check entity model! column name : "+columnName);
				}
				if ((jpaField.getModifiers() & Modifier.STATIC) != 0) {
					continue;
				}
				jpaField.setAccessible(true);
				// The @Id field becomes the WHERE condition and every other listed field becomes a
				// SET. A later where call replaces an earlier one.
				if(jpaField.isAnnotationPresent(Id.class)){
					criteriaUpdate.where(criteriaBuilder.equal(root.get(columnName), jpaField.get(entity)));
					hasIdCondition=true;
				}else{
					criteriaUpdate.set(root.get(columnName),jpaField.get(entity));
				}
			}catch(Exception e){
				throw new RuntimeException("JPA update entity failed",e);
			}
		}
		// Without an @Id condition the UPDATE would touch every row.
		if(!hasIdCondition){
			throw new RuntimeException("JPA update entity failed! Can not use this method! Please set id for entity model");
		}
		// A bulk update bypasses the persistence context, so instances that are already loaded
		// keep their old values.
		entityManager.createQuery(criteriaUpdate).executeUpdate();
	}

	private Map<String, Field> getAllDeclaredFields(Class<?> entityClass) {
		Map<String, Field> fields = new HashMap<String, Field>();
		for (Class<?> type = entityClass; type != null; type = type.getSuperclass()) {
			if(type.isAnnotationPresent(Entity.class)){
				for (Field declaredField : type.getDeclaredFields()) {
					fields.put(declaredField.getName(), declaredField);
				}
			}
		}
		return fields;
	}

	@Override
	public T findById(Object key) {
		// Returns null when no row has the key.
		Map<String, Object> properties = new HashMap<>();
		// To avoid first-level cache. refresh from the database
		properties.put("eclipselink.refresh", "True");
		return entityManager.find(clazz, key, properties);
	}

	@Override
	public T findById(Object key, LockModeType lockModeType) {
		Map<String, Object> properties = new HashMap<>();
		// To avoid first-level cache. refresh from the database
		properties.put("eclipselink.refresh", "True");
		return entityManager.find(clazz, key, lockModeType, properties);
	}

	@Override
	public List<T> findAll() {
		CriteriaBuilder criteriaBuilder=entityManager.getCriteriaBuilder();
		CriteriaQuery<T> searchQuery = criteriaBuilder.createQuery(clazz);
		return entityManager.createQuery(searchQuery).getResultList();
	}

	@Override
	public void deleteAll() {
		CriteriaBuilder criteriaBuilder=entityManager.getCriteriaBuilder();
		// Bulk delete of all rows; it applies no cascades and leaves loaded entities untouched.
		CriteriaDelete<T> deleteQuery = criteriaBuilder.createCriteriaDelete(clazz);
		entityManager.createQuery(deleteQuery).executeUpdate();
	}

	@Override
	public DataPage<T> pageQuery(int startIndex, int pageSize) {
		CriteriaBuilder criteriaBuilder=entityManager.getCriteriaBuilder();
		CriteriaQuery<T> criteriaQuery = criteriaBuilder.createQuery(clazz);
		
		// The total comes from loading every row and counting them.
		int totalCount = entityManager.createQuery(criteriaQuery).getResultList().size();
		
		// The page number is one-based and uses integer division: startIndex 40 with pageSize 20
		// gives 3, startIndex 45 also gives 3, and a pageSize of 0 throws an ArithmeticException.
		return new DataPage<T>( entityManager.createQuery(criteriaQuery)
						.setFirstResult(startIndex)
						.setMaxResults(pageSize)
						.getResultList(), startIndex/pageSize+1, pageSize, totalCount);
	}
	
}
