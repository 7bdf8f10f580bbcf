/*
 * Reads past settings of one datastore on one node from the DatastoreSettingHistory entity. The
 * entity manager comes from the base DAO.
 */
package com.mimenex.jpa.rps.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.rps.contract.IDatastoreSettingHistoryJpaDao;
import com.mimenex.jpa.rps.model.DatastoreSettingHistory;

import java.util.Date;
import java.util.List;

import javax.persistence.TypedQuery;

public class DatastoreSettingHistoryJpaDaoImpl extends BaseJpaDaoImpl<DatastoreSettingHistory> implements IDatastoreSettingHistoryJpaDao {
    /**
     * Orders newest first, so the first element is the latest entry older than the given time. For
     * example, rows stamped at 10:00 and 09:00 with a cutoff of 10:30 come back with 10:00 first.
     */
    private static final String QUERY_BY_NODEID_DATASTOREUUID_UPDATETIME          = "FROM DatastoreSettingHistory dh WHERE dh.nodeId = :nodeId and dh.uuid = :uuid and dh.lastUpdate < :lastUpdate ORDER BY dh.lastUpdate DESC";

    @Override
    public List<DatastoreSettingHistory> findByNodeIdAndDatastoreUuidAndLastUpdateTime(int nodeId, String datastoreUuid, Date lastUpdate) {
        TypedQuery<DatastoreSettingHistory> query = entityManager.createQuery(QUERY_BY_NODEID_DATASTOREUUID_UPDATETIME, DatastoreSettingHistory.class);
        query.setParameter("nodeId", nodeId);
        query.setParameter("uuid", datastoreUuid);
        query.setParameter("lastUpdate", lastUpdate);
        // An empty list, not null, comes back when nothing matches.
        return query.getResultList();
    }

}
