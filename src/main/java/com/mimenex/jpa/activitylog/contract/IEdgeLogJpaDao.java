/*
 * Declares the activity-log DAO, which adds to the base operations a bulk delete of every entry
 * older than a given time.
 */
package com.mimenex.jpa.activitylog.contract;

import com.mimenex.jpa.activitylog.model.ActivityLogJpa;
import com.mimenex.jpa.base.annotation.JpaConverter;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

import java.util.Date;

public interface IEdgeLogJpaDao extends IBaseJpaDao<ActivityLogJpa> {

    void deleteLessThanSpecifiedTime(@JpaConverter(UTC = true) Date time);

}
