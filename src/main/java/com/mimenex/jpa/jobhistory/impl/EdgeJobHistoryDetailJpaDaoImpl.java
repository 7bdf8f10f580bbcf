/*
 * Concrete EdgeJobHistoryDetail DAO; every operation is inherited from BaseJpaDaoImpl, and nothing
 * is added or overridden.
 */
package com.mimenex.jpa.jobhistory.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.jobhistory.contract.IEdgeJobHistoryDetailJpaDao;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryDetail;

public class EdgeJobHistoryDetailJpaDaoImpl extends BaseJpaDaoImpl<EdgeJobHistoryDetail>
		implements IEdgeJobHistoryDetailJpaDao {

}
