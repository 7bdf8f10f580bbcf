/*
 * Declares the lookup for past datastore settings of a node, which the shown implementation
 * answers with one JPQL query.
 */
package com.mimenex.jpa.rps.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.rps.model.DatastoreSettingHistory;

import java.util.Date;
import java.util.List;

public interface IDatastoreSettingHistoryJpaDao extends IBaseJpaDao<DatastoreSettingHistory>{
	
    /**
     * Matches on node id and datastore uuid, keeping rows stamped strictly before lastUpdate.
     */
    public List<DatastoreSettingHistory> findByNodeIdAndDatastoreUuidAndLastUpdateTime(int nodeId, String datastoreUuid, Date lastUpdate);

}
