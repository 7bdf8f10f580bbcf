/*
 * JPA entity for one customer-to-plan link, identified by the pair planId and customerId through
 * MSPCustomerPlanMapPK. Alongside the raw key ints, it holds ManyToOne references to the customer
 * and the plan, which queries use to reach fields such as plan.uuid.
 */
package com.mimenex.jpa.settings.model;

import com.mimenex.jpa.policy.model.EdgePolicyJpa;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_msp_customer_plan_map")
@IdClass(MSPCustomerPlanMapPK.class)
public class MSPCustomerPlanMap
{
    @Id
    @Column(nullable = false)
    private int planId;
    @Id
    @Column(nullable = false)
    private int customerId;
    /**
     * The join maps the customerId key column to the customer's id column, so the int and this
     * reference should name the same customer; the setters update only one of the two.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "customerId", referencedColumnName = "id")
    private MSPCustomer customer;
    /**
     * The planId key column refers to the plan's id in the same way, and
     * MspCustomerPlanMapJpaDaoImpl reads plan.uuid through this reference.
     */
    @ManyToOne
    @PrimaryKeyJoinColumn(name = "planId", referencedColumnName = "id")
    private EdgePolicyJpa plan;

    public EdgePolicyJpa getPlan() {
		return plan;
	}

    public void setPlan(EdgePolicyJpa plan) {
        this.plan = plan;
    }

    /**
     * @return the planId
     */
    public int getPlanId()
    {
        return planId;
    }
    /**
     * @param planId the planId to set
     */
    public void setPlanId( int planId )
    {
        this.planId = planId;
    }
    /**
     * @return the customerId
     */
    public int getCustomerId()
    {
        return customerId;
    }
    /**
     * @param sourceId the customerId to set
     */
    public void setCustomerId( int sourceId )
    {
        this.customerId = sourceId;
    }

    /**
     * @return the customer
     */
    public MSPCustomer getCustomer() {
        return customer;
    }
    /**
     * @param customer the customer to set
     */
    public void setCustomer(MSPCustomer customer) {
        this.customer = customer;
    }

}
