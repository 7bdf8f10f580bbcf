/*
 * Generic DAO contract for an entity type T: create, read by key with an optional lock mode,
 * update whole or by changed columns, delete by key or all, and paged listing.
 */
package com.mimenex.jpa.base.contract;

import com.mimenex.jpa.base.model.BaseJpaModel;

import java.util.List;

import javax.persistence.LockModeType;

public interface IBaseJpaDao <T> {

	public void add(T entity);

	public void deleteById(Object key);

	public void update(T entity);

	public void updateById(BaseJpaModel entity);

	public T findById(Object key);

	public T findById(Object key, LockModeType lockModeType);

	public List<T> findAll();

	public void deleteAll();

	public DataPage<T> pageQuery(int startIndex, int pageSize);

}
