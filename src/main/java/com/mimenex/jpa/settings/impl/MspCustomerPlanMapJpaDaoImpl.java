/*
 * Manages customer-to-plan link rows keyed by the pair of customer id and plan id. Adds are
 * insert-only, lookups filter by customer alone or by customer plus the linked plan's uuid, and a
 * bulk JPQL delete removes every link of one customer.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IMspCustomerPlanMapJpaDao;
import com.mimenex.jpa.settings.model.MSPCustomerPlanMap;
import com.mimenex.jpa.settings.model.MSPCustomerPlanMapPK;

import java.util.List;

import javax.persistence.TypedQuery;

public class MspCustomerPlanMapJpaDaoImpl extends BaseJpaDaoImpl<MSPCustomerPlanMap> implements IMspCustomerPlanMapJpaDao
{
    private static final String DELETE_BY_CUSTOMERID = "DELETE FROM MSPCustomerPlanMap m WHERE m.customerId=:customerId";
    /**
     * m.plan.uuid navigates the ManyToOne plan association, so it compares the linked plan's uuid
     * rather than the planId column.
     */
    private static final String FIND_BY_CUSTOMERID_PLANUUID = "FROM MSPCustomerPlanMap m WHERE m.customerId=:customerId and m.plan.uuid=:planUuid";
    private static final String FIND_BY_CUSTOMERID = "FROM MSPCustomerPlanMap m WHERE m.customerId=:customerId";

    @Override
    public void addOrUpdate( MSPCustomerPlanMap entity )
    {
        // Builds the composite key from the entity's two id fields to check for an existing link.
        MSPCustomerPlanMapPK pk = new MSPCustomerPlanMapPK();
        pk.setCustomerId( entity.getCustomerId() );
        pk.setPlanId( entity.getPlanId() );
        // An existing pair is left as it is, so calling this twice for customer 3 and plan 9
        // stores one row.
        if ( findById( pk ) == null )
        {
            add( entity );
        }
    }

	@Override
	public void deleteByCustomerId(int customerId) {
        // This is a bulk delete run in the database: it needs an active transaction, bypasses
        // already loaded instances, and its affected-row count is discarded.
        TypedQuery<MSPCustomerPlanMap> query = entityManager.createQuery( DELETE_BY_CUSTOMERID, clazz );
        query.setParameter( "customerId", customerId );
        query.executeUpdate();
	}

	@Override
	public List<MSPCustomerPlanMap> findByCustomerIdandPlanUuid(int customerId, String planUuid) {
        TypedQuery<MSPCustomerPlanMap> query = entityManager.createQuery( FIND_BY_CUSTOMERID_PLANUUID, clazz );
        query.setParameter( "customerId", customerId );
        query.setParameter( "planUuid", planUuid );
    	return query.getResultList();
	}

	@Override
	public List<MSPCustomerPlanMap> findByCustomerId(int customerId) {
        TypedQuery<MSPCustomerPlanMap> query = entityManager.createQuery( FIND_BY_CUSTOMERID, clazz );
        query.setParameter( "customerId", customerId );
    	return query.getResultList();
	}

}
