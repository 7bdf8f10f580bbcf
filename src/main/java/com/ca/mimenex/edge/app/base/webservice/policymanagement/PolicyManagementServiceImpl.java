/*
 * A singleton service that keeps plans and their node assignments in the database and drives the
 * deployment of plans to agents. Assignment methods write host-policy map rows that wait with a
 * deploy reason (1 to deploy, DEPLOY_REASON_REMOVE to remove) and deploy flags.
 * getWaitingDeploymentTasks turns the waiting rows into deployment or removal tasks and marks them
 * deploying; mergeTasks can fold those tasks by plan and kind, and requeueDeploymentTask or
 * finishDeploymentTask settle the rows afterwards. deployToAgent and removeFromAgent send a plan,
 * marshalled to XML through the shared JAXB context, together with the nodes' agent-side ids, to
 * an agent over a D2D or Linux D2D connection. All callers share the lazily built JAXB context,
 * the task-id counter, and the DAOs and scheduler of the one instance.
 */
package com.ca.mimenex.edge.app.base.webservice.policymanagement;

import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHostPolicyMap;
import com.ca.mimenex.edge.app.base.appdaos.EdgePolicy;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgePolicyDao;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.LinuxD2DConnection;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentScheduler;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyUnDeploymentTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.TaskDeploymentFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.IPolicyManagementService;
import com.ca.mimenex.edge.app.base.webservice.contract.action.TaskEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.common.D2DRole;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.AutoProtectionResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PolicyDeployNodeType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PlanTaskDeployStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceIdentifier;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.ProtectedResourceType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.mimenex.jpa.policy.contract.IEdgePolicyContainerMapDao;
import com.mimenex.jpa.policy.impl.EdgePolicyContainerMapDaoImpl;
import com.mimenex.jpa.policy.model.EdgePolicyHistory;
import com.mimenex.jpa.policy.model.EdgePolicyJpa;
import com.mimenex.jpa.policy.model.PolicyHostMap;
import com.mimenex.jpa.policy.contract.IEdgePolicyD2DRoleMapDao;
import com.mimenex.jpa.policy.impl.EdgePolicyD2DRoleMapDaoImpl;
import com.mimenex.jpa.policy.model.PolicyD2DRoleMap;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.mimenex.edge.app.base.webservice.contract.hypervisor.HypervisorInventoryType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.HypervisorEntity;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.HypervisorAdapter;
import com.mimenex.jpa.policy.contract.IEdgePolicyExcludeMapDao;
import com.mimenex.jpa.policy.impl.EdgePolicyExcludeMapDaoImpl;
import com.mimenex.jpa.policy.model.PolicyContainerMap;
import com.mimenex.jpa.policy.model.PolicyContainerMapPK;
import com.mimenex.jpa.policy.model.PolicyExcludeMap;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * Plans: their content (the UnifiedPolicy stored as XML in as_edge_policy), the
 * nodes assigned to them and the state of their deployment (the host-policy
 * map), and the deployment of their tasks to the agents.
 */
public class PolicyManagementServiceImpl implements IPolicyManagementService {

    private static Logger logger = Logger.getLogger(PolicyManagementServiceImpl.class);

    /** The policy type of the unified plans in the host-policy map. */
    public static final int POLICY_TYPE_UNIFIED = 6;

    /** The deploy reason of a node whose plan is to be removed from it. */
    public static final int DEPLOY_REASON_REMOVE = 2;

    /** Deploy statuses of the host-policy map. */
    public static final int DEPLOY_STATUS_WAITING = 1;
    /**
     * The numeric order of these statuses is not their severity: getOverallDeployStatus ranks
     * failed above waiting and deploying, and those above deployed.
     */
    public static final int DEPLOY_STATUS_DEPLOYING = 2;
    public static final int DEPLOY_STATUS_DEPLOYED = 3;
    public static final int DEPLOY_STATUS_FAILED = 4;

    /**
     * Created eagerly when the class initializes, so DaoFactory.getDao and the scheduler's
     * constructor run at that moment, not on the first getInstance call.
     */
    private static final PolicyManagementServiceImpl instance = new PolicyManagementServiceImpl();

    /**
     * Seeded with the epoch seconds at class load. If the class loads at second N, getTaskId
     * returns N+1, then N+2, and so on. AtomicLong gives each concurrent caller a distinct value.
     */
    private static final AtomicLong taskId = new AtomicLong(System.currentTimeMillis() / 1000);

    /**
     * Built once by getPlanContext and reused by toXml and loadUnifiedPolicyById. Each of those
     * calls creates its own marshaller or unmarshaller from it, because JAXB marshallers are not
     * meant to be shared between threads.
     */
    private static JAXBContext planContext;

    /**
     * Owned by the singleton. unassignPolicy uses it to start a removal right away, and
     * getPolicyDeploymentScheduler exposes it to other callers.
     */
    private final PolicyDeploymentScheduler policyDeploymentScheduler = new PolicyDeploymentScheduler();

    /**
     * Fetched once per instance; nearly every host-policy map and plan-row operation in this class
     * goes through this DAO.
     */
    private IEdgePolicyDao policyDao = DaoFactory.getDao(IEdgePolicyDao.class);

    private IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);

    public static PolicyManagementServiceImpl getInstance() {
        return instance;
    }

    /** A new id for the activity log rows of one deployment run. */
    public static long getTaskId() {
        return taskId.incrementAndGet();
    }

    public PolicyDeploymentScheduler getPolicyDeploymentScheduler() {
        return policyDeploymentScheduler;
    }

    /**
     * Thrown by getD2DConnectInfo when the node has no row or no web service port.
     */
    public static class GetD2DConnectInfoException extends Exception {
        private static final long serialVersionUID = 1L;

        public GetD2DConnectInfoException(String message) {
            super(message);
        }
    }

    public static class GetPolicyContentXmlException extends Exception {
        private static final long serialVersionUID = 1L;

        public GetPolicyContentXmlException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class NodeIsNotManagedException extends Exception {
        private static final long serialVersionUID = 1L;

        public NodeIsNotManagedException(String message) {
            super(message);
        }
    }

    /** Where and as whom the console reaches a node's web service. */
    public static class D2DConnectInfo {
        /**
         * These fields are filled only by getD2DConnectInfo, which writes them directly; the class
         * offers getters but no setters.
         */
        private String protocol;
        private String hostName;
        private int port;
        private String username;
        private String password;
        private String domain;

        public String getProtocol() {
            return protocol;
        }

        public String getHostName() {
            return hostName;
        }

        public int getPort() {
            return port;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public String getDomain() {
            return domain;
        }
    }

    /**
     * Throws GetD2DConnectInfoException for an unknown node or a null port. A port string that is
     * not a number makes Integer.parseInt throw NumberFormatException instead.
     */
    public D2DConnectInfo getD2DConnectInfo(int nodeId) throws GetD2DConnectInfoException {
        EdgeHost host = getHost(nodeId);
        if (host == null || host.getD2dPort() == null) {
            throw new GetD2DConnectInfoException("No connect info for node " + nodeId);
        }
        D2DConnectInfo info = new D2DConnectInfo();
        // Only the Https ordinal selects "https"; any other stored protocol value gives "http".
        info.protocol = host.getD2dProtocol() == Protocol.Https.ordinal() ? "https" : "http";
        info.hostName = host.getRhostname();
        info.port = Integer.parseInt(host.getD2dPort());
        // A null user name becomes "", which leaves both domain and username empty.
        String username = host.getUsername() == null ? "" : host.getUsername();
        int slash = username.indexOf('\\');
        info.domain = slash < 0 ? "" : username.substring(0, slash);
        info.username = username.substring(slash + 1);
        // The stored password is decrypted through the native facade; a null password stays null
        // instead of being passed to it.
        info.password = host.getPassword() == null ? null : new NativeFacadeImpl().AFDecryptString(host.getPassword());
        return info;
    }

    /**
     * The DAO fills the list, and the first row is taken; an unknown id yields null, which every
     * caller checks.
     */
    private EdgeHost getHost(int hostId) {
        List<EdgeHost> hosts = new ArrayList<EdgeHost>();
        hostMgrDao.as_edge_host_list(hostId, 1, hosts);
        return hosts.isEmpty() ? null : hosts.get(0);
    }

    // ---------------------------------------------------------------- plans

    private static synchronized JAXBContext getPlanContext() throws JAXBException {
        if (planContext == null) {
            planContext = JAXBContext.newInstance(UnifiedPolicy.class);
        }
        return planContext;
    }

    /**
     * JAXBException is passed on to the caller; deployToAgent turns it into an EdgeServiceFault.
     */
    public static String toXml(UnifiedPolicy plan) throws JAXBException {
        StringWriter writer = new StringWriter();
        getPlanContext().createMarshaller().marshal(plan, writer);
        return writer.toString();
    }

    private EdgePolicy getEdgePolicy(int policyId) {
        List<EdgePolicy> policies = new ArrayList<EdgePolicy>();
        policyDao.as_edge_policy_list(policyId, policies);
        return policies.isEmpty() ? null : policies.get(0);
    }

    /** The plan as it is stored, with the id, name, UUIDs and enable state of its row. */
    public UnifiedPolicy loadUnifiedPolicyById(int policyId) throws EdgeServiceFault {
        EdgePolicy row = getEdgePolicy(policyId);
        if (row == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "No plan with id " + policyId);
        }
        UnifiedPolicy plan;
        try {
            // The cast assumes the stored XML's root is a UnifiedPolicy; another root type fails
            // with ClassCastException, which the catch below does not handle.
            plan = (UnifiedPolicy) getPlanContext().createUnmarshaller().unmarshal(new StringReader(row.getPolicyXml()));
        } catch (JAXBException e) {
            logger.error("loadUnifiedPolicyById(): can not read the content of plan " + policyId, e);
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "Can not read plan " + policyId);
        }
        // The row's columns override the same values read from the XML, so renames, UUIDs and
        // enable changes stored in the row win over the XML content.
        plan.setId(row.getId());
        plan.setName(row.getName());
        plan.setUuid(row.getUuid());
        plan.setGlobalUUID(row.getGlobalUuid());
        // Any nonzero enable status counts as enabled.
        plan.setEnable(row.getEnableStatus() != 0);
        return plan;
    }

    @Override
    public UnifiedPolicy loadUnifiedPolicyByUuid(String uuid) throws EdgeServiceFault {
        // The UUID is first resolved to a record through getPolicyHistoryByUuid, and the plan is
        // then read by that record's id, so the same not-found fault and XML rules apply.
        EdgePolicyHistory policy = getPolicyHistoryByUuid(uuid);
        if (policy == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "No plan with UUID " + uuid);
        }
        return loadUnifiedPolicyById(policy.getId());
    }

    public void deleteEdgePolicy(int policyId) throws EdgeServiceFault {
        policyDao.as_edge_policy_remove(policyId);
    }

    public void updatePolicyStatus(int policyId, PlanStatus status) {
        // Stores the enum's numeric value, not its ordinal.
        policyDao.as_edge_policy_update_status(policyId, status.getValue());
    }

    /** The worst deploy status of the plan's nodes: failed, then deploying or waiting, then deployed; 0 without nodes. */
    public int getOverallDeployStatus(int policyId) {
        // Reads the plan's node rows and reduces them to a rank. Failed ranks 3, deployed ranks 1,
        // and every other status, waiting or deploying, ranks 2. Example: rows deployed and
        // waiting give ranks 1 and 2, so the maximum is 2 and the result is
        // DEPLOY_STATUS_DEPLOYING. With no rows the rank stays 0 and 0 is returned.
        List<EdgeHostPolicyMap> maps = new ArrayList<EdgeHostPolicyMap>();
        policyDao.as_edge_hostPolicyMap_list(policyId, -1, maps);
        int status = 0;
        for (EdgeHostPolicyMap map : maps) {
            int rank = map.getDeployStatus() == DEPLOY_STATUS_FAILED ? 3
                       : map.getDeployStatus() == DEPLOY_STATUS_DEPLOYED ? 1 : 2;
            status = Math.max(status, rank);
        }
        return status == 3 ? DEPLOY_STATUS_FAILED : status == 2 ? DEPLOY_STATUS_DEPLOYING
               : status == 1 ? DEPLOY_STATUS_DEPLOYED : 0;
    }

    // ------------------------------------------------------ node assignment

    public int savePolicyNodeAssignStatus(UnifiedPolicy policy) throws EdgeServiceFault {
        List<ProtectedResourceIdentifier> nodes = policy.getProtectedResources();
        return updatePolicyNodeAssignStatus(policy, policy, new ArrayList<ProtectedResourceIdentifier>(),
                new ArrayList<ProtectedResourceIdentifier>(), nodes) ? nodes.size() : 0;
    }

    /**
     * Derives the three node lists from the old and new plans and then writes them.
     * planContentChanged decides whether the nodes kept in the plan are redeployed as well.
     */
    public boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy,
                                                boolean planContentChanged) throws EdgeServiceFault {
        return updatePolicyNodeAssignStatus(oldPolicy, newPolicy, getDeletedNodes(oldPolicy, newPolicy),
                getPolicyContentChangedNodes(oldPolicy, newPolicy, planContentChanged),
                getNewlyAddedNodes(oldPolicy, newPolicy));
    }

    /** Deleted nodes wait for the plan's removal, changed and added ones for its deployment. */
    public boolean updatePolicyNodeAssignStatus(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy,
                                                List<ProtectedResourceIdentifier> deletedNodes,
                                                List<ProtectedResourceIdentifier> contentChangedNodes,
                                                List<ProtectedResourceIdentifier> newAddedNodes) throws EdgeServiceFault {
        // Removal rows use the old plan's id, since the node is leaving that plan. Deploy flags
        // are 0 here, unlike unassignPolicy, which passes its caller's flags.
        for (ProtectedResourceIdentifier node : deletedNodes) {
            policyDao.as_edge_hostPolicyMap_assign(node.getId(), oldPolicy.getId(), DEPLOY_REASON_REMOVE, 0);
        }
        // Changed and newly added nodes are both written with deploy reason 1 under the new plan's
        // id, the same reason used for automatic protection, so getWaitingDeploymentTasks builds
        // deployment tasks for them.
        List<ProtectedResourceIdentifier> deployNodes = new ArrayList<ProtectedResourceIdentifier>(contentChangedNodes);
        deployNodes.addAll(newAddedNodes);
        for (ProtectedResourceIdentifier node : deployNodes) {
            policyDao.as_edge_hostPolicyMap_assign(node.getId(), newPolicy.getId(), 1, 0);
        }
        // True when any row was written, which tells callers whether a deployment run is needed.
        return !deletedNodes.isEmpty() || !deployNodes.isEmpty();
    }

    /**
     * Nodes are matched by id. With old ids {1, 2} and new ids {2, 3}, the deleted nodes are [1]
     * and the newly added nodes are [3].
     */
    public List<ProtectedResourceIdentifier> getDeletedNodes(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy) {
        return difference(oldPolicy.getProtectedResources(), newPolicy.getProtectedResources());
    }

    public List<ProtectedResourceIdentifier> getNewlyAddedNodes(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy) {
        return difference(newPolicy.getProtectedResources(), oldPolicy.getProtectedResources());
    }

    /** All nodes kept in the plan when its content changed, else none. */
    public List<ProtectedResourceIdentifier> getPolicyContentChangedNodes(UnifiedPolicy oldPolicy, UnifiedPolicy newPolicy,
                                                                          boolean planContentChanged) {
        // With old ids {1, 2}, new ids {2, 3} and changed content, the kept nodes are the new list
        // less the added [3], that is [2]. Unchanged content gives an empty list, so only the
        // added and deleted nodes are touched.
        List<ProtectedResourceIdentifier> kept = new ArrayList<ProtectedResourceIdentifier>();
        if (planContentChanged) {
            kept.addAll(newPolicy.getProtectedResources());
            kept.removeAll(getNewlyAddedNodes(oldPolicy, newPolicy));
        }
        return kept;
    }

    /**
     * Keeps the order of nodes and keeps duplicates. Its cost is the product of the two list
     * sizes, which is fine for plan-sized lists.
     */
    private static List<ProtectedResourceIdentifier> difference(List<ProtectedResourceIdentifier> nodes,
                                                                List<ProtectedResourceIdentifier> others) {
        List<ProtectedResourceIdentifier> result = new ArrayList<ProtectedResourceIdentifier>();
        for (ProtectedResourceIdentifier node : nodes) {
            boolean found = false;
            for (ProtectedResourceIdentifier other : others) {
                // Keeps scanning after a match; the result is the same as stopping at the first
                // equal id.
                found |= other.getId() == node.getId();
            }
            if (!found) {
                result.add(node);
            }
        }
        return result;
    }

    /**
     * Records the proxy's role in the plan under the plan task's UUID, so
     * deleteD2DRoleByPlanTaskUUID can later drop every role of that task at once.
     */
    public void addPolicyD2DRoleMap(int policyId, int proxyId, D2DRole role, String planTaskUUID) {
        policyDao.as_edge_policy_d2dRole_add(policyId, proxyId, role.getValue(), planTaskUUID);
    }

    public void deleteD2DRoleByPlanTaskUUID(String planTaskUUID) {
        policyDao.as_edge_policy_d2dRole_delete_by_task(planTaskUUID);
    }

    public void updateHostPolicyEnableStatus(int hostId, int policyId, int enableStatus) {
        policyDao.as_edge_hostPolicyMap_update_enableStatus(hostId, policyId, enableStatus);
    }

    /** Records the node's deployment result of a plan task; the node's deploy status follows it. */
    public void setPolicyDeployWarningErrorMessage(int hostId, int policyType, String taskUUID, String warning,
                                                   String error, int deployStatus, int taskType) {
        // Only PlanTaskDeployStatus.Successed marks the node deployed; any other task status,
        // including one with just a warning, marks it DEPLOY_STATUS_FAILED. The task-level status
        // and the node-level status are written together in one DAO call.
        int hostDeployStatus = deployStatus == PlanTaskDeployStatus.Successed.getValue() ? DEPLOY_STATUS_DEPLOYED
                               : DEPLOY_STATUS_FAILED;
        policyDao.as_edge_policy_deploy_warning_error_set(hostId, policyType, taskUUID, warning, error, deployStatus,
                taskType, hostDeployStatus);
    }

    // ------------------------------------------------------ deployment tasks

    /**
     * The tasks of the nodes that wait for a deployment or removal of a plan
     * (of the given plan, or of all plans for 0); their nodes are deploying from now on.
     */
    public List<PolicyDeploymentBaseTask> getWaitingDeploymentTasks(int planId) {
        // Reads rows in the WAITING status, for one plan or for all plans when planId is 0, as the
        // method comment says.
        List<EdgeHostPolicyMap> maps = new ArrayList<EdgeHostPolicyMap>();
        policyDao.as_edge_hostPolicyMap_list(planId, DEPLOY_STATUS_WAITING, maps);
        List<PolicyDeploymentBaseTask> tasks = new ArrayList<PolicyDeploymentBaseTask>();
        // A per-call cache, so each plan's XML is unmarshalled once even when many of its nodes
        // wait. A plan that fails to load is not cached, so each of its rows retries the load,
        // fails again and is marked failed on its own.
        Map<Integer, UnifiedPolicy> plans = new LinkedHashMap<Integer, UnifiedPolicy>();
        for (EdgeHostPolicyMap map : maps) {
            try {
                UnifiedPolicy plan = plans.get(map.getPolicyId());
                if (plan == null) {
                    plan = loadUnifiedPolicyById(map.getPolicyId());
                    plans.put(map.getPolicyId(), plan);
                }
                PolicyDeploymentBaseTask task;
                // Removal rows become undeployment tasks that carry the plan content needed to
                // remove it from the agent; every other reason yields a PolicyDeploymentTask.
                if (map.getDeployReason() == DEPLOY_REASON_REMOVE) {
                    PolicyUnDeploymentTask undeployTask = new PolicyUnDeploymentTask();
                    undeployTask.setUnDeployContent(plan);
                    task = undeployTask;
                } else {
                    task = new PolicyDeploymentTask();
                }
                task.setPolicyId(map.getPolicyId());
                task.setHostId(map.getHostId());
                task.setContentFlag(map.getContentFlag());
                task.setDeployReason(map.getDeployReason());
                task.setDeployFlags(map.getDeployFlags());
                // The task's deployments are built from the plan content, so they follow the
                // plan's current XML rather than the content at the time the row was queued.
                task.setDeployments(TaskDeploymentFactory.create(plan));
                // Setting DEPLOYING at once takes the row out of the WAITING set, so a later call
                // does not build a second task for it. requeueDeploymentTask sets it back to
                // waiting when needed.
                policyDao.as_edge_hostPolicyMap_update_deployStatus(map.getHostId(), map.getPolicyId(),
                        DEPLOY_STATUS_DEPLOYING);
                tasks.add(task);
            } catch (EdgeServiceFault e) {
                logger.error("getWaitingDeploymentTasks(): node " + map.getHostId() + " plan " + map.getPolicyId(), e);
                policyDao.as_edge_hostPolicyMap_update_deployStatus(map.getHostId(), map.getPolicyId(),
                        DEPLOY_STATUS_FAILED);
            }
        }
        return tasks;
    }

    /** Sets the node's deploy status if no deployment result was recorded for it yet. */
    public void finishNodeDeployment(int hostId, int policyId, int deployStatus) {
        policyDao.as_edge_hostPolicyMap_finish(hostId, policyId, deployStatus);
    }

    /** The task's nodes wait again (a task with the same key was running). */
    public void requeueDeploymentTask(PolicyDeploymentBaseTask task) {
        // Every node the task covers goes back to WAITING under the task's plan, so the next
        // getWaitingDeploymentTasks call builds a task for it again.
        for (Integer nodeId : PolicyUtil.getAllNodeIdsByDeploymentTask(task)) {
            policyDao.as_edge_hostPolicyMap_update_deployStatus(nodeId, task.getPolicyId(), DEPLOY_STATUS_WAITING);
        }
    }

    /**
     * After a task ran: the nodes a plan was removed from leave the plan; the
     * nodes whose deployment recorded no result failed.
     */
    public void finishDeploymentTask(PolicyDeploymentBaseTask task) {
        for (Integer nodeId : PolicyUtil.getAllNodeIdsByDeploymentTask(task)) {
            // A removal task deletes the node's host-policy row, which ends the node's link to the
            // plan. A deployment task instead hands DEPLOY_STATUS_FAILED to finishNodeDeployment,
            // whose comment says it leaves alone nodes with a recorded result. By that account,
            // results written through setPolicyDeployWarningErrorMessage must come before this
            // call.
            if (task instanceof PolicyUnDeploymentTask) {
                policyDao.as_edge_hostPolicyMap_remove(nodeId, task.getPolicyId());
            } else {
                finishNodeDeployment(nodeId, task.getPolicyId(), DEPLOY_STATUS_FAILED);
            }
        }
    }

    public List<PolicyDeploymentBaseTask> getDeploymentTasksByType(List<PolicyDeploymentBaseTask> tasks, PlanTaskType type) {
        return getTasksByType(tasks, type, PolicyDeploymentTask.class);
    }

    public List<PolicyDeploymentBaseTask> getUnDeploymentTasksByType(List<PolicyDeploymentBaseTask> tasks, PlanTaskType type) {
        return getTasksByType(tasks, type, PolicyUnDeploymentTask.class);
    }

    /**
     * A task is kept when it is of the requested class and its content flag has the bit of the
     * given plan task type. Example: a PolicyDeploymentTask whose flag lacks that bit is left out,
     * and so is an undeployment task that has the bit when deployments were asked for.
     */
    private static List<PolicyDeploymentBaseTask> getTasksByType(List<PolicyDeploymentBaseTask> tasks, PlanTaskType type,
                                                                 Class<?> taskClass) {
        List<PolicyDeploymentBaseTask> result = new ArrayList<PolicyDeploymentBaseTask>();
        for (PolicyDeploymentBaseTask task : tasks) {
            if (taskClass.isInstance(task) && Utils.hasBit(task.getContentFlag(), type)) {
                result.add(task);
            }
        }
        return result;
    }

    /** The tasks by plan and kind (deployment or removal). */
    public Map<String, List<PolicyDeploymentBaseTask>> getMergedTasksByMergeKey(List<PolicyDeploymentBaseTask> tasks) {
        Map<String, List<PolicyDeploymentBaseTask>> taskMap = new LinkedHashMap<String, List<PolicyDeploymentBaseTask>>();
        for (PolicyDeploymentBaseTask task : tasks) {
            // The key joins the task's class name with the plan id, such as
            // "PolicyDeploymentTask:5" and "PolicyUnDeploymentTask:5", so deployments and removals
            // of one plan form separate groups. LinkedHashMap keeps the groups in the order their
            // first task appeared.
            String key = task.getClass().getSimpleName() + ":" + task.getPolicyId();
            List<PolicyDeploymentBaseTask> list = taskMap.get(key);
            if (list == null) {
                list = new ArrayList<PolicyDeploymentBaseTask>();
                taskMap.put(key, list);
            }
            list.add(task);
        }
        return taskMap;
    }

    /**
     * Merges the given tasks of one plan and kind into their first task, whose
     * parameters become the list of their node ids; the others leave allTasks.
     */
    public void mergeTasks(List<PolicyDeploymentBaseTask> tasks, List<PolicyDeploymentBaseTask> allTasks) {
        // Example: if task A of a plan yields node [1] and task B of the same plan and kind yields
        // [2, 3], then A's parameters become [1, 2, 3] and B is removed from allTasks. The tasks
        // list itself is not changed.
        for (List<PolicyDeploymentBaseTask> group : getMergedTasksByMergeKey(tasks).values()) {
            List<Integer> nodeIds = new ArrayList<Integer>();
            for (PolicyDeploymentBaseTask task : group) {
                // Node ids are gathered from every task, the first included, before
                // setTaskParameters replaces the first task's parameters.
                nodeIds.addAll(PolicyUtil.getAllNodeIdsByDeploymentTask(task));
                // Compares references, so only the group's first task object stays in allTasks.
                // allTasks.remove itself relies on the tasks' equals.
                if (task != group.get(0)) {
                    allTasks.remove(task);
                }
            }
            group.get(0).setTaskParameters(nodeIds);
        }
    }

    // ------------------------------------------------- deployment to agents

    public List<PolicyDeploymentError> deployCIFSPolicy(UnifiedPolicy plan, List<Integer> nodeIds) throws EdgeServiceFault {
        // The CIFS, Office 365 and SharePoint variants all send to the proxy node named in the
        // plan's configuration of that kind. The nodeIds are the nodes that proxy backs up, and
        // the plan task type tells the agent which part of the plan applies.
        return deployToAgent(plan.getCifsBackupConfiguration().getCIFSProxyNode().getId(), plan, nodeIds, TaskType.CIFSBackup);
    }

    public List<PolicyDeploymentError> removeCIFSPolicy(UnifiedPolicy plan, List<Integer> nodeIds) throws EdgeServiceFault {
        return removeFromAgent(plan.getCifsBackupConfiguration().getCIFSProxyNode().getId(), plan, nodeIds, TaskType.CIFSBackup);
    }

    public List<PolicyDeploymentError> deployOffice365(UnifiedPolicy plan, List<Integer> nodeIds) throws EdgeServiceFault {
        return deployToAgent(plan.getOffice365BackupConfiguration().getOffice365ProxyNode().getId(), plan, nodeIds,
                TaskType.Office365ExchangeBackup);
    }

    public List<PolicyDeploymentError> removeOffice365Policy(UnifiedPolicy plan, List<Integer> nodeIds) throws EdgeServiceFault {
        return removeFromAgent(plan.getOffice365BackupConfiguration().getOffice365ProxyNode().getId(), plan, nodeIds,
                TaskType.Office365ExchangeBackup);
    }

    public List<PolicyDeploymentError> deploySharePoint(UnifiedPolicy plan, List<Integer> nodeIds) throws EdgeServiceFault {
        return deployToAgent(plan.getSharePointBackupConfiguration().getSharePointProxyNode().getId(), plan, nodeIds,
                TaskType.SharePointBackup);
    }

    public List<PolicyDeploymentError> removeSharePointPolicy(UnifiedPolicy plan, List<Integer> nodeIds) throws EdgeServiceFault {
        return removeFromAgent(plan.getSharePointBackupConfiguration().getSharePointProxyNode().getId(), plan, nodeIds,
                TaskType.SharePointBackup);
    }

    /**
     * Sends the plan to the agent that backs up the given nodes (a proxy, or the node itself); a Linux backup task
     * to the plan's Linux backup server.
     */
    public List<PolicyDeploymentError> deployToAgent(int agentId, UnifiedPolicy plan, List<Integer> nodeIds, TaskType taskType)
            throws EdgeServiceFault {
        // A marshalling failure becomes a Common_Service_General fault carrying the JAXB message.
        String xml;
        try {
            xml = toXml(plan);
        } catch (JAXBException e) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, e.getMessage());
        }
        // Only the LinuxBackUP type goes over a Linux D2D connection; every other task type uses a
        // D2D connection. In both cases try-with-resources closes the connection after the call,
        // even when it throws.
        if (taskType == TaskType.LinuxBackUP) {
            try (LinuxD2DConnection connection = getConnectionFactory().createLinuxD2DConnection(agentId)) {
                // The task type travels as its enum ordinal, so reordering TaskType changes the
                // number the agents receive.
                return connection.getService().deployPolicy(plan.getGlobalUUID(), plan.getName(), taskType.ordinal(),
                        xml, getNodeUuids(nodeIds));
            }
        }
        try (D2DConnection connection = getConnectionFactory().createD2DConnection(agentId)) {
            return connection.getService().deployPolicy(plan.getGlobalUUID(), plan.getName(), taskType.ordinal(), xml,
                    getNodeUuids(nodeIds));
        }
    }

    public List<PolicyDeploymentError> removeFromAgent(int agentId, UnifiedPolicy plan, List<Integer> nodeIds, TaskType taskType)
            throws EdgeServiceFault {
        // Removal sends no XML, only the plan's global UUID, the task type ordinal and the nodes'
        // agent-side ids, with the same choice of connection as deployToAgent.
        if (taskType == TaskType.LinuxBackUP) {
            try (LinuxD2DConnection connection = getConnectionFactory().createLinuxD2DConnection(agentId)) {
                return connection.getService().removePolicy(plan.getGlobalUUID(), taskType.ordinal(),
                        getNodeUuids(nodeIds));
            }
        }
        try (D2DConnection connection = getConnectionFactory().createD2DConnection(agentId)) {
            return connection.getService().removePolicy(plan.getGlobalUUID(), taskType.ordinal(), getNodeUuids(nodeIds));
        }
    }

    /** The agent-side ids of the nodes: their UUID, or their host name where they have none. */
    private List<String> getNodeUuids(List<Integer> nodeIds) {
        // Node ids without a host row are skipped, so the returned list can be shorter than
        // nodeIds and does not line up with it by index.
        List<String> uuids = new ArrayList<String>();
        for (Integer nodeId : nodeIds) {
            EdgeHost host = getHost(nodeId);
            if (host != null) {
                // A null or empty agent UUID falls back to the node's host name.
                uuids.add(host.getD2DUUID() != null && !host.getD2DUUID().isEmpty() ? host.getD2DUUID() : host.getRhostname());
            }
        }
        return uuids;
    }

    /**
     * The factory bean is looked up on every call rather than cached.
     */
    private static IConnectionFactory getConnectionFactory() {
        return EdgeFactory.getBean(IConnectionFactory.class);
    }

    /** The plan's proxy (its first in as_edge_policy_d2dRole_map), 0 when it has none. */
    public int getPlanProxyId(int policyId, int nodeId) {
        // The proxy rows come back as host-policy map entries, and the host id of the first one is
        // the proxy.
        List<EdgeHostPolicyMap> proxies = new ArrayList<EdgeHostPolicyMap>();
        policyDao.as_edge_policy_d2dRole_list(policyId, proxies);
        return proxies.isEmpty() ? 0 : proxies.get(0).getHostId();
    }

    // ------------------------------------------------ proxies and assignments

    /** The plans the node is a proxy of. */
    public List<EdgePolicyJpa> getPolicyListByProxyId(int proxyId) {
        List<EdgePolicyJpa> policies = new ArrayList<EdgePolicyJpa>();
        policyDao.as_edge_policy_list_by_proxy(proxyId, policies);
        return policies;
    }

    /** The unified plan the node is assigned to, null when it has none. */
    public EdgePolicyJpa getEdgePolicyByHostId(int hostId) {
        // A host with several rows yields only the first.
        List<EdgePolicyJpa> policies = new ArrayList<EdgePolicyJpa>();
        policyDao.as_edge_policy_list_by_host(hostId, policies);
        return policies.isEmpty() ? null : policies.get(0);
    }

    /** The node's assignment to a plan, null when it has none. */
    public PolicyHostMap getPolicyHostMapByHostId(int hostId) {
        List<PolicyHostMap> maps = new ArrayList<PolicyHostMap>();
        policyDao.as_edge_hostPolicyMap_by_host(hostId, maps);
        return maps.isEmpty() ? null : maps.get(0);
    }

    /** The plan with the UUID or global UUID (or a kept version of it), null when there is none. */
    public EdgePolicyHistory getPolicyHistoryByUuid(String uuid) {
        List<EdgePolicyHistory> policies = new ArrayList<EdgePolicyHistory>();
        policyDao.as_edge_policy_history_by_uuid(uuid, policies);
        return policies.isEmpty() ? null : policies.get(0);
    }

    /** The plan as it is stored (see loadUnifiedPolicyById). */
    public UnifiedPolicy getUnifiedPolicyById(int policyId) throws EdgeServiceFault {
        return loadUnifiedPolicyById(policyId);
    }

    /** The plan's record, null when there is none. */
    public EdgePolicyJpa getEdgePolicyByPolicyId(int policyId) {
        List<EdgePolicyJpa> policies = new ArrayList<EdgePolicyJpa>();
        policyDao.as_edge_policy_list_by_id(policyId, policies);
        return policies.isEmpty() ? null : policies.get(0);
    }

    /** The nodes assigned to the plan. */
    public List<Node> getNodesByPolicy(int policyId) {
        // Collects the host ids of all the plan's map rows and resolves them to nodes through a
        // NodeServiceImpl created for this call.
        List<EdgeHostPolicyMap> maps = new ArrayList<EdgeHostPolicyMap>();
        policyDao.as_edge_hostPolicyMap_list(policyId, -1, maps);
        List<Integer> ids = new ArrayList<Integer>();
        for (EdgeHostPolicyMap map : maps) {
            ids.add(map.getHostId());
        }
        return new NodeServiceImpl().getNodeListByIDs(ids);
    }

    /**
     * The JPA DAO is looked up and cast on every call; the same holds for the container-map and
     * exclude-map DAOs below.
     */
    private static IEdgePolicyD2DRoleMapDao getD2DRoleMapDao() {
        return (IEdgePolicyD2DRoleMapDao) DaoFactory.getJPADao(EdgePolicyD2DRoleMapDaoImpl.class);
    }

    /** The proxies of a plan task (as_edge_policy_d2dRole_map), null when it has none. */
    public List<PolicyD2DRoleMap> getProxyListByTaskUuid(String taskUuid) {
        return getD2DRoleMapDao().findByTaskUuid(taskUuid);
    }

    /** The proxies of all the plan's tasks. */
    public List<PolicyD2DRoleMap> getProxyListByPolicyId(int policyId) {
        return getD2DRoleMapDao().findByPolicyId(policyId);
    }

    /**
     * Takes the resources out of the plan: a node assigned to it waits for the plan's removal (with the deploy
     * flags), a container leaves the plan's container map. The removal starts now.
     */
    public void unassignPolicy(UnifiedPolicy plan, List<ProtectedResourceIdentifier> resources, int deployFlags) {
        // Notes whether any node row was queued for removal, which decides whether the scheduler
        // is started.
        boolean waiting = false;
        for (ProtectedResourceIdentifier resource : resources) {
            // A container needs its hypervisor and inventory types to form the container-map key.
            // A plain identifier of container type lacks them, so it is logged and skipped.
            if (resource.getType() == ProtectedResourceType.container_esx) {
                if (!(resource instanceof AutoProtectionResourceIdentifier)) {
                    logger.warn("unassignPolicy(): container " + resource.getId() + " without inventory type, skipped");
                    continue;
                }
                AutoProtectionResourceIdentifier container = (AutoProtectionResourceIdentifier) resource;
                // The container leaves the plan's map at once, with no deployment step and no
                // deploy flags.
                getContainerMapDao().deleteByPK(container.getId(), plan.getId(), container.getHypervisorType().getValue(),
                        container.getInventoryType().getValue());
                continue;
            }
            PolicyHostMap map = getPolicyHostMapByHostId(resource.getId());
            // A node is changed only when its current assignment is to this plan; a node with no
            // plan, or with another plan, is left as it is.
            if (map != null && map.getPolicyid() == plan.getId()) {
                policyDao.as_edge_hostPolicyMap_assign(resource.getId(), plan.getId(), DEPLOY_REASON_REMOVE, deployFlags);
                waiting = true;
            }
        }
        // Starts the run for this plan only when a node was queued; unassigning containers alone
        // does not start one.
        if (waiting) {
            policyDeploymentScheduler.doDeploymentNowByPlanId(plan.getId());
        }
    }

    // ------------------------------------------------- automatic protection

    private static IEdgePolicyContainerMapDao getContainerMapDao() {
        return (IEdgePolicyContainerMapDao) DaoFactory.getJPADao(EdgePolicyContainerMapDaoImpl.class);
    }

    private static IEdgePolicyExcludeMapDao getExcludeMapDao() {
        return (IEdgePolicyExcludeMapDao) DaoFactory.getJPADao(EdgePolicyExcludeMapDaoImpl.class);
    }

    /** The plan's protection of the hypervisor container in the inventory view, null when it has none. */
    public PolicyContainerMap getPolicyContainerMap(int containerId, int policyId, int hypervisorType, int inventoryType) {
        // The four values form the composite key, so one container can be protected by the same
        // plan separately in each hypervisor type and inventory view.
        return getContainerMapDao().findById(new PolicyContainerMapPK(containerId, policyId, hypervisorType, inventoryType));
    }

    /** The containers the plan protects that are above the entity (in the view each was protected in). */
    public List<PolicyContainerMap> getContainerMapsByPolicyIdAndEntityId(int policyId, int entityId, HypervisorType hypervisorType) {
        List<PolicyContainerMap> result = new ArrayList<PolicyContainerMap>();
        HypervisorAdapter adapter = HypervisorAdapter.create(hypervisorType);
        // Each of the plan's container maps for the hypervisor type is checked in its own
        // inventory view, because an entity has different parents in different views.
        for (PolicyContainerMap containerMap : getContainerMapDao().findByPolicyIdAndHypervisorType(policyId, hypervisorType.getValue())) {
            HypervisorInventoryType inventoryType = HypervisorInventoryType.parse(containerMap.getVsphereInventoryType());
            // The entity's parents are fetched once for each container map, and the loop stops at
            // the first parent whose id is the map's container, so a map is added at most once.
            for (HypervisorEntity parent : adapter.getAllParentEntitiesByEntityIdAndRelationType(entityId, inventoryType, false)) {
                if (parent.getEntityId() == containerMap.getContainerId()) {
                    result.add(containerMap);
                    break;
                }
            }
        }
        return result;
    }

    /** Keeps the entity out of the plan's automatic protection in the inventory view. */
    public void saveExcludeMap(int entityId, int policyId, int hypervisorType, int inventoryType) {
        // Add-or-update on the entity, plan, hypervisor type and inventory view, so saving the
        // same exclusion twice keeps a single entry.
        getExcludeMapDao().addOrUpdate(entityId, policyId, hypervisorType, inventoryType);
    }

    /**
     * The VMs below the protected container, less those the plan excludes in
     * the view, get the plan: they wait for its deployment with the deploy flags.
     */
    public void assignUnifiedPolicyForAutoProtection(UnifiedPolicy plan, int containerId, int deployFlags,
                                                     HypervisorInventoryType inventoryType) {
        // The hypervisor type is derived from the inventory view, so the exclusions and the VM
        // lookup below use the same type and view.
        HypervisorType hypervisorType = HypervisorInventoryType.getHypervisorType(inventoryType);
        Set<Integer> excludeIds = new HashSet<Integer>();
        for (PolicyExcludeMap excludeMap : getExcludeMapDao().findByPolicyIdAndHypervisorTypeAndVsphereInventoryType(plan.getId(),
                hypervisorType.getValue(), inventoryType.getValue())) {
            excludeIds.add(excludeMap.getEntityId());
        }
        // The adapter returns the VMs under the container with the excluded entity ids already
        // taken out.
        Set<HypervisorEntity> vms = HypervisorAdapter.create(hypervisorType).getIncludedVMSet(containerId, inventoryType, excludeIds);
        // HYPERV marks the rows as Hyper-V container deployments; every other hypervisor type is
        // marked as a VMware container deployment.
        PolicyDeployNodeType nodeDeployType = hypervisorType == HypervisorType.HYPERV ? PolicyDeployNodeType.CONTAINER_HYPERV
                : PolicyDeployNodeType.CONTAINER_VMWARE;
        for (HypervisorEntity vm : vms) {
            // VMs without a node id greater than 0 are not managed nodes and get no row. The
            // logged VM count still includes them.
            if (vm.getHostId() > 0) {
                // The rows are written with deploy reason 1, as for plain assignment, and then
                // tagged with the container deploy type. No deployment is started here; the rows
                // wait for the scheduler.
                policyDao.as_edge_hostPolicyMap_assign(vm.getHostId(), plan.getId(), 1, deployFlags);
                policyDao.as_edge_hostPolicyMap_update_nodeDeployType(vm.getHostId(), plan.getId(), nodeDeployType.getValue());
            }
        }
        logger.info("assignUnifiedPolicyForAutoProtection(): plan " + plan.getId() + ", container " + containerId + ", "
                    + vms.size() + " VMs, " + excludeIds.size() + " excluded entities");
    }

    // ------------------------------------------------------ pause and resume

    /**
     * What the pause or resume action needs of each node: its agent UUID, its
     * plan, and the proxy that backs it up (the plan's first proxy; the node
     * itself for an agent backup plan; else 0).
     */
    public List<TaskEntityInfo> getPauseResumeEntities(List<Integer> nodeIds, boolean nodeBackupJobEnable) {
        List<TaskEntityInfo> entities = new ArrayList<TaskEntityInfo>();
        for (Integer nodeId : nodeIds) {
            EdgeHost host = getHost(nodeId);
            // Unknown node ids are logged and skipped, so the result can hold fewer entries than
            // nodeIds.
            if (host == null) {
                logger.warn("getPauseResumeEntities(): no node " + nodeId);
                continue;
            }
            TaskEntityInfo entity = new TaskEntityInfo();
            entity.setHostId(nodeId);
            entity.setNodeName(host.getRhostname());
            entity.setHostUuid(host.getD2DUUID());
            entity.setNodeBackupJobEnable(nodeBackupJobEnable);
            // Set to true for every entity; nodeBackupJobEnable is copied unchanged from the
            // caller.
            entity.setValidatePlanEnable(true);
            // A policy id of 0 or below means no plan. Such a node, or one whose plan row is
            // missing, keeps TaskEntityInfo's defaults for all the plan fields.
            EdgePolicy policy = host.getPolicyId() > 0 ? getEdgePolicy(host.getPolicyId()) : null;
            if (policy != null) {
                entity.setPolicyId(policy.getId());
                entity.setPolicyGlobalUuid(policy.getGlobalUuid());
                entity.setPolicyContentFlag(policy.getContentFlag());
                entity.setPolicyEnable(policy.getEnableStatus() != 0);
                int proxyId = getPlanProxyId(policy.getId(), nodeId);
                // Example: a plan with proxy 12 gives 12. A plan without a proxy whose content
                // flag has a D2D backup task gives the node's own id. Any other plan gives 0.
                entity.setProxyId(proxyId > 0 ? proxyId : Utils.hasD2DBackupTask(policy.getContentFlag()) ? nodeId : 0);
            }
            entities.add(entity);
        }
        return entities;
    }
}
