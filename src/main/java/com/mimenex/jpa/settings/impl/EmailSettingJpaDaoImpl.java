/*
 * Data access for EmailServerSettingJpa entities, with every operation inherited unchanged from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IEmailSettingJpaDao;
import com.mimenex.jpa.settings.model.EmailServerSettingJpa;

public class EmailSettingJpaDaoImpl extends BaseJpaDaoImpl<EmailServerSettingJpa> implements IEmailSettingJpaDao
{

}
