/*
 * Deploys and removes the SharePoint backup part of a unified plan on the node ids carried by a
 * deployment task. The work itself is done by PolicyManagementServiceImpl, and
 * TaskDeploymentResultHandlerProxy then records a status and an activity log for each node. The
 * same class serves as a post-save handler, which records the proxy's SharePoint role and works
 * out which nodes' assignment status changed. It is also a content handler carrying a
 * SharePointBackupConfiguration, and a preprocessor that merges SharePoint tasks and drops deploy
 * tasks whose proxy still needs an agent install. The taskUUID field is shared state: the
 * constructors seed it, each deploy or remove call overwrites it from the plan, and getTaskUUID
 * turns null into an empty string.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeEsxDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHyperVDao;
import com.ca.mimenex.edge.app.base.common.ObjectDeepComparer;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.AgentInstallationInPlanHelper;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyUnDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.exception.DeploymentException;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.ITaskPreprocessor;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SharePointNodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.SharePointBackupConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SharePointBackupTaskDeployment implements ITaskDeployment, ITaskPostSavePolicy, ITaskContentHandler<SharePointBackupConfiguration>, ITaskPreprocessor, ITaskPostDeployment
{
    private static Logger logger = Logger.getLogger(SharePointBackupTaskDeployment.class);
    
    /**
     * Singleton service used for every deploy, remove, node-assignment and task-merge call below.
     */
    private PolicyManagementServiceImpl policyManagementServiceImpl;
    private IEdgeConnectInfoDao connectInfoDao;
    private IEdgeEsxDao esxDao;
    /**
     * Used only by removeNode, to delete the host record of each node id.
     */
    private IEdgeHostMgrDao edgeHostMgrDao;
    private IEdgeHyperVDao edgeHypervDao;
    /**
     * Starts as DeployUtil.defaultTaskUUID and is replaced by the configuration's plan task UUID,
     * first in the content constructor and again on each deploy or remove; the latest call wins.
     */
    private String taskUUID;
    private TaskDeploymentResultHandlerProxy deployResultHandler;
    /**
     * Stays null when built with the no-arg constructor, which is how the factory builds deploy,
     * post-save and preprocessor instances; getUniqueKey treats null as proxy id 0.
     */
    private SharePointBackupConfiguration taskContent;
    
    public SharePointBackupTaskDeployment()
    {
        policyManagementServiceImpl = PolicyManagementServiceImpl.getInstance();
        this.connectInfoDao = DaoFactory.getDao(IEdgeConnectInfoDao.class);
        this.esxDao = DaoFactory.getDao(IEdgeEsxDao.class);
        this.edgeHostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);
        this.edgeHypervDao = DaoFactory.getDao(IEdgeHyperVDao.class);
        taskUUID = DeployUtil.defaultTaskUUID;
        deployResultHandler = new TaskDeploymentResultHandlerProxy();
    }
    
    /**
     * Calls this() first so the DAOs and result handler exist, then replaces the default UUID; a
     * null taskContent fails here with a NullPointerException.
     */
    public SharePointBackupTaskDeployment(SharePointBackupConfiguration taskContent)
    {
        this();
        this.taskContent = taskContent;
        taskUUID = taskContent.getPlanTaskUUID();
    }
    
    /**
     * Returns true only when the service call produced no errors according to DeployUtil.hasError
     * and did not throw.
     */
    public boolean deployTask(PolicyDeploymentTask task, UnifiedPolicy plan)
    {
        logger.info("Start deploy SharePoint backup policy");
        boolean result = deployUnifiedPolicy(task, plan);
        logger.info("End deploy unified SharePoint backup policy");
        return result;
    }
    
    public boolean removeTask(PolicyUnDeploymentTask task)
    {
        logger.info("Start remove SharePoint backup policy");
        boolean result = removeUnifiedPolicy(task);
        logger.info("End remove SharePoint backup policy");
        return result;
    }

    /**
     * Task parameters are cast unchecked to a List of node ids. Proxy id, name and UUID are read
     * before the try block, so a plan without a SharePoint configuration or proxy node throws here
     * rather than reaching handleException.
     */
    private boolean deployUnifiedPolicy(PolicyDeploymentTask task, UnifiedPolicy plan)
    {
        List<Integer> nodeIds = (List<Integer>)task.getTaskParameters();
        int proxyHostId = getProxyId(plan);
        String proxyHostname = getProxyName(plan);
        this.taskUUID = getPlanTaskUUID(plan);
        List<PolicyDeploymentError> errorList = null;
        boolean result = false;

        try
        {
            errorList = policyManagementServiceImpl.deploySharePoint(plan, nodeIds);
            // result is assigned before statuses are written, so if updateDeployStatusAndLog
            // throws, the handler still records the exception but the method returns the value
            // computed here.
            result = !DeployUtil.hasError(errorList);
            updateDeployStatusAndLog(task, errorList, proxyHostname, taskUUID);
        }
        catch(Exception e)
        {
         	// Exceptions from the service or from the status update go to the result handler
         	// together with the operation name, the proxy and the task type ordinal.
         	deployResultHandler.handleException("deploySharePointTask", task, e, proxyHostId, proxyHostname, taskUUID, getTaskType().ordinal());
        }
        
        return result;
    }
    
    /**
     * Same flow as deployment, but the plan is taken from the undeploy task itself rather than
     * passed in.
     */
    private boolean removeUnifiedPolicy(PolicyUnDeploymentTask task)
    {
        UnifiedPolicy undeployPolicy = task.getUnDeployContent();
        List<Integer> nodeIds = (List<Integer>)(task.getTaskParameters());
        int proxyId = getProxyId(undeployPolicy);
        taskUUID = getPlanTaskUUID(undeployPolicy);
        String proxyName = getProxyName(undeployPolicy);
        List<PolicyDeploymentError> errorList = null;
        boolean result = false;

        try
        {
            errorList = policyManagementServiceImpl.removeSharePointPolicy(undeployPolicy, nodeIds);
            result = !DeployUtil.hasError(errorList);
            updateDeployStatusAndLog(task, errorList, proxyName, taskUUID);
        }
        catch(Exception e)
        {
            deployResultHandler.handleException("removeSharePointTask", task, e, proxyId, proxyName, taskUUID, getTaskType().ordinal());        
        }
        
        return result;
    }
    
    /**
     * Chained getters with no null checks; each of the three helpers requires a SharePoint
     * configuration and, for the first two, a proxy node.
     */
    private int getProxyId(UnifiedPolicy policy)
    {
        return policy.getSharePointBackupConfiguration().getSharePointProxyNode().getId();
    }
    
    private String getProxyName(UnifiedPolicy policy)
    {
        return policy.getSharePointBackupConfiguration().getSharePointProxyNode().getHostname();
    }
    
    private String getPlanTaskUUID(UnifiedPolicy policy)
    {
    	return policy.getSharePointBackupConfiguration().getPlanTaskUUID();
    }
    
    /**
     * Applies the single error list to every node id. The task object is reused and its host id is
     * set before each log write and status update, so afterwards it holds the last node id. For
     * nodes [5, 7], both get one activity log and one status row built from the same result. An
     * empty list writes only the two log lines.
     */
    private void updateDeployStatusAndLog(PolicyDeploymentBaseTask task, List<PolicyDeploymentError> deployResult, String proxyHostname, String taskUUID) throws DeploymentException
    {
        boolean hasError = DeployUtil.hasError(deployResult);
        logger.info("updateDeployStatusAndLog(): sharePoint node, Has errors: " + hasError);
        List<Integer> nodeIdList = getNodeIdList(task);
        for(Integer nodeId : nodeIdList)
        {
            task.setHostId(nodeId);
            deployResultHandler.writeActivityLogForTaskDeploy(task, deployResult, proxyHostname);
            deployResultHandler.updateTaskDeployStatusForNode(task, deployResult, proxyHostname, taskUUID, getTaskType().ordinal());
        }
        logger.info("updateDeployStatusAndLog(): Updating SharePoint deployment status and logs finished.");
    }
    
    private boolean isWholePolicyError(PolicyDeploymentError error)
    {
    	if(error.getSettingsType() == 0 && error.getErrorType() == 1)
    		return true;
    	return false;
    }
    
    private List<Integer> getNodeIdList(PolicyDeploymentBaseTask task)
    {
    	return (List<Integer>)(task.getTaskParameters());
    }

    /**
     * Maps the plan id to the proxy node id with the SharePoint role and the plan task UUID; both
     * save paths call it before updating assignment status.
     */
    private void updatePolicyD2DRoleTable(UnifiedPolicy policy)
    {
        String planTaskUUID = policy.getSharePointBackupConfiguration().getPlanTaskUUID();
        policyManagementServiceImpl.addPolicyD2DRoleMap(policy.getId(), policy.getSharePointBackupConfiguration().getSharePointProxyNode().getId(), D2DRole.SharePoint, planTaskUUID);
    }
    
    @Override
    public int savePolicyNodeAssignStatus(UnifiedPolicy policy) throws EdgeServiceFault
    {
        updatePolicyD2DRoleTable(policy);
        return policyManagementServiceImpl.savePolicyNodeAssignStatus(policy);
    }
    
    @Override
    public boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy, boolean planContentChanged) throws EdgeServiceFault
    {
        updatePolicyD2DRoleTable(newPolicy);
        return updateSharePointPolicyNodeAssignStatus(oldPolicy, newPolicy, planContentChanged);
    }    
    
    /**
     * Collects the deleted, content-changed and newly added nodes. When planContentChanged is
     * false, each protected resource that is not newly added is also deep-compared. Any whose
     * SharePoint node entry differs is appended once, because of the contains check. Example:
     * resources [1, 2, 3] with 3 newly added compares 1 and 2; if only node 2's entry differs, 2
     * joins the changed list.
     */
    private boolean updateSharePointPolicyNodeAssignStatus(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy, boolean planContentChanged) throws EdgeServiceFault
    {
        List<ProtectedResourceIdentifier> deletedNodes = policyManagementServiceImpl.getDeletedNodes(oldPolicy, newPolicy);
        List<ProtectedResourceIdentifier> contentChangedNodes = policyManagementServiceImpl.getPolicyContentChangedNodes(oldPolicy, newPolicy, planContentChanged);
        List<ProtectedResourceIdentifier> newAddedNodes = policyManagementServiceImpl.getNewlyAddedNodes(oldPolicy, newPolicy);
        
        if(!planContentChanged)
        {
            List<ProtectedResourceIdentifier> nodes = new ArrayList<ProtectedResourceIdentifier>();
            nodes.addAll(newPolicy.getProtectedResources());
            // removeAll relies on ProtectedResourceIdentifier equality to drop the newly added
            // entries.
            nodes.removeAll(newAddedNodes);
            
            for(ProtectedResourceIdentifier identifier : nodes)
            {
                if(deepCompareSharePointNodeInfo(oldPolicy, newPolicy, identifier.getId()) && !contentChangedNodes.contains(identifier))
                    contentChangedNodes.add(identifier);
            }
        }
        
        return policyManagementServiceImpl.updatePolicyNodeAssignStatus(oldPolicy, newPolicy, deletedNodes, contentChangedNodes, newAddedNodes);
    }

    /**
     * Returns true when the old and new node entries for the host are not deep-equal, which means
     * they differ.
     */
    private boolean deepCompareSharePointNodeInfo(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy, int hostId)
    {
        SharePointNodeForEdge oldEdgeNode = findSharePointNodeFromPolicy(oldPolicy, hostId);
        SharePointNodeForEdge newEdgeNode = findSharePointNodeFromPolicy(newPolicy, hostId);
        return !ObjectDeepComparer.isDeepEquals(newEdgeNode, oldEdgeNode, (Class[]) null);
    }

    /**
     * Linear search for the first entry with a matching host id; returns null when there is none,
     * and needs a non-null node list.
     */
    private SharePointNodeForEdge findSharePointNodeFromPolicy(UnifiedPolicy policy, int hostId)
    {
        List<SharePointNodeForEdge> egdeNodeList = policy.getSharePointBackupConfiguration().getSharePointNodeList();
        for(SharePointNodeForEdge node : egdeNodeList)
        {
            if(node.getHostId() == hostId)
                return node;
        }
        
        return null;
    }

    /**
     * Its ordinal feeds getUniqueKey and the per-node status records.
     */
    public TaskType getTaskType()
    {
        return TaskType.SharePointBackup;
    }

    
    public SharePointBackupConfiguration getTaskContent() 
    {
        return taskContent;
    }

    
    public void setTaskContent(SharePointBackupConfiguration taskContent) 
    {
        this.taskContent = taskContent;
    }

    
    /**
     * Creates a plan when given null, then replaces its whole SharePoint configuration rather than
     * merging into it.
     */
    public UnifiedPolicy updatePolicyWithTaskContent(
            UnifiedPolicy policy,
            SharePointBackupConfiguration taskContent) 
    {
        if(policy == null)
        {
            policy = new UnifiedPolicy();
        }
        
        policy.setSharePointBackupConfiguration(taskContent);
        return policy;
    }

    
    /**
     * For proxy id 12 the key is "TaskType: " + ordinal + "ProxyId: 12", with no separator between
     * the parts.
     */
    public String getUniqueKey()
    {
        int proxyId = (taskContent == null) ? 0 : taskContent.getSharePointProxyNode().getId();
        return "TaskType: " + String.valueOf(getTaskType().ordinal()) + "ProxyId: " + String.valueOf(proxyId);
    }

    /**
     * Merges the SharePoint deployment tasks first, then walks the whole task list, not only
     * SharePoint tasks. Any PolicyDeploymentTask whose policy's proxy still needs an agent install
     * is dropped. Undeployment tasks are merged afterwards and are never filtered.
     */
    @Override
    public void process(List<PolicyDeploymentBaseTask> taskList) 
    {
        List<PolicyDeploymentBaseTask> deploymentTasks = policyManagementServiceImpl.getDeploymentTasksByType(taskList, PlanTaskType.SharePointBackup);
        if(deploymentTasks.size() > 0)
        {
            policyManagementServiceImpl.mergeTasks(deploymentTasks, taskList);
            AgentInstallationInPlanHelper agentInstall = new AgentInstallationInPlanHelper();
            Iterator<PolicyDeploymentBaseTask> it = taskList.iterator();
            while(it.hasNext())
            {
                PolicyDeploymentBaseTask task = it.next();
                if(task instanceof PolicyDeploymentTask)
                {
                    // Removal goes through the iterator, so the loop continues without a
                    // ConcurrentModificationException.
                    if(agentInstall.needInstallAgentForProxy(((PolicyDeploymentTask)task).getPolicyId()))
                        it.remove();
                }
            }
        }
        
        List<PolicyDeploymentBaseTask> unDeploymentTasks = policyManagementServiceImpl.getUnDeploymentTasksByType(taskList, PlanTaskType.SharePointBackup);
        if(unDeploymentTasks.size() > 0)
            policyManagementServiceImpl.mergeTasks(unDeploymentTasks, taskList);
    }

    /**
     * Does nothing for SharePoint nodes; removeNode is the only node cleanup in this class.
     */
    @Override
    public void unRegisterNode(PolicyDeploymentBaseTask task) 
    {
    }

    /**
     * Removes each node on its own; a failure is logged and the loop goes on to the next id.
     */
    @Override
    public void removeNode(PolicyDeploymentBaseTask task) 
    {
        List<Integer> nodeIds = (List<Integer>)(task.getTaskParameters());
        for(int nodeId : nodeIds)
        {
            try
            {
                logger.info("SharePointBackupTaskDeployment.removeNode(): delete node, nodeId:" + nodeId);
                edgeHostMgrDao.as_edge_host_remove(nodeId);
            }
            catch(Exception e)
            {
                logger.warn("SharePointBackupTaskDeployment(): remove node failed.", e);
            }
        }
    }

    @Override
    public String getTaskUUID() 
    {
        // Stores the empty-string substitute back into the field, so later reads also see ""
        // rather than null.
        return this.taskUUID = this.taskUUID == null ? "" : this.taskUUID;
    }

	/**
	 * Starts only when the previous task succeeded; the previous task type is ignored.
	 */
	@Override
	public boolean checkIfStartDeploy(boolean previousTaskDeployResult, TaskType previousTaskType) {
		return previousTaskDeployResult;
	}
}
