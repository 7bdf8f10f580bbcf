/*
 * Reads and bulk-deletes the current datastore settings through JPQL on the DatastoreSettingInfo
 * entity, using the entity manager from the base DAO. Each finder binds its values as named
 * parameters and returns the result list, which is empty when nothing matches. The one exception
 * is the ordered lookup, which checks its two sort arguments and pastes them into the query text.
 * The two deletes run as bulk statements, not through entity removal.
 */
package com.mimenex.jpa.rps.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.rps.contract.IDatastoreSettingInfoJpaDao;
import com.mimenex.jpa.rps.model.DatastoreSettingInfo;

import java.util.Date;
import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class DatastoreSettingInfoJpaDaoImpl  extends BaseJpaDaoImpl<DatastoreSettingInfo>  implements IDatastoreSettingInfoJpaDao {
    private static final String QUERY_BY_NODEID_DATASTORENAME                     = "FROM DatastoreSettingInfo d WHERE d.nodeId = :nodeId and d.name = :name";
    private static final String QUERY_BY_NODEID_DATASTOREUUID                     = "FROM DatastoreSettingInfo d WHERE d.nodeId = :nodeId and d.uuid = :uuid";
    private static final String QUERY_BY_NODEID                                   = "FROM DatastoreSettingInfo d WHERE d.nodeId = :nodeId";
    /**
     * $orderColumn and $orderType are plain text markers that findByNodeIdWithOrder replaces by
     * hand. They are not JPQL parameters, since JPQL cannot bind a sort column or direction.
     */
    private static final String QUERY_BY_NODEID_ORDER                             = "FROM DatastoreSettingInfo d WHERE d.nodeId = :nodeId ORDER BY d.$orderColumn $orderType";
    private static final String QUERY_BY_DATASTOREUUID                            = "FROM DatastoreSettingInfo d WHERE d.uuid = :uuid";
    /**
     * Unlike the history query with the same name, this one has no ORDER BY, so callers must not
     * rely on the order of rows.
     */
    private static final String QUERY_BY_NODEID_DATASTOREUUID_UPDATETIME          = "FROM DatastoreSettingInfo d WHERE d.nodeId = :nodeId and d.uuid = :uuid and d.lastUpdate < :lastUpdate";
    /**
     * Bulk JPQL deletes go straight to the database, and entities already loaded in the
     * persistence context keep their old state. Under standard JPA, executeUpdate also needs an
     * active transaction.
     */
    private static final String DELETE_BY_NODEID                                  = "DELETE FROM DatastoreSettingInfo d WHERE d.nodeId = :nodeId";
    private static final String DELETE_BY_NODEID_DATASTOREUUID                    = "DELETE FROM DatastoreSettingInfo d WHERE d.nodeId = :nodeId and d.uuid = :uuid";

    @Override
    public List<DatastoreSettingInfo> findByNodeIdAndDatastoreName(int nodeId, String datastoreName) {
        TypedQuery<DatastoreSettingInfo> query = entityManager.createQuery(QUERY_BY_NODEID_DATASTORENAME, DatastoreSettingInfo.class);
        query.setParameter("nodeId", nodeId);
        query.setParameter("name", datastoreName);
        return query.getResultList();
    }

    @Override
    public List<DatastoreSettingInfo> findByNodeIdAndDatastoreUuid(int nodeId, String datastoreUuid) {
        TypedQuery<DatastoreSettingInfo> query = entityManager.createQuery(QUERY_BY_NODEID_DATASTOREUUID, DatastoreSettingInfo.class);
        query.setParameter("nodeId", nodeId);
        query.setParameter("uuid", datastoreUuid);
        return query.getResultList();
    }

    @Override
    public List<DatastoreSettingInfo> findByNodeid(int nodeId) {
        TypedQuery<DatastoreSettingInfo> query = entityManager.createQuery(QUERY_BY_NODEID, DatastoreSettingInfo.class);
        query.setParameter("nodeId", nodeId);
        return query.getResultList();
    }

    @Override
    public List<DatastoreSettingInfo> findByNodeIdWithOrder(int nodeId, String orderType, String orderColumn) {
        // Order column and direction are spliced into the query text, so only plain identifiers and ASC/DESC are accepted
        if (orderColumn != null && !orderColumn.matches("[A-Za-z0-9_.]*")) {
            // Reached for any character outside letters, digits, underscore and dot. For example,
            // "name desc" fails because of its space, while "lastUpdate" passes. An empty column
            // also passes, because the pattern allows zero characters.
            throw new IllegalArgumentException("Invalid order column: " + orderColumn);
        }
        // Accepts "asc", " DESC " or a blank string in any letter case, and rejects anything else,
        // such as "DESC;". Null skips both checks, but String.replace then throws
        // NullPointerException.
        if (orderType != null && !orderType.matches("(?i)\\s*(ASC|DESC)?\\s*")) {
            throw new IllegalArgumentException("Invalid order type: " + orderType);
        }
        // Tracing orderColumn "lastUpdate" and orderType "DESC" gives "... WHERE d.nodeId =
        // :nodeId ORDER BY d.lastUpdate DESC".
        String querySql = QUERY_BY_NODEID_ORDER.replace("$orderColumn", orderColumn).replace("$orderType", orderType);        
        TypedQuery<DatastoreSettingInfo> query = entityManager.createQuery(querySql, DatastoreSettingInfo.class);
        query.setParameter("nodeId", nodeId);
        return query.getResultList();
    }

    @Override
    public List<DatastoreSettingInfo> findByDatastoreUuid(String datastoreUuid) {
        TypedQuery<DatastoreSettingInfo> query = entityManager.createQuery(QUERY_BY_DATASTOREUUID, DatastoreSettingInfo.class);
        query.setParameter("uuid", datastoreUuid);
        return query.getResultList();
    }

    @Override
    public List<DatastoreSettingInfo> findByNodeIdAndDatastoreUuidAndLastUpdateTime(int nodeId, String datastoreUuid, Date lastUpdate) {
        TypedQuery<DatastoreSettingInfo> query = entityManager.createQuery(QUERY_BY_NODEID_DATASTOREUUID_UPDATETIME, DatastoreSettingInfo.class);
        query.setParameter("nodeId", nodeId);
        query.setParameter("uuid", datastoreUuid);
        query.setParameter("lastUpdate", lastUpdate);
        return query.getResultList();
    }

    @Override
    public void deleteByNodeId(int nodeId) {
        Query query = entityManager.createQuery(DELETE_BY_NODEID);
        query.setParameter("nodeId", nodeId);
        // The count of deleted rows that executeUpdate returns is dropped, so callers cannot tell
        // whether any row matched.
        query.executeUpdate();
        
    }

    @Override
    public void deleteByNodeIdAndDatastoreUuid(int nodeId, String datastoreUuid) {
        // Removes only the one datastore's rows for this node. Other nodes that hold the same uuid
        // keep theirs.
        Query query = entityManager.createQuery(DELETE_BY_NODEID_DATASTOREUUID);
        query.setParameter("nodeId", nodeId);
        query.setParameter("uuid", datastoreUuid);
        query.executeUpdate();
    }

}
