/*
 * Records VMs found on a hypervisor as console hosts, and passes plan auto-protection changes on
 * to the handler builder. saveHypervisorVM looks up a VM by its instance UUID. If the VM has no
 * host yet, it works out host type flags, resolves FQDNs through the gateway, and writes a host
 * row plus an Unmanaged connection-info row. It then binds the host to the gateway and saves the
 * VM entity through the adapter. addOrDeleteVMForAutoProtection checks its inputs and the plan,
 * then relies on NotifyForAutoProtectionHandlerBuilder for the real work. The helper methods take
 * a HypervisorAdapter, so the same logic serves both VMware and Hyper-V.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.mimenex.jpa.policy.model.EdgePolicyHistory;
import com.ca.arcflash.common.CommonUtil;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.HostTypeUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.DiscoveryVirtualMachineInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HostType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervEntityType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.VMStatus;
import com.ca.mimenex.edge.app.base.webservice.gateway.EntityType;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacade;
import com.ca.mimenex.edge.app.base.webservice.jni.IRemoteNativeFacadeFactory;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class HypervisorServiceManager {	
	/**
	 * Eager singleton; the private constructor leaves getInstance as the only way to get an
	 * instance.
	 */
	private static HypervisorServiceManager instance = new HypervisorServiceManager();
	private static Logger logger = Logger.getLogger(HypervisorServiceManager.class);

	public static HypervisorServiceManager getInstance() {
		return instance;
	}

	private HypervisorServiceManager() {

	}

	/**
	 * Both DAOs are fetched once, when the singleton is built, and every call shares them.
	 */
	IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
	IEdgeConnectInfoDao connectionInfoDao = DaoFactory
			.getDao(IEdgeConnectInfoDao.class);
	
	private IRemoteNativeFacadeFactory remoteNativeFacadeFactory;
	private IEdgeGatewayLocalService gatewayService;
	/**
	 * Fetched from EdgeFactory on first use and cached; getGatewayService works the same way.
	 */
	private IRemoteNativeFacadeFactory getRemoteNativeFacadeFactory()
	{
		if(remoteNativeFacadeFactory == null)
			remoteNativeFacadeFactory = EdgeFactory.getBean(IRemoteNativeFacadeFactory.class);
		
		return remoteNativeFacadeFactory;
	}
	
	private IEdgeGatewayLocalService getGatewayService()
	{
		if(gatewayService == null)
			gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
		
		return gatewayService;
	}
	/**
	 * Does nothing when the entity id is unknown to the adapter. With ensureDelete set, the VM is
	 * marked DELETED by its UUID. Its map rows to the given containers are removed only when
	 * containerIds is non-empty, so ensureDelete=false with no containers changes nothing.
	 */
	protected void deleteVMForAutoProtection(HypervisorAdapter adapter, int vmEntityId, HypervisorInventoryType inventoryType, Set<Integer> containerIds,boolean ensureDelete){
		HypervisorEntity hypervisorEntity=adapter.getHypervisorEntityByEntityId(vmEntityId);
		if(hypervisorEntity==null){
			return;
		}
		if(ensureDelete){
			adapter.updateVMStatus(hypervisorEntity.getUuid(), VMStatus.DELETED);
		}			
		if(containerIds!=null && !containerIds.isEmpty()){
			adapter.deleteEntityMapsByEntityIdAndRelatedEntityIdsAndRelatedType(vmEntityId, inventoryType, containerIds);
		}
	}
	
	/**
	 * An entity id of 0 means no container, so the method returns an empty map without querying.
	 */
	protected Map<String,HypervisorEntity> getAllChildContainerMorIDsByEntityId(HypervisorAdapter adapter,int containerEntityId)
	{
		Map<String,HypervisorEntity> morIdMap = new HashMap<String,HypervisorEntity>();
		if(containerEntityId==0){
			return morIdMap;
		}
		List<HypervisorEntity> childList=adapter.getAllChildEntitiesByEntityId(containerEntityId, true);
		if(childList==null){
			return morIdMap;
		}
		for(HypervisorEntity child:childList){
			String morid=child.getMorId();
			// Children without a morId cannot be keyed and are skipped. If two children share a
			// morId, the later one overwrites the earlier.
			if(StringUtil.isEmptyOrNull(morid)){
				continue;
			}
			morIdMap.put(morid, child);
		}
		return morIdMap;
	}
	
	/**
	 * Returns the host id, or 0 when the input is unusable. As a side effect, it writes the saved
	 * entity id back into entityInfo.
	 */
	protected int saveHypervisorVM(HypervisorAdapter adapter, int serverId, DiscoveryEntityInfo entityInfo,GatewayId gatewayId) throws EdgeServiceFault
	{
		if(entityInfo == null)
		{
			logger.error("saveHypervisorVM input params is null!");
			return 0;
		}
		DiscoveryVirtualMachineInfo vm = entityInfo.getVMInfo();
		if(vm == null || vm.getVmInstanceUuid()==null || "".equalsIgnoreCase(vm.getVmInstanceUuid()))
		{
			logger.error("saveHypervisorVM input params VmInstanceUuid is null!");
			return  0;
		}		
		int hostId = 0;
		HypervisorEntity entity = adapter.getHypervisorEntityByUUID(vm.getVmInstanceUuid());		
		// A new host is created when the UUID is unknown or the entity has host id 0. Otherwise
		// the existing host is reused.
		if(entity == null || entity.getHostId() == 0)
		{
			int rHostType = 0;
			// Adapters are compared by reference as enum constants. Any adapter other than VMWARE
			// or HYPERV leaves rHostType at 0.
			if(adapter == HypervisorAdapter.VMWARE)
			{
				rHostType = HostType.EDGE_NODE_VMWARE_VIRTUALMACHINE.getValue();
				
				// A Linux guest gets the Linux flag with the non-Windows bit cleared. Any other
				// non-Windows guest gets the non-Windows flag, and a Windows guest has that bit
				// cleared.
				if(!vm.isWindowsOS())
				{
					if(CommonUtil.isGuestOSLinux(vm.getVmGuestOS()))
					{
						rHostType = HostTypeUtil.setLinuxVMNode(rHostType);
						rHostType &= ~HostType.EDGE_NODE_VM_NONWINDOWS.getValue();
					}
					else
					{
						rHostType = HostTypeUtil.setVMNonWindowsOS(rHostType);
					}
				}
				else
				{
					rHostType &= ~HostType.EDGE_NODE_VM_NONWINDOWS.getValue();	
				}								
			}
			else if(adapter == HypervisorAdapter.HYPERV)
			{
				rHostType = HostType.EDGE_NODE_HYPERV_VIRTUALMACHINE.getValue();
				// A standalone Hyper-V VM inside a cluster also gets the cluster VM flag.
				if(vm.getVmType() == HypervEntityType.HypervStandAloneVMINCluster.getValue())
				{
					rHostType = HostTypeUtil.setHyperVClusterVirtualMachine(rHostType);
				}
			}
			
			String vmHostName = vm.getVmHostName();
			
			if(!StringUtil.isEmptyOrNull(vmHostName))
			{
				// The host name is lowercased before it is stored and before the FQDN lookup.
				vmHostName = vmHostName.toLowerCase();
			}
			
			List<String> fqdnNameList = new ArrayList<String>();
			// FQDNs are resolved only through a valid gateway. On failure the list stays empty and
			// the host is still saved, with an empty FQDN string.
			if(gatewayId != null && gatewayId.isValid())
			{
				try
				{
					IRemoteNativeFacade nativeFacade = getRemoteNativeFacadeFactory().createRemoteNativeFacade(gatewayId);
					fqdnNameList = nativeFacade.getFqdnNamebyHostNameOrIp(vmHostName);
				}
				catch(Exception e)
				{
					logger.error("saveHypervisorVM() get fqdn name failed.", e);
				}
			}
			String fqdnNames = com.ca.mimenex.edge.app.base.util.CommonUtil.listToCommaString(fqdnNameList);
			
			// A one-element array used as an out parameter: the DAO writes the new host id into
			// output[0].
			int[] output = new int[1];
			hostMgrDao.as_edge_host_update(-1,
					new Date(), //lastUpdated
					vmHostName, //vmHostName
					"",//rDirectoryName, 
					vm.getVmIP()==null?"":vm.getVmIP(), //vmHostIP
					vm.getVmGuestOS()==null?"":vm.getVmGuestOS(),//VMGuestOS
					"",//rOS,
					1,//rProductType
					0,//linuxOption
					"",//rNATHostName
					rHostType,//rHostType
					ProtectionType.WIN_D2D.getValue(),//rUgradeProtection
					fqdnNames,
					output);
			// The new host id links the connection-info row, which starts as Unmanaged.
			connectionInfoDao.as_edge_connect_info_update(output[0], null,
					null, null, 0, 0, 0, "",
					"", "", "",
					NodeManagedStatus.Unmanaged.ordinal() //rManaged
					);
			hostId = output[0];						
		}
		else
		{
			hostId = entity.getHostId();
		}
		// Runs for new and existing hosts alike, so a host found by UUID is bound to the current
		// gateway again.
		this.getGatewayService().bindEntity(gatewayId, hostId, EntityType.Node);
		
		// Saved only after the host id is known, because the VM entity row refers to it.
		int entityId = adapter.saveVMEntityInfo(hostId, serverId, vm, gatewayId);
		
		entityInfo.setEntityId(entityId);		
		return hostId;		
	}
	
	/**
	 * Add or delete VMs for automatic protection by the given plan
	 * @throws EdgeServiceFault 
	 */
	public List<HypervisorEntityChangeResponseInfo> addOrDeleteVMForAutoProtection(String policyUuid,List<HypervisorEntityChangeInfo> changeInfoList) throws EdgeServiceFault
	{
		// Each early return carries exactly one status entry, so callers always get a non-empty
		// list.
		List<HypervisorEntityChangeResponseInfo> resultList = new ArrayList<HypervisorEntityChangeResponseInfo>();
		// Check the input parameters
		if (policyUuid == null || policyUuid.equalsIgnoreCase("")) {
			logger.warn("addOrDeleteVMForAutoProtection failed, policyUuid is null!");
			resultList.add(new HypervisorEntityChangeResponseInfo(HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NULL_PARAMS));
			return resultList;
		}
		// An empty change list gets the same NULL_PARAMS status as a missing plan UUID.
		if (changeInfoList == null || changeInfoList.isEmpty()) {
			logger.warn("addOrDeleteVMForAutoProtection changeInfoList is null, do not need to notify!");
			resultList.add(new HypervisorEntityChangeResponseInfo(HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NULL_PARAMS));
			return resultList;
		}

		logger.info("start addOrDeleteVMForAutoProtection, policyGlobalUuid : "
				+policyUuid + ", vmGroup count : " + changeInfoList.size());

		// check the plan exists; if not, return an error status
		EdgePolicyHistory policyHistory = PolicyManagementServiceImpl
				.getInstance().getPolicyHistoryByUuid(policyUuid);
		// The plan's numeric id, not its UUID, is what the handlers receive.
		if (policyHistory == null) {
			logger.warn("addOrDeleteVMForAutoProtection failed, can not find policy from console DB! policyUuid : " + policyUuid);
			resultList.add(new HypervisorEntityChangeResponseInfo(HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NOT_FIND_POLICY));
			return resultList;
		}
		
		// createNotifyHandles must run before collectResult. collectResult runs the handlers and
		// then assigns or unassigns the related plans.
		NotifyForAutoProtectionHandlerBuilder notifyBuilder =new  NotifyForAutoProtectionHandlerBuilder();
		notifyBuilder.createNotifyHandles(changeInfoList, policyHistory.getId());
		return notifyBuilder.collectResult();
	}
	
	public EdgeHost getEdgeHostByVmInstantceUuid(String vmInstanceUuid)
	{
		if(StringUtil.isEmptyOrNull(vmInstanceUuid)){
			logger.warn("[HypervisorServiceManager] getEdgeHostByVmInstantceUuid, vmInstanceUuid is NULL!");
			return null;
		}
		
		// Out parameter; a value of 0 after the call means no host matches the UUID.
		int[] hostIds = new int[1];
		
		hostMgrDao.as_edge_host_vm_by_instanceUUID(
				vmInstanceUuid, 
				hostIds);
		if(hostIds[0] == 0)
		{
			logger.warn("[HypervisorServiceManager] getEdgeHostByVmInstantceUuid, get hostId is 0, vmInstanceUuid : " + vmInstanceUuid);
			return null;
		}
		
		List<EdgeHost> hostList = new ArrayList<EdgeHost>();
		// The list is filled by the DAO, and only its first entry is returned.
		hostMgrDao.as_edge_host_list(hostIds[0], 1, hostList);
		
		if(hostList.isEmpty())
		{
			logger.warn("[HypervisorServiceManager] getEdgeHostByVmInstantceUuid, get edgehost is NULL, hostid : " + hostIds[0] + ", vmInstanceUuid : " + vmInstanceUuid);
			return null;
		}
		
		return hostList.get(0);
	}
	
	
}
