/*
 * Chooses a licence resolver for each client kind and keeps the console's own database record of
 * licences. Each check builds a new resolver for the client type and passes it the native licence
 * module and this object as its ILicenseLocalWrapper. The resolver then calls back into
 * findLicense, assignLicense, needLicense and the other local methods to read or write rows
 * through the two DAOs. The reporting methods join the native totals with sums from those tables.
 * updateLicense and needLicense split one count across several node names with share, so together
 * their rows hold exactly the count.
 */
package com.ca.mimenex.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.license.LicensedNodeInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.license.LicensedVmInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.license.bundled.LicenseInformation;
import com.ca.mimenex.edge.app.base.webservice.license.resolver.CIFSAgentResolver;
import com.ca.mimenex.edge.app.base.webservice.license.resolver.Office365AgentResolver;
import com.ca.mimenex.edge.app.base.webservice.license.resolver.PhysicalMachineResolver;
import com.ca.mimenex.edge.app.base.webservice.license.resolver.VirtualMachineResolver;
import com.mimenex.jpa.license.contract.ILicenseNeededJpaDao;
import com.mimenex.jpa.license.contract.ILicenseNodeJpaDao;
import com.mimenex.jpa.license.impl.LicenseNeededJpaDaoImpl;
import com.mimenex.jpa.license.impl.LicenseNodeJpaDaoImpl;
import com.mimenex.jpa.license.model.LicenseNeededNodeInfo;
import com.mimenex.jpa.license.model.LicenseNodeInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The console's licence service. A licence check goes to the resolver of the
 * client kind, which finds, checks and assigns licences with the licence
 * module (LicenseModuleWrapper) and the console's own record of them, which
 * this service keeps (as_edge_license_node, as_edge_license_needed,
 * as_edge_licensed_host).
 */
public class LicenseServiceImpl implements ILicenseService, ILicenseLocalWrapper {

    private static Logger logger = Logger.getLogger(LicenseServiceImpl.class);

    /**
     * DAO for the assigned-licence rows (one per machine name and client type) and for the
     * licensed-host mapping.
     */
    private ILicenseNodeJpaDao nodeDao = (ILicenseNodeJpaDao) DaoFactory.getJPADao(LicenseNodeJpaDaoImpl.class);

    /**
     * DAO for the rows of machines that need a licence they were not given; getLicenses sums them
     * as "needed".
     */
    private ILicenseNeededJpaDao neededDao = (ILicenseNeededJpaDao) DaoFactory.getJPADao(LicenseNeededJpaDaoImpl.class);

    private ILicenseResolver getResolver(LicenseDef.UDP_CLIENT_TYPE clientType) throws EdgeServiceFault {
        // Every case passes this object as the local record, so resolvers write their results back
        // through the methods of this class.
        ILicenseModuleWrapper module = LicenseModuleWrapper.getInstance();
        switch (clientType) {
        case UDP_CLIENT_CIFS:
            return new CIFSAgentResolver(module, this);
        case UDP_CLIENT_OFFICE365:
            return new Office365AgentResolver(module, this);
        case UDP_CLIENT_VM:
        case UDP_CLIENT_HBBU:
            // VM and host-based backup clients share one resolver.
            return new VirtualMachineResolver(module, this);
        case UDP_WINDOWS_AGENT:
        case UDP_LINUX_AGENT:
            // Only the physical resolver gets the client type, because Windows and Linux agents
            // share it.
            return new PhysicalMachineResolver(module, this, clientType);
        default:
            // An unsupported type becomes a general fault; a null clientType fails earlier, with a
            // NullPointerException from the switch.
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "No licence check for client type " + clientType);
        }
    }

    /** Checks the licence of the machine; a machine that gets none has the licence it needs recorded. */
    public LicenseCheckResultV2 checkLicense(LicenseDef.UDP_CLIENT_TYPE clientType, MachineInfo machine,
                                             long requiredFeature) throws EdgeServiceFault {
        List<String> names = new ArrayList<String>();
        // A single machine is checked as a one-name list under its host name, so both checks take
        // the same resolver path.
        names.add(machine.getHostName());
        return checkLicenseAll(clientType, machine, names, requiredFeature);
    }

    /** Checks the licences of the named machines (mailboxes, VMs) of the machine. */
    public LicenseCheckResultV2 checkLicenseAll(LicenseDef.UDP_CLIENT_TYPE clientType, MachineInfo machine,
                                                List<String> nodeNames, long requiredFeature) throws EdgeServiceFault {
        LicenseCheckResultV2 result = getResolver(clientType).checkLicenseAll(machine, nodeNames, requiredFeature);
        logger.info("checkLicenseAll(): " + clientType + " " + nodeNames + " feature " + requiredFeature + ": " + result);
        return result;
    }

    /** The licence that suits the machine best for the features (what a check records as needed). */
    public BundledLicense findNeededLicense(LicenseDef.UDP_CLIENT_TYPE clientType, MachineInfo machine,
                                            long requiredFeature) throws EdgeServiceFault {
        // Asks the resolver for the best licence only; nothing is assigned or recorded here.
        return getResolver(clientType).findBestLicense(machine, requiredFeature);
    }

    @Override
    public List<LicenseInformation> getLicenses() throws EdgeServiceFault {
        ILicenseModuleWrapper module = LicenseModuleWrapper.getInstance();
        List<LicenseInformation> licenses = new ArrayList<LicenseInformation>();
        for (BundledLicense license : BundledLicense.values()) {
            // These two licences are left out of the listing, so they are never shown with a
            // total, used or needed count.
            if (license == BundledLicense.UDPLIC_TRIAL_LICENSE || license == BundledLicense.UDPLIC_ALP) {
                continue;
            }
            LicenseInformation information = new LicenseInformation();
            information.setLicense(license);
            // The total comes from the native module, while used and needed come from the database
            // tables.
            information.setTotal(module.getTotalCount(license.getCode()));
            information.setUsed(nodeDao.sumUsedByCode(license.getCode()));
            information.setNeeded(neededDao.sumUsedByCode(license.getCode()));
            licenses.add(information);
        }
        return licenses;
    }

    @Override
    public List<LicensedNodeInfo> getLicensedNodeList(BundledLicense license) throws EdgeServiceFault {
        List<LicensedNodeInfo> nodes = new ArrayList<LicensedNodeInfo>();
        // One entry per assigned row with this code; only the name, client type and used count are
        // copied.
        for (LicenseNodeInfo row : nodeDao.findByCode(license.getCode())) {
            LicensedNodeInfo node = new LicensedNodeInfo();
            node.setNodeName(row.getBindedMachine());
            node.setClientType(row.getClientType());
            node.setUsed_num(row.getUsedNum());
            nodes.add(node);
        }
        return nodes;
    }

    @Override
    public List<LicensedVmInfo> getVmListByHypervisor(String hypervisor) throws EdgeServiceFault {
        List<LicensedVmInfo> vms = new ArrayList<LicensedVmInfo>();
        // Only rows of the host-based backup client type bound to this hypervisor name count, and
        // each result carries just the node id.
        for (Integer vmId : nodeDao.findVmIdsByMachine(hypervisor, LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_HBBU.getValue())) {
            LicensedVmInfo vm = new LicensedVmInfo();
            vm.setNodeId(vmId);
            vms.add(vm);
        }
        return vms;
    }

    @Override
    public BundledLicense findLicense(String bindedName, LicenseDef.UDP_CLIENT_TYPE clientType, int[] used) {
        List<LicenseNodeInfo> rows = nodeDao.findByMachine(bindedName, clientType.getValue());
        // An empty result means the machine holds no licence, and used[0] is left unchanged.
        if (rows.isEmpty()) {
            return null;
        }
        // Only the first row is read, and the caller must pass an array of length at least 1.
        used[0] = rows.get(0).getUsedNum();
        return BundledLicense.parseByCode(rows.get(0).getCode());
    }

    @Override
    public int getUsed(String code) {
        // The DAO's sum is narrowed to int.
        return (int) nodeDao.sumUsedByCode(code);
    }

    @Override
    public List<LicenseNodeInfo> findMachinesByType(LicenseDef.UDP_CLIENT_TYPE clientType) {
        return nodeDao.findByClientType(clientType.getValue());
    }

    @Override
    public void assignLicense(List<String> nodeNames, LicenseDef.UDP_CLIENT_TYPE clientType, String code,
                              long requiredFeature, int count, int socketCount) {
        // Rows are written before the needed entries are removed, so a machine is recorded as
        // licensed before it stops being recorded as in need.
        updateLicense(nodeNames, clientType, code, requiredFeature, count, socketCount);
        for (String nodeName : nodeNames) {
            neededDao.deleteByMachine(nodeName, clientType.getValue());
        }
    }

    @Override
    public void updateLicense(List<String> nodeNames, LicenseDef.UDP_CLIENT_TYPE clientType, String code,
                              long requiredFeature, int count, int socketCount) {
        // Writes one row per name with that name's share of count; an empty list writes nothing
        // and never reaches the division in share.
        for (int i = 0; i < nodeNames.size(); i++) {
            LicenseNodeInfo row = new LicenseNodeInfo();
            row.setBindedMachine(nodeNames.get(i));
            row.setClientType(clientType.getValue());
            row.setCode(code);
            // The feature mask is narrowed to int, so bits above the low 32 are not stored.
            row.setRequiredFeature((int) requiredFeature);
            row.setUsedNum(share(count, nodeNames.size(), i));
            row.setSocketCount(socketCount);
            row.setCreated(new Date());
            // A new row gets the same timestamp for created and updated.
            row.setUpdated(row.getCreated());
            nodeDao.save(row);
        }
        logger.info("updateLicense(): " + code + " count " + count + " for " + clientType + " " + nodeNames);
    }

    @Override
    public void needLicense(List<String> nodeNames, LicenseDef.UDP_CLIENT_TYPE clientType, String code,
                            long requiredFeature, int count, int socketCount) {
        for (int i = 0; i < nodeNames.size(); i++) {
            LicenseNeededNodeInfo row = new LicenseNeededNodeInfo();
            row.setBindedMachine(nodeNames.get(i));
            row.setClientType(clientType.getValue());
            row.setCode(code);
            row.setRequiredFeature((int) requiredFeature);
            // Uses the same split as updateLicense, so the needed counts for a group also add up
            // to count.
            row.setUsedNum(share(count, nodeNames.size(), i));
            row.setSocketCount(socketCount);
            row.setCreated(new Date());
            row.setUpdated(row.getCreated());
            neededDao.save(row);
        }
        logger.info("needLicense(): " + code + " count " + count + " for " + clientType + " " + nodeNames);
    }

    /** The part of count the index-th of size machines gets: the count spread evenly, the rest to the first. */
    private static int share(int count, int size, int index) {
        // For example, count 7 over 3 machines gives 7/3 = 2 each and 7%3 = 1 extra to index 0, so
        // the shares are 3, 2, 2; count 2 over 3 gives 1, 1, 0.
        return count / size + (index < count % size ? 1 : 0);
    }

    @Override
    public void deleteLicenseByNode(String bindedName, LicenseDef.UDP_CLIENT_TYPE clientType) {
        // Removes only the rows of this client type, while the licensed-host entry for the name is
        // removed whatever its type.
        nodeDao.deleteByMachine(bindedName, clientType.getValue());
        nodeDao.deleteLicensedHost(bindedName);
        logger.info("deleteLicenseByNode(): " + clientType + " " + bindedName);
    }

    @Override
    public String findLicensedHost(String uuid) {
        // Looks up the host name bound to the agent UUID, or null when no host is recorded.
        return nodeDao.findLicensedHostName(uuid);
    }

    @Override
    public void addLicensedHost(String uuid, String hostName) {
        // Records which host name the agent UUID is bound to, so findLicensedHost can return it.
        nodeDao.saveLicensedHost(uuid, hostName);
    }
}
