/*
 * DAO contract for EmailServerSettingJpa entities, with no operations beyond the base DAO.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.EmailServerSettingJpa;

public interface IEmailSettingJpaDao extends IBaseJpaDao<EmailServerSettingJpa> {
}
