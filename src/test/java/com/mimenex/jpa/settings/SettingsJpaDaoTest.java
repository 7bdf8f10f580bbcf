/*
 * Checks that MSP customers are kept unique by name and that their plan maps are kept unique by
 * plan. Setup adds plans 7 and 8 with UUIDs, so a map can be looked up by plan UUID. Customer
 * add-or-update must run first, because the maps use the customer's id.
 */
package com.mimenex.jpa.settings;

import static org.junit.Assert.assertEquals;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.JpaTestSupport;
import com.mimenex.jpa.settings.contract.IMspCustomerJpaDao;
import com.mimenex.jpa.settings.contract.IMspCustomerPlanMapJpaDao;
import com.mimenex.jpa.settings.impl.MspCustomerJpaDaoImpl;
import com.mimenex.jpa.settings.impl.MspCustomerPlanMapJpaDaoImpl;
import com.mimenex.jpa.settings.model.MSPCustomer;
import com.mimenex.jpa.settings.model.MSPCustomerPlanMap;

import org.junit.Before;
import org.junit.Test;

/** MSP customer settings DAOs. */
public class SettingsJpaDaoTest {

    @Before
    public void clean() throws Exception {
        // The policy table and its two plans must exist for findByCustomerIdandPlanUuid to resolve
        // "plan-uuid-8".
        JpaTestSupport.init("as_edge_msp_customer", "as_edge_msp_customer_plan_map", "as_edge_policy");
        JpaTestSupport.addPlan(7, "plan-uuid-7");
        JpaTestSupport.addPlan(8, "plan-uuid-8");
    }

    @Test
    public void customersKeptByNameWithTheirPlans() {
        IMspCustomerJpaDao customers = (IMspCustomerJpaDao) DaoFactory.getJPADao(MspCustomerJpaDaoImpl.class);
        MSPCustomer acme = new MSPCustomer();
        acme.setName("acme");
        customers.addOrUpdate(acme);
        MSPCustomer again = new MSPCustomer();
        again.setName("acme");
        // A second object with the same name is not inserted. The equal ids show that addOrUpdate
        // writes the existing row's id into the object passed in.
        customers.addOrUpdate(again);
        assertEquals(acme.getId(), again.getId());
        assertEquals(1, customers.findByName("acme").size());

        IMspCustomerPlanMapJpaDao maps = (IMspCustomerPlanMapJpaDao) DaoFactory.getJPADao(MspCustomerPlanMapJpaDaoImpl.class);
        // Plan 7 appears twice. The count of 2 below shows that the repeated customer and plan
        // pair updates the existing map instead of adding one.
        for (int planId : new int[] { 7, 7, 8 }) {
            MSPCustomerPlanMap map = new MSPCustomerPlanMap();
            map.setCustomerId(acme.getId());
            map.setPlanId(planId);
            maps.addOrUpdate(map);
        }
        assertEquals(2, maps.findByCustomerId(acme.getId()).size());
        // The lookup resolves the plan UUID to plan id 8 through the policy rows.
        assertEquals(8, maps.findByCustomerIdandPlanUuid(acme.getId(), "plan-uuid-8").get(0).getPlanId());
        maps.deleteByCustomerId(acme.getId());
        assertEquals(0, maps.findByCustomerId(acme.getId()).size());
    }
}
