/*
 * DAO contract for ConfigurationParam entities that adds a single addOrUpdate operation to the
 * base DAO.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.ConfigurationParam;

public interface IConfigurationParamJpaDao extends IBaseJpaDao<ConfigurationParam> {
    void addOrUpdate(ConfigurationParam configParam);
}
