/*
 * DAO contract for ScheduleSetting entities that adds one addOrUpdate operation to the base DAO.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.ScheduleSetting;

public interface IScheduleSettingJpaDao extends IBaseJpaDao<ScheduleSetting>{

    void addOrUpdate(ScheduleSetting scheduleSetting);
}
