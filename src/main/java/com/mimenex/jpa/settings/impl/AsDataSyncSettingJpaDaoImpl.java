/*
 * Looks up AsDataSyncSetting rows for one branch with a JPQL query, using the entityManager and
 * entity class that BaseJpaDaoImpl holds; all other operations are inherited.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IAsDataSyncSettingJpaDao;
import com.mimenex.jpa.settings.model.AsDataSyncSetting;

import java.util.List;

import javax.persistence.TypedQuery;

public class AsDataSyncSettingJpaDaoImpl extends BaseJpaDaoImpl<AsDataSyncSetting> implements IAsDataSyncSettingJpaDao
{
    private static final String FIND_BY_BRANCHID = "FROM AsDataSyncSetting a WHERE a.branchid=:branchid";

    @Override
    public List<AsDataSyncSetting> findByBranchId( int branchId )
    {
        // The branchid parameter binds to the entity field branchid, and a branch with no rows
        // yields an empty list.
        TypedQuery<AsDataSyncSetting> query = entityManager.createQuery( FIND_BY_BRANCHID, clazz );
        query.setParameter( "branchid", branchId );
        return query.getResultList();
    }
}
