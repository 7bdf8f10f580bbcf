/*
 * Persists ScheduleSetting entities through BaseJpaDaoImpl and adds an upsert keyed on the
 * schedule id.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IScheduleSettingJpaDao;
import com.mimenex.jpa.settings.model.ScheduleSetting;

public class ScheduleSettingJpaDaoImpl extends BaseJpaDaoImpl<ScheduleSetting> implements IScheduleSettingJpaDao
{

    @Override
    public void addOrUpdate( ScheduleSetting entity )
    {
        // Id 0 is added without calling findById because of short-circuiting; a nonzero id with no
        // stored row is also added.
        if ( entity.getID() == 0 || findById( entity.getID() ) == null )
        {
            add( entity );
        }
        else
        {
            update( entity );
        }

    }

}
