/*
 * Stores licence needs per machine and client type through the EntityManager inherited from
 * BaseJpaDaoImpl. Its lookup, sum and delete are JPQL. save is an upsert keyed on machine and
 * client type: it persists the given entity when no row matches. Otherwise it copies five fields
 * onto the first match and leaves the given entity unmanaged.
 */
package com.mimenex.jpa.license.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.license.contract.ILicenseNeededJpaDao;
import com.mimenex.jpa.license.model.LicenseNeededNodeInfo;

import java.util.List;

public class LicenseNeededJpaDaoImpl extends BaseJpaDaoImpl<LicenseNeededNodeInfo> implements ILicenseNeededJpaDao {

    private static final String QUERY_BY_MACHINE = "FROM LicenseNeededNodeInfo n WHERE n.bindedMachine = :machine AND n.clientType = :clientType";

    @Override
    public void save(LicenseNeededNodeInfo node) {
        List<LicenseNeededNodeInfo> rows = entityManager.createQuery(QUERY_BY_MACHINE, LicenseNeededNodeInfo.class)
                .setParameter("machine", node.getBindedMachine()).setParameter("clientType", node.getClientType())
                .getResultList();
        if (rows.isEmpty()) {
            entityManager.persist(node);
        } else {
            // With several rows for one machine and client type, only the first is updated; the
            // query has no ORDER BY, so which row that is depends on the database.
            LicenseNeededNodeInfo row = rows.get(0);
            row.setCode(node.getCode());
            row.setRequiredFeature(node.getRequiredFeature());
            row.setUsedNum(node.getUsedNum());
            row.setSocketCount(node.getSocketCount());
            row.setUpdated(node.getUpdated());
        }
        // Flushes so the insert or update reaches the database at once, inside the caller's
        // transaction.
        entityManager.flush();
    }

    @Override
    public long sumUsedByCode(String code) {
        Long sum = entityManager.createQuery("SELECT SUM(n.usedNum) FROM LicenseNeededNodeInfo n WHERE n.code = :code",
                Long.class).setParameter("code", code).getSingleResult();
        // SUM over no matching rows yields null, turned into 0 here; rows with 2 and 3 give 5.
        return sum == null ? 0 : sum;
    }

    @Override
    public void deleteByMachine(String bindedMachine, int clientType) {
        // A bulk delete bypasses the persistence context, so entities already loaded for these
        // rows stay in memory.
        entityManager.createQuery("DELETE FROM LicenseNeededNodeInfo n WHERE n.bindedMachine = :machine AND n.clientType = :clientType")
                .setParameter("machine", bindedMachine).setParameter("clientType", clientType).executeUpdate();
    }
}
