package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.In;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.mimenex.jpa.policy.model.EdgePolicyHistory;
import com.mimenex.jpa.policy.model.EdgePolicyJpa;
import com.mimenex.jpa.policy.model.PolicyHostMap;

import java.sql.Types;
import java.util.List;

/**
 * Plans (as_edge_policy), the nodes assigned to them (as_edge_policy_hostPolicyMap),
 * their proxies (as_edge_policy_d2dRole_map) and deployment messages
 * (as_edge_policy_deploy_warning_error), and the ad hoc copy recovery point settings (as_edge_adhoc_crp).
 */
public interface IEdgePolicyDao {

    /**
     * The plans with the id. as_edge_policy_list_by_id calls the same procedure but reads the rows
     * into EdgePolicyJpa, so both result types have to fit its columns.
     */
    @StoredProcedure(name = "dbo.as_edge_policy_list")
    void as_edge_policy_list(int policyId, @ResultSet List<EdgePolicy> policies);

    /**
     * Removes the plan with the id.
     */
    @StoredProcedure(name = "dbo.as_edge_policy_remove")
    void as_edge_policy_remove(int policyId);

    /**
     * Sets the status of the plan itself, not of its nodes.
     */
    @StoredProcedure(name = "dbo.as_edge_policy_update_status")
    void as_edge_policy_update_status(int policyId, int status);

    /** Host-policy maps of a plan (policyId > 0) or of all plans (0) in the given deploy status (-1: any). */
    @StoredProcedure(name = "dbo.as_edge_hostPolicyMap_list")
    void as_edge_hostPolicyMap_list(int policyId, int deployStatus, @ResultSet List<EdgeHostPolicyMap> maps);

    /** Assigns the node to the plan (or updates its assignment); the node then waits for the deployment. */
    @StoredProcedure(name = "dbo.as_edge_hostPolicyMap_assign")
    void as_edge_hostPolicyMap_assign(int hostId, int policyId, int deployReason, int deployFlags);

    /** Sets the node's deploy status if it is still deploying. */
    @StoredProcedure(name = "dbo.as_edge_hostPolicyMap_finish")
    void as_edge_hostPolicyMap_finish(int hostId, int policyId, int deployStatus);

    /**
     * Sets the node's deploy status for the plan. as_edge_hostPolicyMap_finish is the call that
     * sets it only while the node is still deploying.
     */
    @StoredProcedure(name = "dbo.as_edge_hostPolicyMap_update_deployStatus")
    void as_edge_hostPolicyMap_update_deployStatus(int hostId, int policyId, int deployStatus);

    /**
     * Sets the enable status of the node's assignment to the plan.
     */
    @StoredProcedure(name = "dbo.as_edge_hostPolicyMap_update_enableStatus")
    void as_edge_hostPolicyMap_update_enableStatus(int hostId, int policyId, int enableStatus);

    /** How the node came to the plan (nodeDeployType: 0 itself, 1 a vSphere container, 2 a Hyper-V container). */
    @StoredProcedure(name = "dbo.as_edge_hostPolicyMap_update_nodeDeployType")
    void as_edge_hostPolicyMap_update_nodeDeployType(int hostId, int policyId, int nodeDeployType);

    /**
     * Removes the node's assignment to the plan.
     */
    @StoredProcedure(name = "dbo.as_edge_hostPolicyMap_remove")
    void as_edge_hostPolicyMap_remove(int hostId, int policyId);

    /** The proxies of a plan (hostId of as_edge_policy_d2dRole_map), first the lowest role. */
    @StoredProcedure(name = "dbo.as_edge_policy_d2dRole_list")
    void as_edge_policy_d2dRole_list(int policyId, @ResultSet List<EdgeHostPolicyMap> proxies);

    /**
     * Adds the node as a proxy of the plan in the given role. planTaskUUID ties the row to the
     * plan task, so as_edge_policy_d2dRole_delete_by_task can later remove every row that task
     * added.
     */
    @StoredProcedure(name = "dbo.as_edge_policy_d2dRole_add")
    void as_edge_policy_d2dRole_add(int policyId, int hostId, int d2dRole, String planTaskUUID);

    /**
     * Removes the proxy rows that were added with the plan task UUID, whatever plan they belong
     * to.
     */
    @StoredProcedure(name = "dbo.as_edge_policy_d2dRole_delete_by_task")
    void as_edge_policy_d2dRole_delete_by_task(String planTaskUUID);

    /** Records a node's deployment result for a plan task and sets the node's deploy status from it. */
    @StoredProcedure(name = "dbo.as_edge_policy_deploy_warning_error_set")
    void as_edge_policy_deploy_warning_error_set(int hostId,
                                                 int policyType,
                                                 String taskUUID,
                                                 @In(jdbcType = Types.VARCHAR) String warning,
                                                 @In(jdbcType = Types.VARCHAR) String error,
                                                 int deployStatus,
                                                 int taskType,
                                                 int hostDeployStatus);

    /** The plans the node is a proxy of. */
    @StoredProcedure(name = "dbo.as_edge_policy_list_by_proxy")
    void as_edge_policy_list_by_proxy(int proxyId, @ResultSet List<EdgePolicyJpa> policies);

    /** The unified plan the node is assigned to (none or one row). */
    @StoredProcedure(name = "dbo.as_edge_policy_list_by_host")
    void as_edge_policy_list_by_host(int hostId, @ResultSet List<EdgePolicyJpa> policies);

    /** The plan with the id (none or one row), read as as_edge_policy_list reads it. */
    @StoredProcedure(name = "dbo.as_edge_policy_list")
    void as_edge_policy_list_by_id(int policyId, @ResultSet List<EdgePolicyJpa> policies);

    /** The node's assignment to a unified plan (none or one row). */
    @StoredProcedure(name = "dbo.as_edge_hostPolicyMap_by_host")
    void as_edge_hostPolicyMap_by_host(int hostId, @ResultSet List<PolicyHostMap> maps);

    /** The plan with the UUID or global UUID, or a kept version of it (none or one row). */
    @StoredProcedure(name = "dbo.as_edge_policy_history_by_uuid")
    void as_edge_policy_history_by_uuid(String uuid, @ResultSet List<EdgePolicyHistory> policies);

    /** Keeps the settings of an ad hoc copy of a node's recovery point (crpType: CopyRecoveryPointModel.Type ordinal). */
    @StoredProcedure(name = "dbo.as_edge_add_adhoc_crp")
    void as_edge_add_adhoc_crp(String nodeName, int crpType, int cloudType, int cloudSubType, String details);
}
