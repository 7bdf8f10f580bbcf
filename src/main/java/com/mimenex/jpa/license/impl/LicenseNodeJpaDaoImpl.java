/*
 * Reads and writes assigned licences, the VM map and the licensed-host table through the inherited
 * EntityManager. save reuses findByMachine for its upsert. The VM lookup selects the VM ids whose
 * licence node matches the machine and client type. The licensed-host methods keep a host name per
 * uuid, inserting by native SQL when a JPQL update changes no row. deleteLicensedHost removes a
 * host name's binding only once no licence node names that host.
 */
package com.mimenex.jpa.license.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.license.contract.ILicenseNodeJpaDao;
import com.mimenex.jpa.license.model.LicenseNodeInfo;

import java.util.List;

import javax.persistence.TypedQuery;

public class LicenseNodeJpaDaoImpl extends BaseJpaDaoImpl<LicenseNodeInfo> implements ILicenseNodeJpaDao {

    private static final String QUERY_BY_MACHINE = "FROM LicenseNodeInfo n WHERE n.bindedMachine = :machine AND n.clientType = :clientType";

    @Override
    public List<LicenseNodeInfo> findByMachine(String bindedMachine, int clientType) {
        return entityManager.createQuery(QUERY_BY_MACHINE, LicenseNodeInfo.class).setParameter("machine", bindedMachine)
                .setParameter("clientType", clientType).getResultList();
    }

    @Override
    public List<LicenseNodeInfo> findByClientType(int clientType) {
        return entityManager.createQuery("FROM LicenseNodeInfo n WHERE n.clientType = :clientType", LicenseNodeInfo.class)
                .setParameter("clientType", clientType).getResultList();
    }

    @Override
    public List<LicenseNodeInfo> findByCode(String code) {
        return entityManager.createQuery("FROM LicenseNodeInfo n WHERE n.code = :code", LicenseNodeInfo.class)
                .setParameter("code", code).getResultList();
    }

    @Override
    public long sumUsedByCode(String code) {
        Long sum = entityManager.createQuery("SELECT SUM(n.usedNum) FROM LicenseNodeInfo n WHERE n.code = :code", Long.class)
                .setParameter("code", code).getSingleResult();
        // SUM over no matching rows yields null, turned into 0; rows using 1 and 4 give 5.
        return sum == null ? 0 : sum;
    }

    @Override
    public void save(LicenseNodeInfo node) {
        List<LicenseNodeInfo> rows = findByMachine(node.getBindedMachine(), node.getClientType());
        // An empty result means no licence for this machine and client type, so the given entity
        // itself becomes managed.
        if (rows.isEmpty()) {
            entityManager.persist(node);
        } else {
            // Only the first match is updated, and the order is the database's, since the query
            // has no ORDER BY.
            LicenseNodeInfo row = rows.get(0);
            row.setCode(node.getCode());
            row.setRequiredFeature(node.getRequiredFeature());
            row.setUsedNum(node.getUsedNum());
            row.setSocketCount(node.getSocketCount());
            row.setUpdated(node.getUpdated());
        }
        // Flushes so the change reaches the database now rather than at commit.
        entityManager.flush();
    }

    @Override
    public void deleteByMachine(String bindedMachine, int clientType) {
        // A bulk delete: it skips the persistence context and leaves the VM map rows that point at
        // the removed licence ids untouched.
        entityManager.createQuery("DELETE FROM LicenseNodeInfo n WHERE n.bindedMachine = :machine AND n.clientType = :clientType")
                .setParameter("machine", bindedMachine).setParameter("clientType", clientType).executeUpdate();
    }

    @Override
    public List<Integer> findVmIdsByMachine(String bindedMachine, int clientType) {
        // A machine with several licence rows of the client type gets the VMs of all of them; the
        // list is empty when none match.
        TypedQuery<Integer> query = entityManager.createQuery("SELECT m.vmId FROM LicenseNodeVmMap m WHERE m.licNodeId IN "
                + "(SELECT n.id FROM LicenseNodeInfo n WHERE n.bindedMachine = :machine AND n.clientType = :clientType)",
                Integer.class);
        return query.setParameter("machine", bindedMachine).setParameter("clientType", clientType).getResultList();
    }

    @Override
    public String findLicensedHostName(String uuid) {
        List<String> names = entityManager.createQuery("SELECT h.hostName FROM LicensedHostInfo h WHERE h.uuid = :uuid",
                String.class).setParameter("uuid", uuid).getResultList();
        // When several rows share the uuid, only the first name found is returned.
        return names.isEmpty() ? null : names.get(0);
    }

    @Override
    public void saveLicensedHost(String uuid, String hostName) {
        // executeUpdate returns the count of changed rows; 0 means no row had this uuid.
        int updated = entityManager.createQuery("UPDATE LicensedHostInfo h SET h.hostName = :hostName WHERE h.uuid = :uuid")
                .setParameter("hostName", hostName).setParameter("uuid", uuid).executeUpdate();
        if (updated == 0) {
            // Adds the row with positional parameters 1 and 2 for UUID and hostname.
            entityManager.createNativeQuery("INSERT INTO as_edge_licensed_host (UUID, hostname) VALUES (?, ?)")
                    .setParameter(1, uuid).setParameter(2, hostName).executeUpdate();
        }
    }

    @Override
    public void deleteLicensedHost(String hostName) {
        // The NOT EXISTS check makes this do nothing while any licence node still names the host.
        // Called after deleteByMachine, it removes the binding only once the host's last licence
        // row is gone.
        entityManager.createQuery("DELETE FROM LicensedHostInfo h WHERE h.hostName = :hostName AND NOT EXISTS "
                + "(SELECT n FROM LicenseNodeInfo n WHERE n.bindedMachine = :hostName)")
                .setParameter("hostName", hostName).executeUpdate();
    }
}
