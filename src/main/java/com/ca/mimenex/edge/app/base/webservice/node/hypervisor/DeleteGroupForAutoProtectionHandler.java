/*
 * Handles a group deletion for auto protection: prepare builds a single container-level policy
 * mapping from the policy id, container id, group uuid and inventory type held by the base
 * handler, and adds it to the unDeployPolicy list.
 */
package com.ca.mimenex.edge.app.base.webservice.node.hypervisor;

import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorPolicyMap;

class DeleteGroupForAutoProtectionHandler extends BaseNotifyForAutoProtectionHandler{
	DeleteGroupForAutoProtectionHandler(HypervisorEntityChangeInfo hypervisorEntityChangeInfo){		
		super(hypervisorEntityChangeInfo);
	}
	
	@Override
	void prepare() throws EdgeServiceFault{
		logger.info("deleteGroupForAutoProtection, groupUuid : "+groupUuid);
		HypervisorPolicyMap policyMap = new HypervisorPolicyMap();
		policyMap.setPolicyId(policyId);
		policyMap.setEntityId(containerId);
		// Marks the mapping as a whole container, so the undeploy targets the group identified by
		// groupUuid rather than one entity.
		policyMap.setContainer(true);
		policyMap.setEntityUUID(groupUuid);
		policyMap.setInventoryType(inventoryType);
		unDeployPolicy.add(policyMap);
	}
}
