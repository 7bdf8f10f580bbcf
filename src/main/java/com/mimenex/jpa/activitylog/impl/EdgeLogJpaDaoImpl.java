/*
 * Deletes activity-log entities whose time attribute is earlier than a cutoff. It builds a JPA
 * criteria bulk delete and runs it on the entity manager inherited from the base DAO.
 */
package com.mimenex.jpa.activitylog.impl;

import com.mimenex.jpa.activitylog.contract.ActivityLogColumn;
import com.mimenex.jpa.activitylog.contract.IEdgeLogJpaDao;
import com.mimenex.jpa.activitylog.model.ActivityLogJpa;
import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;

import java.util.Date;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.Root;

public class EdgeLogJpaDaoImpl extends BaseJpaDaoImpl<ActivityLogJpa> implements IEdgeLogJpaDao {

    @Override
    public void deleteLessThanSpecifiedTime(Date time) {
        CriteriaBuilder criteriaBuilder = this.entityManager.getCriteriaBuilder();
        CriteriaDelete<ActivityLogJpa> deleteQuery = criteriaBuilder.createCriteriaDelete(ActivityLogJpa.class);
        Root<ActivityLogJpa> root = deleteQuery.from(ActivityLogJpa.class);
        // The comparison is strict, so a row stamped exactly at the cutoff is kept. The attribute
        // name comes from ActivityLogColumn.TIME, so renaming the entity field means changing that
        // constant too.
        deleteQuery.where(criteriaBuilder.lessThan(root.get(ActivityLogColumn.TIME.getName()), time));

        // As a JPA bulk statement this needs an active transaction and does not touch entities
        // already loaded in the persistence context.
        this.entityManager.createQuery(deleteQuery).executeUpdate();
    }

}
