/*
 * Persists ConfigurationParam entities through BaseJpaDaoImpl and adds an upsert keyed on the
 * parameter id.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IConfigurationParamJpaDao;
import com.mimenex.jpa.settings.model.ConfigurationParam;

public class ConfigurationParamJpaDaoImpl extends BaseJpaDaoImpl<ConfigurationParam> implements IConfigurationParamJpaDao
{

    public ConfigurationParamJpaDaoImpl()
    {
        super();
    }

    @Override
    public void addOrUpdate( ConfigurationParam entity )
    {
        // Probes for a row with the same ParamId to choose between insert and update; for example,
        // id 5 absent leads to add and id 5 present leads to update.
        if ( findById( entity.getParamId() )  == null )
        {
            add( entity );
        }
        else
        {
            update( entity );
        }

    }

}
