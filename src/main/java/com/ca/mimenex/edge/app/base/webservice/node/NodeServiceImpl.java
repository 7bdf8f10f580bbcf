/*
 * Serves the console's node records, which hostMgrDao reads by filling a list the caller passes
 * in; the first row is taken when one node is wanted. toNode copies those rows into Node or
 * NodeDetail objects. Stored passwords are decrypted with NativeFacadeImpl before they are
 * returned. A delete hides the node, runs the delete checks and then removes it. A check that
 * refuses calls refuseDelete, which shows the node again and logs the refusal. generateLog writes
 * the activity log entries for deletes, refusals and failed VM account checks.
 */
package com.ca.mimenex.edge.app.base.webservice.node;

import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.schedulers.EdgeExecutors;
import com.ca.mimenex.edge.app.base.resources.messages.MessageReader;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.INodeService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.HostTypeUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Module;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.node.EdgeHostBackupStats;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDetail;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SessionPassword;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VSphereProxyInfo;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.node.handler.DeleteNodeHandlerBuilder;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.mimenex.jpa.host.contract.IEdgeHostDao;
import com.mimenex.jpa.host.impl.EdgeHostDaoImpl;
import com.mimenex.jpa.host.model.EdgeHostJpa;
import com.mimenex.jpa.policy.model.EdgePolicyJpa;
import com.mimenex.jpa.vsphere.model.EdgeEsxJpa;
import com.mimenex.jpa.vsphere.model.EdgeVsphereEntityHostMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

/**
 * The console's nodes.
 */
public class NodeServiceImpl implements INodeService {

    private static Logger logger = Logger.getLogger(NodeServiceImpl.class);

    /** The node group type of the Linux backup servers (getNodesByGroup). */
    public static final int GROUP_TYPE_LINUX_D2D_SERVER = -31;

    /**
     * Taken once per service instance; its as_edge_* calls put their result rows into the list
     * argument instead of returning them.
     */
    private IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);

    /** The node whose agent or VM instance UUID is the given one, or null. */
    @Override
    public EdgeHost getNode(String uuid) {
        // When more than one row matches the UUID, only the first row the DAO adds is returned.
        List<EdgeHost> hosts = new ArrayList<EdgeHost>();
        hostMgrDao.as_edge_host_list_by_uuid(uuid, hosts);
        return hosts.isEmpty() ? null : hosts.get(0);
    }

    /** The visible cloud nodes (cloud type set) that this console manages, with their connect info. */
    public List<EdgeHost> getCloudHostsNeedToBeSync() {
        List<EdgeHost> hosts = new ArrayList<EdgeHost>();
        hostMgrDao.as_edge_host_list_cloud_need_sync(hosts);
        return hosts;
    }

    /**
     * Uses the JPA DAO rather than hostMgrDao; a null or empty result gives null, otherwise the
     * first row.
     */
    public EdgeHostJpa getEdgeHostByHostId(int hostId) {
        IEdgeHostDao hostDao = (IEdgeHostDao) DaoFactory.getJPADao(EdgeHostDaoImpl.class);
        List<EdgeHostJpa> hosts = hostDao.findByHostId(hostId);
        return hosts == null || hosts.isEmpty() ? null : hosts.get(0);
    }

    /** The Hyper-V or vCenter/ESX server of a VM node; null for other nodes. */
    public HypervisorEntity getHypervisorServerInfoByHostId(int hostId, int hostType) {
        // Hyper-V VMs go to NodeHypervServiceImpl; every other host type takes the vSphere path
        // below.
        if (HostTypeUtil.isHyperVVirtualMachine(hostType)) {
            return new NodeHypervServiceImpl().getHypervisorServerInfoByHostId(hostId);
        }
        NodeEsxServiceImpl esxService = new NodeEsxServiceImpl();
        // For a host type that is not a VMware VM, hostMap stays null, the server lookup is
        // skipped and the method returns null.
        EdgeVsphereEntityHostMap hostMap = HostTypeUtil.isVMWareVirtualMachine(hostType)
                ? esxService.getVsphereEntityHostMapByHostId(hostId) : null;
        // The server is found through the entity id of the node's vSphere mapping, not through the
        // host id.
        EdgeEsxJpa server = hostMap == null ? null : esxService.getEsxServerInfoByEntityId(hostMap.getEntityId());
        if (server == null) {
            return null;
        }
        HypervisorEntity entity = new HypervisorEntity();
        // The entity id is the node's own host id; the server id and name come from the ESX
        // record.
        entity.setEntityId(hostId);
        entity.setServerId(server.getId());
        entity.setServerType(HypervisorType.VMWARE);
        entity.setServerName(server.getHostname());
        return entity;
    }

    /**
     * The size of the source data each node's backups hold (managed capacity
     * licences count it). No table of the console's schema records backup
     * data sizes yet, so there are no stats to give.
     */
    public List<EdgeHostBackupStats> getBackupStats(int timeZoneOffset) {
        return new ArrayList<EdgeHostBackupStats>();
    }

    /**
     * First row of as_edge_host_list for the id and visibility flag; every caller in this class
     * passes 1.
     */
    private EdgeHost getHost(int hostId, int isVisible) {
        List<EdgeHost> hosts = new ArrayList<EdgeHost>();
        hostMgrDao.as_edge_host_list(hostId, isVisible, hosts);
        return hosts.isEmpty() ? null : hosts.get(0);
    }

    /**
     * Generic, so NodeDetail and Node share one field mapping. The password is never copied, so
     * nodes built here carry no secret.
     */
    private static <N extends Node> N toNode(EdgeHost host, N node) {
        node.setId(host.getRhostid());
        node.setHostname(host.getRhostname());
        node.setVmName(host.getVmname());
        node.setVmInstanceUUID(host.getVmInstanceUuid());
        node.setD2DUUID(host.getD2DUUID());
        node.setD2dProtocol(host.getD2dProtocol());
        node.setD2dPort(host.getD2dPort());
        node.setUsername(host.getUsername());
        return node;
    }

    @Override
    public List<Node> getNodeListByIDs(List<Integer> ids) {
        List<Node> nodes = new ArrayList<Node>();
        // Ids with no matching host are skipped, so the result can be shorter than ids and its
        // positions need not line up with them.
        for (Integer id : ids) {
            EdgeHost host = getHost(id, 1);
            if (host != null) {
                nodes.add(toNode(host, new Node()));
            }
        }
        return nodes;
    }

    @Override
    public NodeDetail getNodeDetailInformation(int hostId) {
        EdgeHost host = getHost(hostId, 1);
        return host == null ? null : toNode(host, new NodeDetail());
    }

    @Override
    public String getPolicyGUIDbyNodeId(int hostId) {
        // The node's plan, if it has one, gives its global UUID; a node with no plan gives null.
        EdgePolicyJpa plan = PolicyManagementServiceImpl.getInstance().getEdgePolicyByHostId(hostId);
        return plan == null ? null : plan.getGlobalUuid();
    }

    /**
     * The RPS node that the plan of the given host uses, as the first row the DAO adds; null when
     * there is none.
     */
    private EdgeHost getPlanRps(int hostId) {
        List<EdgeHost> hosts = new ArrayList<EdgeHost>();
        hostMgrDao.as_edge_policy_rps_node_by_host(hostId, hosts);
        return hosts.isEmpty() ? null : hosts.get(0);
    }

    @Override
    public Node getProxyInfoByHostId(int hostId) {
        EdgeHost rps = getPlanRps(hostId);
        return rps == null ? null : toNode(rps, new Node());
    }

    @Override
    public VSphereProxyInfo getRps4RemoteNode(int hostId) {
        EdgeHost rps = getPlanRps(hostId);
        if (rps == null) {
            return null;
        }
        VSphereProxyInfo info = new VSphereProxyInfo();
        info.setVmHostID(rps.getRhostid());
        info.setVSphereProxyName(rps.getRhostname());
        info.setVSphereProxyProtocol(Protocol.parse(rps.getD2dProtocol()));
        // A null port becomes 0; otherwise the text is parsed, so "8014" gives 8014, and text that
        // is not a number makes Integer.parseInt throw.
        info.setvSphereProxyPort(rps.getD2dPort() == null ? 0 : Integer.parseInt(rps.getD2dPort()));
        info.setVSphereProxyUuid(rps.getD2DUUID());
        info.setVSphereProxyUsername(rps.getUsername());
        // Only a stored password is decrypted; a null one stays null.
        info.setVSphereProxyPassword(rps.getPassword() == null ? null
                                     : new NativeFacadeImpl().AFDecryptString(rps.getPassword()));
        return info;
    }

    @Override
    public List<Node> getNodesByGroup(int gatewayId, int groupId, int groupType) throws EdgeServiceFault {
        List<Node> nodes = new ArrayList<Node>();
        // Only group 0 of type -31 (the Linux backup servers) is served. Any other pair gives an
        // empty list, not a fault.
        if (groupId != 0 || groupType != GROUP_TYPE_LINUX_D2D_SERVER) {
            logger.debug("getNodesByGroup(): no node group " + groupId + " of type " + groupType);
            return nodes;
        }
        List<EdgeHost> hosts = new ArrayList<EdgeHost>();
        hostMgrDao.as_edge_linux_d2d_server_list(hosts);
        IEdgeGatewayLocalService gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
        for (EdgeHost host : hosts) {
            // Each server's gateway is looked up one at a time. A server is kept only when its
            // gateway's record id equals gatewayId, and that gateway is set on the node.
            GatewayId gateway = gatewayService.getGatewayByHostId(host.getRhostid()).getId();
            if (gateway.getRecordId() == gatewayId) {
                Node node = toNode(host, new Node());
                node.setGatewayId(gateway);
                nodes.add(node);
            }
        }
        return nodes;
    }

    @Override
    public List<SessionPassword> getSessionPasswordForHost(int hostId) {
        List<SessionPassword> passwords = new ArrayList<SessionPassword>();
        hostMgrDao.as_edge_host_session_password_list(hostId, passwords);
        NativeFacadeImpl nativeFacade = new NativeFacadeImpl();
        for (SessionPassword password : passwords) {
            // Each entry's stored password is replaced in place by its decrypted text before the
            // list is returned.
            password.setPassword(nativeFacade.AFDecryptString(password.getPassword()));
        }
        return passwords;
    }

    /**
     * Checks in the background that the agents of the VM nodes accept the
     * accounts stored for them; a VM with no account yet (as it comes from its
     * hypervisor) has nothing to check. A refusal goes to the activity log.
     */
    @Override
    public void verifyVMs(int[] vmNodeIds) {
        // The copy keeps later changes the caller makes to its array from reaching the background
        // run.
        final int[] ids = vmNodeIds.clone();
        // Returns at once; the checks run later on the cached pool, one node after another.
        EdgeExecutors.getCachedPool().submit(new Runnable() {
            @Override
            public void run() {
                for (int id : ids) {
                    verifyVM(id);
                }
            }
        });
    }

    private void verifyVM(int hostId) {
        EdgeHost host = getHost(hostId, 1);
        // Nodes that are missing, have no user name or have no port are skipped silently, with
        // nothing logged.
        if (host == null || host.getUsername() == null || host.getUsername().isEmpty() || host.getD2dPort() == null) {
            return;
        }
        String reason;
        // Opening the connection is the whole check, so success returns at once and
        // try-with-resources closes it. Only the two fault types below are turned into a reason.
        try (D2DConnection connection = EdgeFactory.getBean(IConnectionFactory.class).createD2DConnection(hostId)) {
            return;
        } catch (EdgeServiceFault e) {
            reason = e.getMessage();
        } catch (WebServiceException e) {
            reason = e.getMessage();
        }
        // Reached only through one of the catches, so reason is always set here.
        logger.warn("verifyVM(): the agent of VM node " + hostId + " refused: " + reason);
        generateLog(Severity.Warning, toNode(host, new Node()),
                EdgeCMWebServiceMessages.getMessage("verifyVMFailed", host.getRhostname(), reason), Module.Common);
    }

    /**
     * Deletes the node: hides it while the delete checks of
     * DeleteNodeHandlerBuilder run (a check that refuses shows it again and
     * throws), then removes it with its connect info and plan assignments.
     */
    @Override
    public void deleteNode(int hostId) throws EdgeServiceFault {
        // A node that is not found (isVisible 1) ends the call with a warning and no fault.
        EdgeHost host = getHost(hostId, 1);
        if (host == null) {
            logger.warn("deleteNode(): no node " + hostId);
            return;
        }
        // The node is hidden before the checks run and stays hidden if they all pass.
        hostMgrDao.as_edge_host_set_visible(hostId, 0);
        try {
            DeleteNodeHandlerBuilder.buildDefaultHandler().invoke(host);
        } catch (RuntimeException e) {
            hostMgrDao.as_edge_host_set_visible(hostId, 1);
            throw e;
        }
        // Reached only when no check threw.
        hostMgrDao.as_edge_host_remove(hostId);
        // The success text is wrapped in the deleteNodePrefix message, as the refusal text is in
        // refuseDelete.
        generateLog(Severity.Information, toNode(host, new Node()), EdgeCMWebServiceMessages.getMessage(
                "deleteNodePrefix", EdgeCMWebServiceMessages.getMessage("deleteNodeSuccessful", host.getRhostname())),
                Module.DeleteNode);
    }

    /**
     * A delete check's refusal: shows the node again, writes the "deleteNodeFailed" activity log and gives the
     * fault of the code, whose message parameter is what the node still serves.
     */
    public EdgeServiceFault refuseDelete(EdgeHost host, String code, String servedItems) {
        hostMgrDao.as_edge_host_set_visible(host.getRhostid(), 1);
        // The error text comes from the ErrorMessages bundle under the fault code, with
        // servedItems as its only parameter.
        String message = MessageReader.getMessage("com.ca.mimenex.edge.app.base.resources.messages.ErrorMessages", code,
                new Object[] { servedItems });
        String failedMessage = EdgeCMWebServiceMessages.getMessage("deleteNodeFailed", host.getRhostname(), message);
        logger.error("deleteNode(): node " + host.getRhostid() + " can not be deleted: " + message);
        generateLog(Severity.Error, toNode(host, new Node()),
                EdgeCMWebServiceMessages.getMessage("deleteNodePrefix", failedMessage), Module.DeleteNode);
        // The fault bean carries the code and servedItems as message parameters, so a receiver can
        // rebuild the text itself. The fault's own message is the full failedMessage.
        EdgeServiceFaultBean fault = new EdgeServiceFaultBean(code, "");
        fault.setMessageParameters(new String[] { servedItems });
        return new EdgeServiceFault(failedMessage, fault);
    }

    /** Writes an entry about the node to the activity log; a failure to write it is only logged. */
    public void generateLog(Severity severity, Node node, String message, Module module) {
        ActivityLog log = new ActivityLog();
        log.setModule(module);
        log.setSeverity(severity);
        // Only the node's id and host name are used, so a Node built by toNode is enough.
        log.setHostId(node.getId());
        log.setNodeName(node.getHostname());
        log.setMessage(message);
        // The time stamp is when the entry is written, not when the event happened.
        log.setTime(new Date());
        try {
            // The fault is caught, so a delete that has already been made still completes when the
            // log cannot be written.
            new ActivityLogServiceImpl().addLog(log);
        } catch (EdgeServiceFault e) {
            logger.error("generateLog(): can not write: " + message, e);
        }
    }
}
