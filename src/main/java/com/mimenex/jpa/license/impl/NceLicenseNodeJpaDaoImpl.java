/*
 * Reads and removes NceLicenseNodeInfo rows by machine name through the entityManager inherited
 * from BaseJpaDaoImpl. Deletion runs as a single bulk JPQL statement, and lookup runs as a typed
 * query. Both methods bind the name to the named parameter machineName.
 */
package com.mimenex.jpa.license.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.license.contract.INceLicenseNodeJpaDao;
import com.mimenex.jpa.license.model.NceLicenseNodeInfo;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class NceLicenseNodeJpaDaoImpl extends BaseJpaDaoImpl<NceLicenseNodeInfo> implements INceLicenseNodeJpaDao {

    private static final String DELETE_BY_MACHINENAME = "DELETE FROM NceLicenseNodeInfo n WHERE n.machineName = :machineName";

    private static final String QUERY_BY_MACHINENAME = "FROM NceLicenseNodeInfo n WHERE n.machineName = :machineName";

    @Override
    public void deleteByMachineName(String machineName) {
        Query query = this.entityManager.createQuery(DELETE_BY_MACHINENAME);
        query.setParameter("machineName", machineName);
        // A bulk JPQL delete skips the persistence context, so NceLicenseNodeInfo instances
        // already loaded stay managed after their rows are gone. executeUpdate also needs an
        // active transaction.
        query.executeUpdate();
    }

    @Override
    public List<NceLicenseNodeInfo> findbyMachineName(String machineName) {
        TypedQuery<NceLicenseNodeInfo> query = this.entityManager.createQuery(QUERY_BY_MACHINENAME, NceLicenseNodeInfo.class);
        query.setParameter("machineName", machineName);

        // Per JPA, this returns an empty list, not null, when no row has the given machine name.
        return query.getResultList();
    }
}
