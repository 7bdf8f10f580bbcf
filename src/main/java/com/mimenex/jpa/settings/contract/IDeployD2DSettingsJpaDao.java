/*
 * DAO contract for DeployD2DSettingsJpa entities, adding nothing beyond the base DAO.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.DeployD2DSettingsJpa;

public interface IDeployD2DSettingsJpaDao extends IBaseJpaDao<DeployD2DSettingsJpa> {
}
