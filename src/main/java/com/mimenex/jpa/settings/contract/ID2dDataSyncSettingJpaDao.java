/*
 * DAO contract for D2dDataSyncSetting entities, adding nothing beyond the base DAO.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.D2dDataSyncSetting;

public interface ID2dDataSyncSettingJpaDao extends IBaseJpaDao<D2dDataSyncSetting> {
}
