/*
 * Data access for EmailTemplateSettingJpa entities, with every operation inherited unchanged from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IEmailTemplateSettingJpaDao;
import com.mimenex.jpa.settings.model.EmailTemplateSettingJpa;

public class EmailTemplateSettingJpaDaoImpl extends BaseJpaDaoImpl<EmailTemplateSettingJpa> implements IEmailTemplateSettingJpaDao
{

}
