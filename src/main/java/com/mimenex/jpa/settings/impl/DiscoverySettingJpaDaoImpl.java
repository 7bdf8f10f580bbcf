/*
 * Filters DiscoverySetting rows by their settingType value with a JPQL query, using the
 * entityManager and entity class held by BaseJpaDaoImpl; all other operations are inherited.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IDiscoverySettingJpaDao;
import com.mimenex.jpa.settings.model.DiscoverySetting;

import java.util.List;

import javax.persistence.TypedQuery;

public class DiscoverySettingJpaDaoImpl extends BaseJpaDaoImpl<DiscoverySetting> implements IDiscoverySettingJpaDao
{
    private static final String FIND_BY_SETTING_TYPE = "FROM DiscoverySetting d WHERE d.settingType=:settingType";

    @Override
    public List<DiscoverySetting> findBySettingType( int settingType )
    {
        // The int passed in is matched exactly against settingType, and a type with no rows yields
        // an empty list.
        TypedQuery<DiscoverySetting> query = entityManager.createQuery( FIND_BY_SETTING_TYPE, clazz );
        query.setParameter( "settingType", settingType );
        return query.getResultList();
    }
}
