/*
 * Declares lookups and deletes for the current datastore settings of a node. The rows are keyed by
 * node id together with a datastore uuid or name.
 */
package com.mimenex.jpa.rps.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.rps.model.DatastoreSettingInfo;

import java.util.Date;
import java.util.List;

public interface IDatastoreSettingInfoJpaDao extends IBaseJpaDao<DatastoreSettingInfo> {

    public List<DatastoreSettingInfo> findByNodeIdAndDatastoreName(int nodeId, String datastoreName);
    
    public List<DatastoreSettingInfo> findByNodeIdAndDatastoreUuid(int nodeId, String datastoreUuid);

    public List<DatastoreSettingInfo> findByNodeid(int nodeId);
    
    /**
     * In the shown implementation, orderColumn and orderType are pasted into the query text, not
     * bound, so they must be a bare property path and ASC, DESC or blank.
     */
    public List<DatastoreSettingInfo> findByNodeIdWithOrder(int nodeId, String orderType, String orderColumn);
    
    public List<DatastoreSettingInfo> findByDatastoreUuid(String datastoreUuid);

    /**
     * Returns rows whose last update is strictly earlier than lastUpdate, in no set order.
     */
    public List <DatastoreSettingInfo> findByNodeIdAndDatastoreUuidAndLastUpdateTime(int nodeId, String datastoreUuid, Date lastUpdate);

    public void deleteByNodeId(int nodeId);
    
    public void deleteByNodeIdAndDatastoreUuid(int nodeId, String datastoreUuid);
    
}
