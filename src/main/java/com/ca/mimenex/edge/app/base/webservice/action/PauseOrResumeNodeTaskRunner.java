/*
 * Pauses or resumes backup for a group of nodes through a single setNodesStatus call to one proxy
 * server. It then writes one activity-log entry per node and, for nodes that succeeded, updates
 * the host's plan enable status. mergeTask groups incoming entities by key under a clone. The
 * constructor takes that clone's merged list, and excute runs doPauseOrResumeNode over it. The
 * proxy, plan, enable flag and content flag are read from the first merged entity and kept in
 * fields that the logging helpers also use. Entities that fail are removed from entityInfos, so
 * whatever is left at the end is treated as succeeded.
 */
package com.ca.mimenex.edge.app.base.webservice.action;

import com.ca.arcflash.common.DataFormatUtil;
import com.ca.arcflash.webservice.data.ActionResultMessage;
import com.ca.arcflash.webservice.data.ActionResultMessageLevel;
import com.ca.arcflash.webservice.data.node.ArcNodeInfo;
import com.ca.arcflash.webservice.data.node.ArcNodeStatus;
import com.ca.arcflash.webservice.data.node.ArcNodeType;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.resources.messages.WebServiceFaultMessageRetriever;
import com.ca.mimenex.edge.app.base.serviceexception.CommonServiceException;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;
import com.ca.mimenex.edge.app.base.util.D2DWebServiceErrorMessages;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.action.ActionTaskParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.action.TaskEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Module;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeEnableStatus;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

public class PauseOrResumeNodeTaskRunner extends AbstractTaskRunner<TaskEntityInfo> implements
        IActionMergeTask<TaskEntityInfo> {

	private static final Logger logger = Logger.getLogger(PauseOrResumeNodeTaskRunner.class);
	private IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);
	private PolicyManagementServiceImpl policyManagementServiceImpl = PolicyManagementServiceImpl.getInstance();
	/**
	 * Merged entities for this run; this list is mutated during processing, and after the proxy
	 * call it holds only the entities to report as succeeded.
	 */
	private List<TaskEntityInfo> entityInfos = null;
	/**
	 * True means resume (ACTIVED status, ENABLE host status, resume messages and module); false
	 * means pause.
	 */
	private boolean nodeBackupJobEnable;
	private int proxyId;
	private int policyId;
	private int policyContentFlag;


	protected PauseOrResumeNodeTaskRunner() {}

	protected PauseOrResumeNodeTaskRunner(TaskEntityInfo entityKey,
			ActionTaskParameter<TaskEntityInfo> parameter, CountDownLatch doneSignal,
			ActionTaskManager<TaskEntityInfo> manager) {
		super(entityKey, parameter, doneSignal, manager);
		// Filled by mergeTask with every entity sharing the runner's key.
		entityInfos = entityKey.getMergeEntityInfos();
	}

	@Override
	protected void excute() {
		// The boolean result is discarded here; the outcome is reported only through the succeeded
		// and failed entity logs.
		doPauseOrResumeNode();
	}

	private boolean doPauseOrResumeNode() {
		// Nothing was merged, so there is nothing to send or log.
		if (entityInfos == null || entityInfos.isEmpty()) {
			logger.warn("PauseOrResumeNodeTaskRunner, entityInfos is null!");
			return true;
		}

		String planGlobalUuid = entityInfos.get(0).getPolicyGlobalUuid();
		proxyId = entityInfos.get(0).getProxyId();
		// Without a positive proxy id no call is made, and every merged entity is logged as failed
		// with the plan-type message.
		if (proxyId <= 0) {
			addFailedLog(EdgeCMWebServiceMessages.getMessage("submitNodePauseResumeJobFailed_PlanType"));
			return false;
		}

		this.policyId = entityInfos.get(0).getPolicyId();
		this.nodeBackupJobEnable = entityInfos.get(0).isNodeBackupJobEnable();
		this.policyContentFlag = entityInfos.get(0).getPolicyContentFlag();
		// Content flags with neither backup task type give UNKNOWN, and the method returns without
		// logging any entity.
		ArcNodeType nodeType = getArcNodeType();
		if(nodeType == ArcNodeType.UNKNOWN){
			return true;
		}

		Map<String, TaskEntityInfo> taskEntityInfoMap = new HashMap<String, TaskEntityInfo>();
		List<ArcNodeInfo> arcNodes = new ArrayList<ArcNodeInfo>();
		Iterator<TaskEntityInfo> iEntityInfo = entityInfos.iterator();
		while(iEntityInfo.hasNext()) {
			TaskEntityInfo entityInfo = iEntityInfo.next();
			// The plan check applies only to entities flagged for validation, and only rejects a
			// resume; a pause of a node under a disabled plan still goes through.
			if(entityInfo.isValidatePlanEnable()) {
				if (nodeBackupJobEnable && !entityInfo.isPolicyEnable()) {
					addFailedLog(Severity.Error, entityInfo, EdgeCMWebServiceMessages.getMessage("submitNodePauseResumeJobWarn_PlanDisable"));
					iEntityInfo.remove();
					continue;
				}
			}
			// The host uuid is the key used to match proxy results back to entities, so an entity
			// without one is logged as failed and dropped before the call.
			if(StringUtil.isEmptyOrNull(entityInfo.getHostUuid())) {
				addFailedLog(Severity.Error, entityInfo, "");
				iEntityInfo.remove();
				continue;
			}
			ArcNodeInfo node = new ArcNodeInfo();

			node.setNodeuuid(entityInfo.getHostUuid());
			node.setType(nodeType);
			arcNodes.add(node);
			// If two entities share a host uuid, both nodes are sent, but the map keeps only the
			// later entity for result matching.
			taskEntityInfoMap.put(entityInfo.getHostUuid(), entityInfo);
		}

		logger.debug("[PauseOrResumeNodeTaskRunner] start. policyGlobalUuid : "+planGlobalUuid+", isEnable : "+nodeBackupJobEnable);

		// Every entity was rejected above and already has a failure entry, so the proxy is not
		// contacted.
		if(arcNodes.isEmpty()){
			return true;
		}

		try {
			List<ActionResultMessage>  resultList = setNodesStatus(proxyId, planGlobalUuid, arcNodes,
					nodeBackupJobEnable? ArcNodeStatus.ACTIVED:ArcNodeStatus.PAUSED);
			if(resultList != null && !resultList.isEmpty()) {
				for(ActionResultMessage resultMsg : resultList) {
					// Any result whose uuid matches a sent entity marks that entity failed,
					// whatever its level; results with empty or unknown uuids are ignored.
					if(resultMsg != null && !StringUtil.isEmptyOrNull(resultMsg.getNodeuuid()) && taskEntityInfoMap.containsKey(resultMsg.getNodeuuid())) {
						String msg = "";
						try{
							// If the error text cannot be built, msg stays empty and the failure
							// is still logged with the converted severity.
							msg = D2DWebServiceErrorMessages.getMessage(String.valueOf(resultMsg.getErrorcode()), resultMsg.getParameters());
						}catch(Exception e){
							logger.error("[PauseOrResumeNodeTaskRunner] getD2DMessage failed, " +
									"NodeName is "+(taskEntityInfoMap.get(resultMsg.getNodeuuid()).getNodeName())+
									", errorCode : "+resultMsg.getErrorcode(), e);
						}
						addFailedLog(convertSeverity(resultMsg.getMessagelevel()),
								taskEntityInfoMap.get(resultMsg.getNodeuuid()), msg);
						// Removing the entity keeps addSucceedLogAndUpateHostStatus from also
						// reporting it as succeeded.
						entityInfos.remove(taskEntityInfoMap.get(resultMsg.getNodeuuid()));

					}
				}
			}
			addSucceedLogAndUpateHostStatus();
			return true;
		}catch (Exception e) {
			logger.error("[PauseOrResumeNodeTaskRunner] failed policyGlobalUuid : "+planGlobalUuid, e);
			String errorMessage = "";
			// Proxied service calls wrap checked exceptions this way, so the wrapped cause is
			// unwrapped before it is classified.
			if (e instanceof UndeclaredThrowableException) {
				e = (Exception) ((UndeclaredThrowableException) e).getUndeclaredThrowable();
			}

			// The error text is chosen in this order: version too low, an EdgeServiceFault's own
			// fault bean, a SOAP fault string, and otherwise the general service error.
			if(CommonServiceException.isVersionLowException(e)){
				EdgeServiceFaultBean fault = new EdgeServiceFaultBean(
						EdgeServiceErrorCode.Node_D2D_Server_Version_Not_Match, null);
				errorMessage = WebServiceFaultMessageRetriever.getErrorMessage(
						DataFormatUtil.getServerLocale(), fault);
			}else if (e instanceof EdgeServiceFault) {
				EdgeServiceFaultBean fault = ((EdgeServiceFault) e).getFaultInfo();
				errorMessage = WebServiceFaultMessageRetriever.getErrorMessage(
						DataFormatUtil.getServerLocale(), fault);
			}else if (e instanceof SOAPFaultException) {
				errorMessage = ((SOAPFaultException)e).getFault().getFaultString();
			}else{
				EdgeServiceFaultBean fault = new EdgeServiceFaultBean(
						EdgeServiceErrorCode.Common_Service_General, null);
				errorMessage = WebServiceFaultMessageRetriever.getErrorMessage(
						DataFormatUtil.getServerLocale(), fault);
			}

			// Entities removed earlier already have their own failure entry and are no longer in
			// entityInfos, so each remaining entity gets exactly one entry here.
			addFailedLog(errorMessage);

			return false;
		}
	}

	/**
	 * The D2D check comes first, so a content flag that has both task types yields AGENT.
	 */
	private ArcNodeType getArcNodeType() {
		ArcNodeType nodeType = ArcNodeType.UNKNOWN;
		if(Utils.hasD2DBackupTask(policyContentFlag)){
			nodeType = ArcNodeType.AGENT;
		}else if(Utils.hasHbbuBackupTask(policyContentFlag)){
			nodeType = ArcNodeType.VM;
		}
		return nodeType;
	}

	private List<ActionResultMessage> setNodesStatus(int proxyId, String planGlobalUuid,
			List<ArcNodeInfo> arcNodes, ArcNodeStatus nodeStatus) throws EdgeServiceFault {

		// The try-with-resources closes the connection after the call, whether it returns or
		// throws.
		try (D2DConnection connection = connectionFactory.createD2DConnection(proxyId)) {
			logger.info("[PauseOrResumeNodeTaskRunner] setNodesStatus() start call. policyGlobalUuid : "+planGlobalUuid+", proxyId : "+proxyId);
			List<ActionResultMessage> result = connection.getService().setNodesStatus(arcNodes,
					planGlobalUuid, nodeStatus);
			logger.info("[PauseOrResumeNodeTaskRunner] setNodesStatus() end call. policyGlobalUuid : "+planGlobalUuid);
			return result;
		}
	}

	private void addSucceedLogAndUpateHostStatus() {
		// Each entity still in the list gets an Information log, is added to the succeeded
		// entities, and has its enable status for policyId set to ENABLE when resuming or
		// SINGLE_DISABLE when pausing.
		for(TaskEntityInfo entityInfo : entityInfos) {
			NodeEnableStatus nodeEnableStatus = null;
			if(nodeBackupJobEnable) {
				nodeEnableStatus = NodeEnableStatus.ENABLE;
			} else {
				nodeEnableStatus = NodeEnableStatus.SINGLE_DISABLE;
			}
			String message = EdgeCMWebServiceMessages.getMessage(nodeBackupJobEnable? "submitNodeResumeJobSuc":
						"submitNodePauseJobSuc", entityInfo.getNodeName(), "");

			generateLog(proxyId, entityInfo.getHostId(), entityInfo.getNodeName(), Severity.Information, message);

			addSucceedEntities(entityInfo);
			logger.info("[PauseOrResumeNodeTaskRunner] UpateHostStatus() policyId : "+policyId+", hostId : "+
					entityInfo.getHostId()+", nodeEnableStatus : "+nodeEnableStatus.getValue());
			policyManagementServiceImpl.updateHostPolicyEnableStatus(entityInfo.getHostId(), policyId,
					nodeEnableStatus.getValue());
		}
	}

	private void addFailedLog(Severity severity, TaskEntityInfo entityInfo, String errorMessage) {
		String message = EdgeCMWebServiceMessages.getMessage(nodeBackupJobEnable? "submitNodeResumeJobFailed":"submitNodePauseJobFailed", entityInfo.getNodeName(), errorMessage);
		// The returned log id, which is 0 if writing the log failed, links the failed entity to
		// its activity-log entry.
		long logId = generateLog(proxyId, entityInfo.getHostId(), entityInfo.getNodeName(), severity, message);
		addFailedEntities(entityInfo, logId);
	}

	/**
	 * Logs the same error against every entity in entityInfos; it is used when no per-node result
	 * exists, such as a bad proxy id or a failed call.
	 */
	private void addFailedLog(String errorMessage) {
		for(TaskEntityInfo entityInfo : entityInfos) {
			String message = EdgeCMWebServiceMessages.getMessage(nodeBackupJobEnable? "submitNodeResumeJobFailed":
				"submitNodePauseJobFailed", entityInfo.getNodeName(), errorMessage);
			long logId = generateLog(proxyId, entityInfo.getHostId(), entityInfo.getNodeName(), Severity.Error, message);
			addFailedEntities(entityInfo, logId);
		}
	}

	/**
	 * Builds the activity-log entry under the ResumeNodes or PauseNodes module, with the proxy as
	 * the server host. If the log service throws, the error is logged and 0 is returned instead of
	 * an id.
	 */
	private long generateLog(int proxyId, int nodeId, String nodeName, Severity severity, String message) {
		ActivityLog log = new ActivityLog();
		log.setModule(nodeBackupJobEnable? Module.ResumeNodes : Module.PauseNodes);
		log.setSeverity(severity);
		log.setTime(new Date());
		log.setMessage(message);
		log.setServerHostId(proxyId);
		log.setHostId(nodeId);
		log.setNodeName(nodeName);

		try {
			return logService.addLog(log);
		} catch (Exception e) {
			logger.error(e);
		}

		return 0;
	}

	/**
	 * Message levels other than INFO, ERROR and WARNING are reported as Error.
	 */
	private Severity convertSeverity(ActionResultMessageLevel messageLevel) {
		switch (messageLevel) {
		case INFO:
			return Severity.Information;
		case ERROR:
			return Severity.Error;
		case WARNING:
			return Severity.Warning;
		default:
			return Severity.Error;
		}
	}

	@Override
	public List<TaskEntityInfo> mergeTask(List<TaskEntityInfo> parameter) {
		if(parameter == null || parameter.isEmpty()) {
			return parameter;
		}

		List<TaskEntityInfo> outParams = new ArrayList<TaskEntityInfo>();
		Map<String, TaskEntityInfo> entityMap = new HashMap<String, TaskEntityInfo>();
		Iterator<TaskEntityInfo> iEntityInfo = parameter.iterator();
		while(iEntityInfo.hasNext()) {
			TaskEntityInfo entityInfo = iEntityInfo.next();
			if(entityMap.containsKey(entityInfo.getKey())) {
				entityMap.get(entityInfo.getKey()).getMergeEntityInfos().add(entityInfo);
			}else {
				TaskEntityInfo newEntityInfo = entityInfo.clone();
				newEntityInfo.getMergeEntityInfos().add(entityInfo);
				entityMap.put(entityInfo.getKey(), newEntityInfo);
				outParams.add(newEntityInfo);
			}
		}

		return outParams;
	}

}
