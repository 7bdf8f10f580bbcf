/*
 * Declares a connect-info lookup by uuid that returns a list, so zero or several matching records
 * can be represented.
 */
package com.mimenex.jpa.asbu.contract;

import com.mimenex.jpa.asbu.model.EdgeMimenexConnectInfo;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

import java.util.List;

public interface IEdgeMimenexConnectInfoDao extends IBaseJpaDao<EdgeMimenexConnectInfo> {
    List<EdgeMimenexConnectInfo> findByUuid(String uuid);
}
