/*
 * Composite key made of a plan id and a customer id. Equality and hash are both derived from these
 * two ints, so keys holding the same pair match each other, both in hashed collections and when an
 * entity is looked up by key.
 */
package com.mimenex.jpa.settings.model;

import java.io.Serializable;

public class MSPCustomerPlanMapPK implements Serializable
{
    private static final long serialVersionUID = 5609281130694395613L;

    private int planId;

    private int customerId;

    public int getPlanId()
    {
        return planId;
    }

    public void setPlanId( int planId )
    {
        this.planId = planId;
    }

    public int getCustomerId()
    {
        return customerId;
    }

    public void setCustomerId( int customerId )
    {
        this.customerId = customerId;
    }

    @Override
    public int hashCode()
    {
        // Example: plan 1 and customer 2 give 31+2 = 33. Plan 0 and customer 33 also give 33, and
        // equals separates the two.
        return 31 * planId + customerId;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !( obj instanceof MSPCustomerPlanMapPK ) )
        {
            return false;
        }
        MSPCustomerPlanMapPK other = (MSPCustomerPlanMapPK) obj;
        return planId == other.planId && customerId == other.customerId;
    }
}
