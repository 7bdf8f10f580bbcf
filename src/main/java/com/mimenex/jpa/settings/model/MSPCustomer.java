/*
 * Maps a customer row, with a generated id and a required name. It also holds the inverse side of
 * the customer's links to plans: the list is made of the MSPCustomerPlanMap rows whose customer
 * field points at this customer.
 */
package com.mimenex.jpa.settings.model;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A customer (tenant) of a managed service provider and the plans assigned to it.
 */
@Entity
@Table(name = "as_edge_msp_customer")
public class MSPCustomer
{
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * Declared non-null in the mapping, so a name must be set before the customer is stored.
     */
    @Column(nullable = false)
    private String name;

    /**
     * mappedBy makes MSPCustomerPlanMap.customer the owning side, so adding to this list alone
     * writes no link row. REMOVE cascades, so removing a customer also removes its plan links.
     * LAZY means the list is loaded on first access, which needs an open persistence context.
     */
    @OneToMany(mappedBy = "customer", cascade = { CascadeType.REMOVE }, fetch = FetchType.LAZY)
    private List<MSPCustomerPlanMap> customerPlanMap;

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public List<MSPCustomerPlanMap> getCustomerPlanMap()
    {
        return customerPlanMap;
    }

    public void setCustomerPlanMap( List<MSPCustomerPlanMap> customerPlanMap )
    {
        this.customerPlanMap = customerPlanMap;
    }
}
