/*
 * Contract for EdgeD2DLogsNeedDelete records: lookup by host id and type or by uuid, deletion by
 * uuid, and insert-or-refresh.
 */
package com.mimenex.jpa.jobhistory.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.jobhistory.model.EdgeD2DLogsNeedDelete;

import java.util.List;

public interface IEdgeD2DLogsNeedDeleteJpaDao extends IBaseJpaDao<EdgeD2DLogsNeedDelete> {
	
    List<EdgeD2DLogsNeedDelete> queryByHostIdDataType(long hostId, int jobType);

    List<EdgeD2DLogsNeedDelete> queryByUUID(String uuid);

    void deleteByUuid(String uuid);

    void addOrUpdate(long hostId, int type, String uuid);
}
