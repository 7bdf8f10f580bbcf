/*
 * DAO contract for EmailTemplateSettingJpa entities, with no operations beyond the base DAO.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.EmailTemplateSettingJpa;

public interface IEmailTemplateSettingJpaDao  extends IBaseJpaDao<EmailTemplateSettingJpa>{
}
