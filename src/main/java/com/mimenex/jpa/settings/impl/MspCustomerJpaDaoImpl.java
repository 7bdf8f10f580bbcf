/*
 * Stores MSPCustomer entities and finds them by exact name. addOrUpdate uses findByName to merge a
 * new customer into an already stored one with the same name, so repeated saves of one name update
 * a single row.
 */
package com.mimenex.jpa.settings.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.settings.contract.IMspCustomerJpaDao;
import com.mimenex.jpa.settings.model.MSPCustomer;

import java.util.List;

import javax.persistence.TypedQuery;

public class MspCustomerJpaDaoImpl extends BaseJpaDaoImpl<MSPCustomer> implements IMspCustomerJpaDao
{
    private static final String FIND_BY_NAME = "FROM MSPCustomer m WHERE m.name=:name";

    @Override
    public List<MSPCustomer> findByName( String customerName )
    {
        TypedQuery<MSPCustomer> query = entityManager.createQuery( FIND_BY_NAME, clazz );
        query.setParameter( "name", customerName );
        return query.getResultList();
    }

    @Override
    public void addOrUpdate( MSPCustomer entity )
    {
        // A null entity is ignored silently.
        if (entity == null) return;

        // A positive id is taken to be a stored row and is updated without any lookup; an id of 0
        // or below falls through to name matching.
        if ( entity.getId() > 0 )
        {
            update( entity );
        }
        else {
            List<MSPCustomer> customers = findByName( entity.getName() );
            if ((customers == null) || (customers.size() == 0)) {
                add(entity);
            }
            else {
                // On a name match the entity takes the first match's id and plan map, so the
                // update overwrites that row; for example, new "X" with id 0 becomes id 7 if row 7
                // is named "X".
                entity.setId(customers.get(0).getId());
                entity.setCustomerPlanMap(customers.get(0).getCustomerPlanMap());
                update(entity);
            }
        }
    }

}
