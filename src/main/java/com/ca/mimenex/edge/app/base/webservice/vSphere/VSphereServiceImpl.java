/*
 * Answers a backup proxy's questions about the VMs it protects by turning each VM instance UUID
 * into a console host id through getVMHostId, where 0 means the console has no node for it.
 * Depending on the method, a 0 id becomes a Node_UnManaged fault or an empty result. Application
 * status goes to the host manager DAO, and VM and hypervisor lists come from the ESX DAO. For the
 * VM list, the proxy is first resolved from its agent UUID through the connect info DAO.
 * Hypervisor passwords are decrypted before they are returned.
 */
package com.ca.mimenex.edge.app.base.webservice.vSphere;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.webservice.data.ApplicationStatus;
import com.ca.arcflash.webservice.data.vsphere.VirtualCenter;
import com.ca.arcflash.webservice.toedge.IEdgeVSphereService;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeEsxDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.SingleColumnRS;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryApplication;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * What a vSphere / Hyper-V backup proxy asks the console about the VMs it
 * protects: which they are, their hypervisor servers, whether the console
 * knows them, and what applications they run.
 */
public class VSphereServiceImpl implements IEdgeVSphereService {

    private static Logger logger = Logger.getLogger(VSphereServiceImpl.class);

    /**
     * Both DAOs are fetched once per service instance and shared by every method; getVMHostId also
     * reads through hostMgrDao.
     */
    private IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
    private IEdgeEsxDao esxDao = DaoFactory.getDao(IEdgeEsxDao.class);

    @Override
    public void setVMApplicationStatus(String vmInstanceUuid, ApplicationStatus appStatus) throws EdgeServiceFault {
        int hostId = getVMHostId(vmInstanceUuid);
        if (hostId == 0) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_UnManaged, "No VM node has the instance UUID "
                    + vmInstanceUuid);
        }
        int sql = DiscoveryApplication.EDGE_DISCOVERY_NODE_APPLICATION_SQL.getValue();
        int exchange = DiscoveryApplication.EDGE_DISCOVERY_NODE_APPLICATION_EXCHANGE.getValue();
        // The mask passed below always names both SQL and Exchange, and bits carries the ones
        // installed: SQL alone gives bits == sql with mask sql | exchange, and a null appStatus
        // gives bits 0.
        int bits = (appStatus != null && appStatus.isSqlInstalled() ? sql : 0)
                | (appStatus != null && appStatus.isExchangeInstalled() ? exchange : 0);
        hostMgrDao.as_edge_host_set_appStatus(hostId, sql | exchange, bits);
        logger.info("setVMApplicationStatus(): VM node " + hostId + " applications " + bits);
    }

    @Override
    public List<String> getManagedVMbyProxy(String proxyServerUuid) throws EdgeServiceFault {
        // One-element out arrays: only the id is read and the other three outputs are dropped; an
        // id left at 0 is taken as no such node.
        int[] proxyId = new int[1];
        DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_GetConnInfoByUUID(proxyServerUuid, proxyId,
                new String[1], new int[1], new int[1]);
        if (proxyId[0] == 0) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_UnManaged, "No node has the agent UUID "
                    + proxyServerUuid);
        }
        List<SingleColumnRS> rows = new ArrayList<SingleColumnRS>();
        esxDao.as_edge_vm_list_by_proxy(proxyId[0], rows);
        List<String> vms = new ArrayList<String>();
        for (SingleColumnRS row : rows) {
            vms.add(row.getValue());
        }
        return vms;
    }

    /** Answers the fault Node_UnManaged naming the VMs the console has no node of. */
    @Override
    public void verifyVMsByInstanceUUID(List<String> targetInstanceUUIDs) throws EdgeServiceFault {
        // Every UUID is looked up before any fault is thrown, so the message lists all unknown
        // ones at once; a null or empty list passes with no fault.
        List<String> unknown = new ArrayList<String>();
        if (targetInstanceUUIDs != null) {
            for (String uuid : targetInstanceUUIDs) {
                if (getVMHostId(uuid) == 0) {
                    unknown.add(uuid);
                }
            }
        }
        if (!unknown.isEmpty()) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_UnManaged, "No VM node has the instance UUIDs "
                    + unknown);
        }
    }

    /**
     * The hypervisor server of the VM (nodeId: its instance UUID) of the kind
     * (HypervisorType value: 0 vCenter/ESX, 1 Hyper-V), with its account;
     * empty for a VM the console does not know.
     */
    @Override
    public List<VirtualCenter> getHypervisors(String nodeId, int hypervisorType) throws EdgeServiceFault {
        // The type is checked before the VM lookup, so a bad type faults even for a VM the console
        // does not know.
        if (hypervisorType != HypervisorType.VMWARE.getValue() && hypervisorType != HypervisorType.HYPERV.getValue()) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "Unknown hypervisor type "
                    + hypervisorType);
        }
        List<VirtualCenter> servers = new ArrayList<VirtualCenter>();
        int hostId = getVMHostId(nodeId);
        // Unlike setVMApplicationStatus, an unknown VM is not a fault here; the empty list comes
        // back.
        if (hostId != 0) {
            esxDao.as_edge_hypervisor_list_by_vm(hostId, hypervisorType, servers);
            // The DAO fills each password as stored, encrypted; each one is replaced in place with
            // its decrypted form, and one NativeFacadeImpl serves the whole list.
            NativeFacadeImpl nativeFacade = new NativeFacadeImpl();
            for (VirtualCenter server : servers) {
                server.setPassword(nativeFacade.AFDecryptString(server.getPassword()));
            }
        }
        return servers;
    }

    private int getVMHostId(String vmInstanceUuid) {
        // The DAO writes the host id into this array; if it writes nothing, the new array's 0
        // comes back, which is the value callers read as no node.
        int[] hostId = new int[1];
        hostMgrDao.as_edge_host_vm_by_instanceUUID(vmInstanceUuid, hostId);
        return hostId[0];
    }
}
