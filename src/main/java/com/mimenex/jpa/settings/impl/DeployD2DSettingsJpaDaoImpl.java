/*
 * Data access for DeployD2DSettingsJpa entities, with every operation inherited unchanged from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IDeployD2DSettingsJpaDao;
import com.mimenex.jpa.settings.model.DeployD2DSettingsJpa;

public class DeployD2DSettingsJpaDaoImpl extends BaseJpaDaoImpl<DeployD2DSettingsJpa> implements IDeployD2DSettingsJpaDao
{

}
