/*
 * Turns a list of auto-protection change notifications into handlers, runs them, and then applies
 * the plan changes they request. createNotifyHandles makes one handler for each recognised change
 * status and gives it the shared node service, policy service and plan id. collectResult validates
 * and prepares each handler in list order, gathers their responses, and then calls
 * deployRelationPlan. deployRelationPlan merges every handler's deploy and undeploy requests,
 * unassigns first, then assigns, and finally starts deployment once per assigned plan. All fields
 * build up across calls and are never cleared.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.INodeService;
import com.ca.mimenex.edge.app.base.webservice.asbuintegration.ASBUDestinationManager;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.AutoProtectionResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class NotifyForAutoProtectionHandlerBuilder {
	/**
	 * Handlers keep the order of the change list. The two sets merge identical HypervisorPolicyMap
	 * requests from different handlers.
	 */
	private List<BaseNotifyForAutoProtectionHandler> handlers = new ArrayList<BaseNotifyForAutoProtectionHandler>();
	private Set<HypervisorPolicyMap> deployPolicy = new HashSet<HypervisorPolicyMap>();
	private Set<HypervisorPolicyMap> unDeployPolicy = new HashSet<HypervisorPolicyMap>();

	private PolicyManagementServiceImpl policyService = PolicyManagementServiceImpl
			.getInstance();
	/**
	 * A single node service instance is shared by every handler this builder creates.
	 */
	private INodeService nodeService = new NodeServiceImpl();
	private List<HypervisorEntityChangeResponseInfo> resultList = new ArrayList<HypervisorEntityChangeResponseInfo>();
	private static final Logger logger = Logger.getLogger(NotifyForAutoProtectionHandlerBuilder.class);

	public void createNotifyHandles(
			List<HypervisorEntityChangeInfo> hypervisorEntityChangeInfos,int policyId) {
		for (HypervisorEntityChangeInfo hypervisorEntityChangeInfo : hypervisorEntityChangeInfos) {
			logger.info("createNotifyHandles into, policyId : " +policyId+ ", changInfo : " + hypervisorEntityChangeInfo.toString());
			BaseNotifyForAutoProtectionHandler handler = null;
			// Change statuses other than these four produce no handler, so they also produce no
			// entry in the result list.
			switch (hypervisorEntityChangeInfo.getChangeStatus()) {
			case DELETE_GROUP:
				handler = new DeleteGroupForAutoProtectionHandler(
						hypervisorEntityChangeInfo);
				break;
			case DELETE_VM:
				handler = new DeleteVMForAutoProtectionHandler(
						hypervisorEntityChangeInfo);
				break;
			case ADD_VM:
				handler = new AddVMForAutoProtectionHandler(
						hypervisorEntityChangeInfo);
				break;
			case EXCLUDE_VM:
				handler = new ExcludeVMForAutoProtectionHandler(hypervisorEntityChangeInfo);
				break;			
			default:
				break;
			}
			if (handler != null) {
				handler.setNodeService(nodeService);
				handler.setPolicyService(policyService);
				handler.setPolicyId(policyId);
				handlers.add(handler);
			}
		}
	}
	
	public List<HypervisorEntityChangeResponseInfo> collectResult() throws EdgeServiceFault{
		if (CollectionUtils.isNotEmpty(handlers)) {
			for (BaseNotifyForAutoProtectionHandler handler : handlers) {
				// validateNotify runs first. prepare runs only when validation left the handler's
				// result list empty, so a handler that already has results skips preparation.
				handler.validateNotify();
				if (CollectionUtils.isEmpty(handler.getResultList())) {
					handler.prepare();
				}
				resultList.addAll(handler.getResultList());
			}
		}
		// Runs even when there are no handlers; with empty sets it loads, unassigns and deploys
		// nothing.
		deployRelationPlan();
		return resultList;
	}
	
	private void collectDeployOrUndeployPolicy(){
		if (CollectionUtils.isNotEmpty(handlers)) {
			for (BaseNotifyForAutoProtectionHandler handler : handlers) {
				deployPolicy.addAll(handler.getDeployPolicy());
				unDeployPolicy.addAll(handler.getUnDeployPolicy());
			}
		}
	}
	
	private void deployRelationPlan() throws EdgeServiceFault {
		// deploy relation plan
		collectDeployOrUndeployPolicy();

		Set<Integer> deployPlanId = new HashSet<Integer>();

		Map<Integer, UnifiedPolicy> planMap = new HashMap<Integer, UnifiedPolicy>();

		// Each referenced plan is loaded once, whether it appears in the deploy set, the undeploy
		// set or both.
		for (HypervisorPolicyMap deploy : this.deployPolicy) {
			if (!planMap.containsKey(deploy.getPolicyId())) {
				UnifiedPolicy relationPlan = PolicyManagementServiceImpl
						.getInstance().loadUnifiedPolicyById(
								deploy.getPolicyId());
				planMap.put(deploy.getPolicyId(), relationPlan);
			}
		}

		for (HypervisorPolicyMap deploy : this.unDeployPolicy) {
			if (!planMap.containsKey(deploy.getPolicyId())) {
				UnifiedPolicy relationPlan = PolicyManagementServiceImpl
						.getInstance().loadUnifiedPolicyById(
								deploy.getPolicyId());
				planMap.put(deploy.getPolicyId(), relationPlan);
			}
		}

		// undeploy relationplan
		Map<Integer, List<ProtectedResourceIdentifier>> unDeployResourceMap = new HashMap<Integer, List<ProtectedResourceIdentifier>>();
		// Undeploy requests are grouped by plan. Each request becomes an
		// AutoProtectionResourceIdentifier when it carries an inventory type, otherwise a plain
		// identifier. Its type is container_esx for containers and node for everything else.
		for (HypervisorPolicyMap deploy : this.unDeployPolicy) {
			if (!unDeployResourceMap.containsKey(deploy.getPolicyId())) {
				List<ProtectedResourceIdentifier> nodes = new ArrayList<ProtectedResourceIdentifier>();
				unDeployResourceMap.put(deploy.getPolicyId(), nodes);
			}

			ProtectedResourceIdentifier identifier = new ProtectedResourceIdentifier();
			if (deploy.getInventoryType() != null) {
				identifier = new AutoProtectionResourceIdentifier();
				((AutoProtectionResourceIdentifier) identifier)
						.setInventoryType(deploy.getInventoryType());
				((AutoProtectionResourceIdentifier) identifier)
						.setHypervisorType(HypervisorInventoryType
								.getHypervisorType(deploy.getInventoryType()));
			}
			identifier.setId(deploy.getEntityId());
			identifier
					.setType(deploy.isContainer() ? ProtectedResourceType.container_esx: ProtectedResourceType.node);
			unDeployResourceMap.get(deploy.getPolicyId()).add(identifier);
		}

        for(int policyId : unDeployResourceMap.keySet())
        {
            if(unDeployResourceMap.get(policyId).isEmpty())
                continue;
            // Unassigning happens before any assignment, so a resource moved between plans is
            // released first.
            policyService.unassignPolicy(planMap.get(policyId),
                    unDeployResourceMap.get(policyId), 8);
        }

		// deploy relation plan
		for (HypervisorPolicyMap deploy : this.deployPolicy) {
			// Each deploy entry is assigned separately, and its plan id is recorded so deployment
			// runs only once per plan.
			policyService.assignUnifiedPolicyForAutoProtection(
					planMap.get(deploy.getPolicyId()),
					deploy.getEntityId(), 8,
					deploy.getInventoryType());
			deployPlanId.add(deploy.getPolicyId());
		}

		// For each assigned plan, ASBU settings are deployed first. The plan is then marked
		// Deploying, and deployment is started right away.
		for (int planId : deployPlanId) {
			ASBUDestinationManager.getInstance().doASBUSettingsDeployment(
					planMap.get(planId));
			policyService.updatePolicyStatus(planId, PlanStatus.Deploying);
			policyService.getPolicyDeploymentScheduler()
					.doDeploymentNowByPlanId(planId);
		}
	}
	

}
