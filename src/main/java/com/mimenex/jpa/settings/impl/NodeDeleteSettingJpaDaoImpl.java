/*
 * Data access for NodeDeleteSetting entities, with every operation inherited unchanged from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.INodeDeleteSettingJpaDao;
import com.mimenex.jpa.settings.model.NodeDeleteSetting;

public class NodeDeleteSettingJpaDaoImpl extends BaseJpaDaoImpl<NodeDeleteSetting> implements INodeDeleteSettingJpaDao
{

}
