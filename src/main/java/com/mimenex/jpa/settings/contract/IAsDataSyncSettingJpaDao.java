/*
 * DAO contract for AsDataSyncSetting entities, adding a lookup that lists every setting belonging
 * to one branch id.
 */
package com.mimenex.jpa.settings.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.settings.model.AsDataSyncSetting;

import java.util.List;

public interface IAsDataSyncSettingJpaDao extends IBaseJpaDao<AsDataSyncSetting> {
    
    List<AsDataSyncSetting> findByBranchId(int branch_id);
    
}
