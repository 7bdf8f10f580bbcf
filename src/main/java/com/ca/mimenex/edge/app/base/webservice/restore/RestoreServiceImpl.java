/*
 * Builds the parameter object a restore needs for one node: the node itself, its plan GUID, a list
 * of restore proxies, share folder or RPS destinations and a datastore UUID. getRestoreParameter
 * fills a RestoerParameter in ordered steps, and most proxy steps act only when earlier ones left
 * the proxy list null or empty, while the Linux file restore step replaces it. Lookups go through
 * a node service, the policy management singleton and a share folder service held as fields. If no
 * step chose a proxy, the node is its own proxy, and an empty list ends in a fault.
 * getDsUuid4remoteNode resolves the datastore for replicated nodes from their plan.
 */
package com.ca.mimenex.edge.app.base.webservice.restore;

import com.mimenex.jpa.policy.model.PolicyHostMap;
import com.ca.arcflash.rps.webservice.data.policy.RPSPolicy;
import com.ca.arcflash.rps.webservice.data.policy.RPSReplicationSettings;
import com.ca.arcflash.webservice.data.backup.BackupRPSDestSetting;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.INodeService;
import com.ca.mimenex.edge.app.base.webservice.IRestoreService;
import com.ca.mimenex.edge.app.base.webservice.IShareFolderManagementService;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.destination.sharefolder.ShareFolderDestinationInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.RPSPolicyWrapper;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoerParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoreInputParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoreInputParameter.RestoreType;
import com.ca.mimenex.edge.app.base.webservice.contract.vSphere.VSphereProxyInfo;
import com.ca.mimenex.edge.app.base.webservice.destinationmanagement.ShareFolderManageServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.rps.webservice.contract.rps.node.RPSDataStoreNode;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RestoreServiceImpl implements IRestoreService {

	private static final Logger logger = Logger.getLogger(RestoreServiceImpl.class);

	/**
	 * Serves every node lookup below: node details, plan GUID, nodes by id, remote RPS, proxy by
	 * host and nodes by group.
	 */
	private INodeService nodeService = new NodeServiceImpl();

	private PolicyManagementServiceImpl policyManagementServiceImpl = PolicyManagementServiceImpl.getInstance();

	private IShareFolderManagementService sharefolderService = new ShareFolderManageServiceImpl();

	EdgeWebServiceImpl serviceImpl;

	public RestoreServiceImpl(EdgeWebServiceImpl serviceImpl) {
		this.serviceImpl = serviceImpl;
	}

	@Override
	public RestoerParameter getRestoreParameter(RestoreInputParameter inputParam) throws EdgeServiceFault {
		RestoerParameter result = new RestoerParameter();
		Node nodeInfo;
		// Only a Linux D2D server restore reloads the node by id; other types use the node object
		// the caller passed.
		if (inputParam.getRestoreType() == RestoreType.restoreLinuxD2DServer) {
			nodeInfo = nodeService.getNodeDetailInformation(inputParam.getNode().getId());
		} else {
			nodeInfo = inputParam.getNode();
		}
		if (nodeInfo == null) {
			logger.error("getRestoreParameter():nodeInfo is null.");
			// A missing node aborts with Node_Restore_Get_Param_Failed and an empty message.
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_Restore_Get_Param_Failed, "");
		}
		result.setNode(nodeInfo);
		// set Data Store UUID for Basic Office365, CIFS,and SharePoint restore
		result.setDatastoreUuid(inputParam.getDatastoreUuid());
		// A plan GUID is looked up only for stored nodes with a positive id; otherwise it stays
		// unset, which lets the RPS choice below apply.
		if (nodeInfo.getId() > 0) {
			result.setPlanGuid(nodeService.getPolicyGUIDbyNodeId(nodeInfo.getId()));
		}
		List<Integer> ids = new ArrayList<Integer>();

		// for VM which plan is deleted from MSP, the plan guid in node
		// will be null, need try to get rps from ds.
		if (inputParam.getRpsNodeId() > 0
				&& (result.getPlanGuid() == null || "".equals(result.getPlanGuid()))) {
			ids.add(inputParam.getRpsNodeId());
		} else {
			if (inputParam.getShareFolderBrowseId() > 0)
				ids.add(inputParam.getShareFolderBrowseId());
		}
		// With neither id positive the proxy list stays null, so the later fallbacks decide.
		if (ids.size() > 0) {
			List<Node> nodes = nodeService.getNodeListByIDs(ids);
			result.setRestoreProxy(nodes);
			logger.debug("proxy List size is " + result.getRestoreProxy().size());
		}
		// imported from rps replication, and current not mtd, and plan from
		// msp.
		if (nodeInfo.getId() > 0
				&& nodeInfo.isImportedFromRPSReplication()
				&& !nodeInfo.isLinuxNode()
				&& (result.getRestoreProxy() == null || result.getRestoreProxy().size() == 0)) {
			// Asks for the RPS that the node's MSP plan maps it to; null means the current plan is
			// not from MSP.
			VSphereProxyInfo rpsInfo = nodeService.getRps4RemoteNode(nodeInfo.getId());
			if (rpsInfo != null) {
				logger.info("get RPS node from MSP plan.");

				// A chosen RPS id of 0 means the user picked none, so the plan's RPS is used.
				if (inputParam.getRpsNodeId() == 0
						|| inputParam.getRpsNodeId() == rpsInfo.getVmHostID())
				// user not choose rps from UI, or choose the RPS same as from
				// plan.
				{
					Node node = new Node();
					node.setHostname(rpsInfo.getVSphereProxyName());
					// The protocol is stored as its enum ordinal and the port as a string, as Node
					// expects.
					node.setD2dProtocol(rpsInfo.getVSphereProxyProtocol().ordinal());
					node.setD2dPort(String.valueOf(rpsInfo.getvSphereProxyPort()));
					node.setD2DUUID(rpsInfo.getVSphereProxyUuid());
					node.setUsername(rpsInfo.getVSphereProxyUsername());
					node.setPassword(rpsInfo.getVSphereProxyPassword());
					node.setId(rpsInfo.getVmHostID());
					List<Node> nodes = new ArrayList<Node>();
					nodes.add(node);
					result.setRestoreProxy(nodes);
				} else {// user select another RPS. This node maybe is not
						// protected by this RPS now, it can't use proxy get
						// from MSP, just use this RPS as proxy.
					logger.info(
							"browse RPS is not same with RPS get from Plan. This node in this RPS is not protected by plan now. Use browse RPS as restore proxy.");
					List<Integer> id = new ArrayList<Integer>();
					id.add(inputParam.getRpsNodeId());
					List<Node> nodes = nodeService.getNodeListByIDs(id);
					result.setRestoreProxy(nodes);
				}
			} else {
				// If Node imported from rps replication but current Plan is not
				// from MSP, there is no node mapping to this RPS by plan.
				if (inputParam.getRpsNodeId() > 0) {
					logger.info("Can not find RPS from policy, user browse RPS as restore proxy.");
					List<Integer> id = new ArrayList<Integer>();
					id.add(inputParam.getRpsNodeId());
					List<Node> nodes = nodeService.getNodeListByIDs(id);
					result.setRestoreProxy(nodes);
				}
			}
		}

		// Generic fallback for stored nodes still without a proxy: the proxy recorded for the
		// host.
		if (nodeInfo.getId() > 0
				&& (result.getRestoreProxy() == null || result.getRestoreProxy().size() == 0)) {
			Node proxyInfo = null;
			try {
				// Failures here are only logged, leaving proxyInfo null so later steps still run.
				proxyInfo = nodeService.getProxyInfoByHostId(nodeInfo.getId());
			} catch (Exception e) {
				// the proxy info may not be found (e.g. for an imported VM
				// whose plan was deleted), so the exception is only logged.
				logger.debug("getRestoreParameter(): can not find proxy by nodeId = " + nodeInfo.getId());
			}
			if (proxyInfo != null) {
				List<Node> nodes = new ArrayList<Node>();
				nodes.add(proxyInfo);
				result.setRestoreProxy(nodes);
			}
		}
		if (nodeInfo.isLinuxNode()
				&& (result.getRestoreProxy() == null || result.getRestoreProxy().size() == 0)) {
			// The gateway from the request takes precedence over the node's own gateway when
			// choosing which Linux D2D servers to list.
			int gateWatId = inputParam.getCurrentGateway() != null ? inputParam.getCurrentGateway().getRecordId()
					: nodeInfo.getGatewayId().getRecordId();
			result.setRestoreProxy(nodeService.getNodesByGroup(gateWatId, 0, NodeServiceImpl.GROUP_TYPE_LINUX_D2D_SERVER));
		}

		// A positive share folder id wins and is loaded with its password; otherwise the folder
		// object from the request is passed through.
		if (inputParam.getShareFolderDestinationId() > 0) {
			result.setDestinationShareFolder(
					sharefolderService.getSharedFolderWithpassword(inputParam.getShareFolderDestinationId()));
		} else if (inputParam.getDestinationShareFolder() != null) {
			result.setDestinationShareFolder(inputParam.getDestinationShareFolder());
		}

		if (inputParam.getDestinationRPS() != null) {
			result.setDestinationRPS(inputParam.getDestinationRPS());
		}

		// for D2D(not from RPS) Linux restore file
		if (nodeInfo.getId() > 0
				&& inputParam.getRestoreType() == RestoreType.restoreLinuxFile) {

			// For Linux file restore the node's plan decides the destination: a vSphere
			// configuration with a D2D or RPS destination type gives a share folder from its path
			// and credentials, otherwise its RPS destination setting is used.
			PolicyHostMap policyHostMap = policyManagementServiceImpl.getPolicyHostMapByHostId(nodeInfo.getId());
			if (policyHostMap != null) {
				UnifiedPolicy policy = policyManagementServiceImpl.loadUnifiedPolicyById(policyHostMap.getPolicyid());
				if (policy != null) {
					boolean isD2dOrRPSDestType = false;
					BackupRPSDestSetting rpsDestSetting = null;
					if (policy.getVSphereBackupConfiguration() != null) {
						isD2dOrRPSDestType = policy.getVSphereBackupConfiguration().isD2dOrRPSDestType();
						if (isD2dOrRPSDestType) {
							ShareFolderDestinationInfo sharefolderInfo = new ShareFolderDestinationInfo();
							sharefolderInfo.setPath(policy.getVSphereBackupConfiguration().getDestination());
							sharefolderInfo.setUserName(policy.getVSphereBackupConfiguration().getUserName());
							sharefolderInfo.setPassword(policy.getVSphereBackupConfiguration().getPassword());
							result.setDestinationShareFolder(sharefolderInfo);
						} else {
							rpsDestSetting = policy.getVSphereBackupConfiguration().getBackupRpsDestSetting();
						}
					}
					// support D2D import D2D (restore from D2D to RPS)
					else if (policy.getMspServerReplicationSettings() != null) {
						isD2dOrRPSDestType = false;
						RPSReplicationSettings lastRpsReplicationSettings = policy.getMspServerReplicationSettings();

						// get source RPS info
						RPSPolicy rp = policy.getRpsPolices().get(0).getRpsPolicy();
						rpsDestSetting = new BackupRPSDestSetting();
						rpsDestSetting.setRPSDataStoreDisplayName(
								rp.getRpsSettings().getRpsDataStoreSettings().getDataStoreDisplayName());

						rpsDestSetting.getRpsHost().setRhostname(lastRpsReplicationSettings.getHostName());
						rpsDestSetting.getRpsHost().setUsername(lastRpsReplicationSettings.getUserName());
						rpsDestSetting.getRpsHost().setPassword(lastRpsReplicationSettings.getPassword());
						// Protocol value 0 means HTTP; any other value means HTTPS.
						rpsDestSetting.getRpsHost().setHttpProtocol(lastRpsReplicationSettings.getProtocol() == 0);
						rpsDestSetting.getRpsHost().setPort(lastRpsReplicationSettings.getPort());
					}

					// set RPS node info to restorparam
					if (!isD2dOrRPSDestType && rpsDestSetting != null) {
						com.ca.mimenex.edge.app.rps.webservice.contract.rps.node.RPSDataStoreNode rpsNode = new RPSDataStoreNode();
						rpsNode.setNode_name(rpsDestSetting.getRpsHost().getRhostname());
						rpsNode.setUsername(rpsDestSetting.getRpsHost().getUsername());
						rpsNode.setPassword(rpsDestSetting.getRpsHost().getPassword());
						rpsNode.setPort(rpsDestSetting.getRpsHost().getPort());
						// Maps the HTTP flag back to the Protocol ordinal, the reverse of the
						// conversion above.
						rpsNode.setProtocol(rpsDestSetting.getRpsHost().isHttpProtocol() ? Protocol.Http.ordinal()
								: Protocol.Https.ordinal());
						rpsNode.setDatastoreInfo(new com.ca.arcflash.rps.webservice.data.ds.DataStoreStatusListElem());
						rpsNode.getDatastoreInfo()
								.setDataStoreSetting(new com.ca.arcflash.rps.webservice.data.ds.DataStoreSettingInfo());
						rpsNode.getDatastoreInfo().getDataStoreSetting()
								.setDisplayName(rpsDestSetting.getRPSDataStoreDisplayName());
						result.setDestinationRPS(rpsNode);
					}
				}
			}
		}
		// For Linux file restore the proxy list is always replaced by the gateway's Linux D2D
		// servers, discarding any proxy chosen above.
		if (inputParam.getRestoreType() == RestoreType.restoreLinuxFile) {
			int gateWatId = inputParam.getCurrentGateway() != null ? inputParam.getCurrentGateway().getRecordId()
					: nodeInfo.getGatewayId().getRecordId();
			result.setRestoreProxy(nodeService.getNodesByGroup(gateWatId, 0, NodeServiceImpl.GROUP_TYPE_LINUX_D2D_SERVER));
			logger.debug("proxy List size is " + result.getRestoreProxy().size());
		}

		// Null means no step set a list, so the node restores through itself; an empty list from a
		// lookup is left as is and fails below.
		if (result.getRestoreProxy() == null) {
			logger.debug("set node itself as restore proxy.");
			List<Node> nodes = new ArrayList<Node>();
			nodes.add(result.getNode());
			result.setRestoreProxy(nodes);
		}
		// A lookup can return an empty list, and a restore with no proxy cannot proceed, so this
		// raises the same fault as a missing node.
		if (result.getRestoreProxy().size() == 0) {
			logger.error("restore proxy size is 0.");
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_Restore_Get_Param_Failed, "");
		}

		// for the replication mode D2D2D, need to add datastore for Basic
		// Office365, CIFS,
		// and SharePoint restore
		if ((inputParam.getRpsNodeId() > 0 || nodeInfo.isOffice365Node() || nodeInfo.isCIFSNode()
				|| nodeInfo.isSharePointNode()) && nodeInfo.isImportedFromRPSReplication() && !nodeInfo.isLinuxNode()) {
			// Protect Office365 from MSP, the plan need be cleared, so that
			// restore can do,
			// as the data is imported from remote rps, and the plan is from MSP
			result.setPlanGuid("");

			// Add ds--for basic office365, cifs and sharepoint from MSP. the
			// ds_uuid need be added , as the data is imported from remote rps,
			// and the plan is from MSP
			if (result.getDatastoreUuid() == null) {
				// Runs for non-Linux nodes imported from RPS replication that have a chosen RPS or
				// are Office365, CIFS or SharePoint nodes; the plan GUID has just been cleared,
				// and a datastore UUID from the request is kept, with the plan lookup used only
				// when none was given, so it may remain null.
				result.setDatastoreUuid(getDsUuid4remoteNode(nodeInfo.getId()));
			}
		}

		logger.debug(result.getStringValueOfParam(false));
		return result;
	}

	/**
	 * Finds the node's plan through its policy host map, reads the replication policy UUID from
	 * the MSP replication settings, and returns the datastore name of the RPS policy with that id.
	 * Returns null when there is no map, no replication settings, no UUID, no RPS policy list or
	 * no match.
	 */
	private String getDsUuid4remoteNode(int nodeId) throws EdgeServiceFault {
		UnifiedPolicy policy;
		try {
			PolicyHostMap policyHostMap = policyManagementServiceImpl.getPolicyHostMapByHostId(nodeId);
			if (policyHostMap == null) {
				return null;
			}
			// If no policy is found, the null dereference below is caught by the generic handler,
			// which logs it and returns null.
			policy = PolicyManagementServiceImpl.getInstance().getUnifiedPolicyById(policyHostMap.getPolicyid());
			if (policy.getMspServerReplicationSettings() == null)
				return null;
			String uuid = policy.getMspServerReplicationSettings().getReplicationPolicySettings().getUuid();
			List<RPSPolicyWrapper> rpsPlicyList = policy.getRpsPolices();
			if (rpsPlicyList != null && uuid != null) {
				for (RPSPolicyWrapper item : rpsPlicyList) {
					// The first RPS policy whose id equals the replication UUID wins; its
					// datastore name, not its display name, is returned.
					if (item.getRpsPolicy().getId().equals(uuid)) {
						return item.getRpsPolicy().getRpsSettings().getRpsDataStoreSettings().getDataStoreName();
					}
				}
			}
		} catch (EdgeServiceFault e1) {
			// Service faults reach the caller unchanged, while any other exception is logged and
			// turned into a null result.
			throw e1;
		} catch (Exception e2) {
			logger.error(
					"[RestoreServiceImpl]getDsUuid4remoteNode(): there is a error when get datastore uuid by node id.",
					e2);
		}

		return null;
	}

}
