/*
 * Exercises three plan map DAOs, each on fresh tables: exclude maps, role maps keyed by plan task
 * UUID, and container maps. Setup adds plans 7 and 8 with known UUIDs, which the container lookup
 * needs to turn a plan UUID into a plan id. Each test gets its DAO from DaoFactory.getJPADao and
 * checks add-or-update, lookups, updates and deletes by reading the rows back.
 */
package com.mimenex.jpa.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.policy.contract.IEdgePolicyContainerMapDao;
import com.mimenex.jpa.policy.contract.IEdgePolicyD2DRoleMapDao;
import com.mimenex.jpa.policy.contract.IEdgePolicyExcludeMapDao;
import com.mimenex.jpa.policy.impl.EdgePolicyContainerMapDaoImpl;
import com.mimenex.jpa.policy.impl.EdgePolicyD2DRoleMapDaoImpl;
import com.mimenex.jpa.policy.impl.EdgePolicyExcludeMapDaoImpl;
import com.mimenex.jpa.policy.model.PolicyContainerMap;
import com.mimenex.jpa.policy.model.PolicyD2DRoleMap;
import com.mimenex.jpa.policy.model.PolicyExcludeMap;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Plan map DAOs. */
public class PolicyMapDaoTest {

    @Before
    public void clean() throws Exception {
        // The policy table is reset together with the map tables. The plan rows added next must
        // exist before any lookup by plan UUID can match.
        JpaTestSupport.init("as_edge_policy", "as_edge_policy_exclude_map", "as_edge_policy_d2dRole_map",
                "as_edge_policy_container_map");
        JpaTestSupport.addPlan(7, "plan-uuid-7");
        JpaTestSupport.addPlan(8, "plan-uuid-8");
    }

    @Test
    public void excludeMapsAddedOnceAndFoundByPlan() {
        IEdgePolicyExcludeMapDao dao = (IEdgePolicyExcludeMapDao) DaoFactory.getJPADao(EdgePolicyExcludeMapDaoImpl.class);
        // As the finders below show, the second argument is the plan id and the third is the
        // hypervisor type. These first two calls are identical.
        dao.addOrUpdate(101, 7, 1, 0);
        dao.addOrUpdate(101, 7, 1, 0);
        dao.addOrUpdate(102, 7, 2, 0);

        // This finds one row, not two, so the repeated call updated the existing row instead of
        // inserting another.
        List<PolicyExcludeMap> hyperv = dao.findByPolicyIdAndHypervisorType(7, 1);
        assertEquals(1, hyperv.size());
        // addOrUpdate stamps a modified time even though the caller never sets one.
        assertNotNull(hyperv.get(0).getModifiedtime());
        // Two rows remain for plan 7: hypervisor types 1 and 2.
        assertEquals(2, dao.findByPolicyId(7).size());
        dao.deleteByPolicyId(7);
        assertEquals(0, dao.findByPolicyId(7).size());
    }

    @Test
    public void roleMapsFoundUpdatedAndDeletedByTask() {
        IEdgePolicyD2DRoleMapDao dao = (IEdgePolicyD2DRoleMapDao) DaoFactory.getJPADao(EdgePolicyD2DRoleMapDaoImpl.class);
        // This builds two maps on plan 7: node 5 with role 1 and "task-1", and node 6 with role 2
        // and "task-2".
        for (int i = 1; i <= 2; i++) {
            PolicyD2DRoleMap map = new PolicyD2DRoleMap();
            map.setNodeId(4 + i);
            map.setPlanId(7);
            map.setRole(i);
            map.setPlanTaskUUID("task-" + i);
            dao.add(map);
        }
        assertEquals(1, dao.findByPolicyIdAndD2DRoleAndTaskUuid(7, 1, "task-1").size());

        // The first argument, 9, becomes the proxy host id of the rows that match plan 7, role 1
        // and "task-1". Only node 5's map matches, so findByProxyId(9) returns it.
        dao.updateProxyHostIdByPolicyIdAndD2DRoleAndTaskUuid(9, 7, 1, "task-1");
        assertEquals("task-1", dao.findByProxyId(9).get(0).getPlanTaskUUID());
        dao.deleteByTaskUUID("task-1");
        // Once no rows are left, findByTaskUuid returns null, not an empty list, unlike
        // findByPolicyId.
        assertNull(dao.findByTaskUuid("task-1"));
        // Only the "task-2" map of plan 7 survives the delete.
        assertEquals(1, dao.findByPolicyId(7).size());
    }

    @Test
    public void containerMapsFoundByContainerAndPlanUuid() {
        IEdgePolicyContainerMapDao dao = (IEdgePolicyContainerMapDao) DaoFactory.getJPADao(EdgePolicyContainerMapDaoImpl.class);
        // Both maps use container 201 and hypervisor type 1 but point at different plans.
        dao.add(new PolicyContainerMap(201, 7, 1));
        dao.add(new PolicyContainerMap(201, 8, 1));

        // The lookup takes a plan UUID, not an id. It resolves "plan-uuid-8" through the policy
        // rows from setup, so only the plan 8 map comes back.
        List<PolicyContainerMap> found = dao.findByContainerIdAndPolicyUuid(201, "plan-uuid-8", 1);
        assertEquals(1, found.size());
        assertEquals(8, found.get(0).getPolicyId());
        // Both maps share hypervisor type 1, so both are found.
        assertEquals(2, dao.findByHypervisorType(1).size());
    }
}
