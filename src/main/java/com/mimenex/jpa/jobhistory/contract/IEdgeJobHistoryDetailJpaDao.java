/*
 * Data-access contract for EdgeJobHistoryDetail that adds nothing beyond the inherited base DAO
 * operations.
 */
package com.mimenex.jpa.jobhistory.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.jobhistory.model.EdgeJobHistoryDetail;

public interface IEdgeJobHistoryDetailJpaDao extends IBaseJpaDao<EdgeJobHistoryDetail> {

}
