/*
 * Holds the state shared by auto-protection notify handlers and the checks that run before a
 * subclass's prepare. The constructor copies the hypervisor type, group UUID, VM list and view
 * type from the change info. validateNotify resolves the container from the group UUID, then its
 * gateway, then checks that the plan protects it and finds its server. Each failed step appends a
 * result and returns, so the fields after it keep their defaults, such as containerId or serverId
 * being 0. setPolicyId must be called before validateNotify, because policyId is part of the
 * container-map lookup.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.mimenex.jpa.policy.model.PolicyContainerMap;
import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.data.vsphere.VMInfo;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.INodeService;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Hypervisor;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

abstract class BaseNotifyForAutoProtectionHandler {
    protected static final Logger logger = Logger
            .getLogger(BaseNotifyForAutoProtectionHandler.class);

    protected IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
    protected HypervisorType hypervisorType;
    protected HypervisorInventoryType inventoryType;
    protected List<VMInfo> vmInfoList;
    protected String groupUuid;
    protected int policyId;
    protected int containerId;
    protected int serverId;
    protected HypervisorAdapter adapter;
    protected GatewayId gatewayId;
    /**
     * HashSets collapse duplicate entries by HypervisorPolicyMap equality, so one container or VM
     * is queued once per equal map.
     */
    protected Set<HypervisorPolicyMap> deployPolicy = new HashSet<HypervisorPolicyMap>();
    protected Set<HypervisorPolicyMap> unDeployPolicy = new HashSet<HypervisorPolicyMap>();
    /**
     * Each entry added here and in AddVMForAutoProtectionHandler carries a failure status with the
     * group UUID.
     */
    protected List<HypervisorEntityChangeResponseInfo> resultList = new ArrayList<HypervisorEntityChangeResponseInfo>();

    /**
     * Both services can be replaced through the setters below before validateNotify or prepare
     * runs.
     */
    protected PolicyManagementServiceImpl policyService = PolicyManagementServiceImpl.getInstance();
    protected INodeService nodeService = new NodeServiceImpl();

    BaseNotifyForAutoProtectionHandler(HypervisorEntityChangeInfo hypervisorEntityChangeInfo) {
        this.hypervisorType = hypervisorEntityChangeInfo.getHypervisorType();
        this.groupUuid = hypervisorEntityChangeInfo.getVmGroupUuid();
        this.vmInfoList = hypervisorEntityChangeInfo.getVmInfos();
        // A view type of 0 selects VSPHERE_HOSTS_CLUSTERS; any other value goes through
        // parseFromLong.
        if (hypervisorEntityChangeInfo.getViewType() == 0L) {
            this.inventoryType = HypervisorInventoryType.VSPHERE_HOSTS_CLUSTERS;
        } else {
            this.inventoryType = HypervisorInventoryType
                    .parseFromLong(hypervisorEntityChangeInfo.getViewType());
        }
    }

    protected void validateNotify() {
        // A null type falls back to VMWARE, and the adapter is built before any check, so it is
        // set even when a later check fails.
        if (hypervisorType == null) {
            hypervisorType = HypervisorType.VMWARE;
        }
        this.adapter = HypervisorAdapter.create(hypervisorType);

        HypervisorEntity entity = adapter.getHypervisorEntityByUUID(groupUuid);
        // An unknown group UUID is reported as NOT_FIND_CONTAINER, and containerId stays 0.
        if (entity == null) {
            logger.warn(
                    "addOrDeleteVMForAutoProtection failed, can not find esx info by groupUuid : "
                            + groupUuid);
            resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",
                    HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NOT_FIND_CONTAINER,
                    hypervisorType));
            return;
        }
        containerId = entity.getEntityId();

        gatewayId = new GatewayId(entity.getGatewayId());
        // A container with an invalid gateway is also reported as NOT_FIND_CONTAINER.
        if (!gatewayId.isValid()) {
            logger.warn(
                    "addOrDeleteVMForAutoProtection failed, can not find group gateway info by groupUuid : "
                            + groupUuid + ", containerId : " + containerId);
            resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",
                    HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NOT_FIND_CONTAINER,
                    hypervisorType));
            return;
        }

        // Uses the policyId from setPolicyId, which is 0 if that setter was never called.
        PolicyContainerMap policyContainerMap = policyService.getPolicyContainerMap(containerId,
                policyId, hypervisorType.getValue(), inventoryType.getValue());
        if (policyContainerMap == null) {
            logger.warn(
                    "addOrDeleteVMForAutoProtection failed, plan do not protect the container : "
                            + containerId + ", hypervisorType : " + hypervisorType
                            + ", inventoryType : " + inventoryType);
            resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",
                    HypervisorEntityChangeResponseInfo.ChangeResponseStatus.POLICY_NOT_PROTECTED_CONTAINER,
                    hypervisorType));
            return;
        }

        List<Hypervisor> entityServers = adapter.getHypervisorServersByEntityId(containerId);
        // Takes the first server linked to the container; with none, serverId stays 0 and
        // NOT_FIND_HYPERVISOR_SERVER is reported.
        if (entityServers != null && !entityServers.isEmpty()) {
            serverId = entityServers.get(0).getId();
        }
        if (serverId == 0) {
            logger.warn(
                    "addOrDeleteVMForAutoProtection addVMForAutoProtection failed, rootId is 0, containerId : "
                            + containerId);
            resultList.add(new HypervisorEntityChangeResponseInfo(groupUuid, "",
                    HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NOT_FIND_HYPERVISOR_SERVER,
                    hypervisorType));
            return;
        }
    }

    /**
     * Implementations fill deployPolicy, unDeployPolicy and resultList, which the getters below
     * return as the fields themselves.
     */
    abstract void prepare() throws EdgeServiceFault;

    public Set<HypervisorPolicyMap> getDeployPolicy() {
        return deployPolicy;
    }

    public Set<HypervisorPolicyMap> getUnDeployPolicy() {
        return unDeployPolicy;
    }

    public List<HypervisorEntityChangeResponseInfo> getResultList() {
        return resultList;
    }

    public void setPolicyService(PolicyManagementServiceImpl policyService) {
        this.policyService = policyService;
    }

    public void setNodeService(INodeService nodeService) {
        this.nodeService = nodeService;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }
}
