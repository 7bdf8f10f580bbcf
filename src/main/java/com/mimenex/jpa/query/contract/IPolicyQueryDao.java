/*
 * Declares three lookups of the hosts tied to one plan id: as detail objects, as JPQL report rows,
 * or as a single report row.
 */
package com.mimenex.jpa.query.contract;

import com.mimenex.jpa.query.model.EdgeHostDetailInfo;

import java.util.List;

import org.eclipse.persistence.queries.ReportQueryResult;

public interface IPolicyQueryDao {
	
	/**
	 * Get host info by policy id.
	 * 
	 * @param planId
	 * @return
	 */
	public List<EdgeHostDetailInfo> getHostListByPolicyId(int planId);
	
	public List<ReportQueryResult> getHostListByPolicyIdUsingJpql(int planId);
	
	public ReportQueryResult getOneHostInfoByPolicyIdUsingJpql(int planId);

}
