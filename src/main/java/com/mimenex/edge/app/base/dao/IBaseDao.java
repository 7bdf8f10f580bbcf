/*
 * Generic CRUD contract for an entity type T: persist, merge, find, delete by instance, by id or
 * all rows, and read one page of all rows.
 */
package com.mimenex.edge.app.base.dao;

import com.mimenex.edge.app.base.dao.support.DataPage;

import java.util.List;

public interface IBaseDao<T> {
    public void save(final T model);
    
    public void delete(final T model);
    
    public void deleteById(final Object id);

    public void addOrUpdate(T model);

    public T findById(final Object modelId);

    public List<T> findAll();

    public void deleteAll();
    
    public DataPage<T> pageQuery(int startIndex, int pageSize);
}
