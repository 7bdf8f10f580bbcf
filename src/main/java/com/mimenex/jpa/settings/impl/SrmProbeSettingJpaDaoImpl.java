/*
 * Data access for SrmProbeSetting entities, with every operation inherited unchanged from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.ISrmProbeSettingJpaDao;
import com.mimenex.jpa.settings.model.SrmProbeSetting;

public class SrmProbeSettingJpaDaoImpl extends BaseJpaDaoImpl<SrmProbeSetting> implements ISrmProbeSettingJpaDao
{

}
