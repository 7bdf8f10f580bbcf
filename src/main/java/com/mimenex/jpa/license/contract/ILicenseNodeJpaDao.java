package com.mimenex.jpa.license.contract;

import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.license.model.LicenseNodeInfo;

import java.util.List;

/**
 * The licences assigned to machines (as_edge_license_node), the VMs counted
 * under a licensed hypervisor (as_edge_license_node_vm_map) and the hosts a
 * licence is bound to by their agent UUID (as_edge_licensed_host).
 */
public interface ILicenseNodeJpaDao extends IBaseJpaDao<LicenseNodeInfo> {

    /**
     * save updates only the first row this returns.
     */
    List<LicenseNodeInfo> findByMachine(String bindedMachine, int clientType);

    List<LicenseNodeInfo> findByClientType(int clientType);

    List<LicenseNodeInfo> findByCode(String code);

    /** The sum of the counts the machines use of the licence. */
    long sumUsedByCode(String code);

    /** Adds the licence of the machine and client type, or updates the one it has. */
    void save(LicenseNodeInfo node);

    /**
     * Removes all licence rows of the machine and client type. deleteLicensedHost checks for these
     * rows, so call it after this.
     */
    void deleteByMachine(String bindedMachine, int clientType);

    /** The node ids of the VMs counted under the licence of the machine. */
    List<Integer> findVmIdsByMachine(String bindedMachine, int clientType);

    /** The host name a licence is bound to for the agent UUID, or null. */
    String findLicensedHostName(@JpaConverter(encrypt = true) String uuid);

    /**
     * Replaces the host name bound to the uuid, or adds a binding when the uuid has none.
     */
    void saveLicensedHost(@JpaConverter(encrypt = true) String uuid, String hostName);

    /** Removes the host's binding once no licence is bound to the host name. */
    void deleteLicensedHost(String hostName);
}
