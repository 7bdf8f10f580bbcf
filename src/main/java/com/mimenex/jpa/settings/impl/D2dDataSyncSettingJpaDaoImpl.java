/*
 * Data access for D2dDataSyncSetting entities, with every operation inherited unchanged from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.ID2dDataSyncSettingJpaDao;
import com.mimenex.jpa.settings.model.D2dDataSyncSetting;

public class D2dDataSyncSettingJpaDaoImpl extends BaseJpaDaoImpl<D2dDataSyncSetting> implements ID2dDataSyncSettingJpaDao
{

}
