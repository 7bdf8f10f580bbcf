/*
 * DAO contract for DiscoverySetting entities, adding a lookup that lists all settings with a given
 * integer setting type.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.DiscoverySetting;

import java.util.List;

public interface IDiscoverySettingJpaDao extends IBaseJpaDao<DiscoverySetting>{
    List<DiscoverySetting> findBySettingType(int type);
}
