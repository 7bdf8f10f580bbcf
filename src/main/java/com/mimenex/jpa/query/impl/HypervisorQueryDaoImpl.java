/*
 * Implements the hypervisor queries by looking up stored query text in sqlMap under a fixed key
 * for each method. The four single-host lookups run that text as native SQL mapped onto
 * EdgeHypervisorDetailInfo, bind hostId and keep only the first row. The six list lookups build a
 * ReportQueryResult query through the inherited createQueryWithMapResult, bind the whole id list,
 * and for container and exclude maps also the hypervisor type. They return the rows unchanged.
 */
package com.mimenex.jpa.query.impl;

import com.mimenex.jpa.base.impl.BaseResourceDaoImpl;
import com.mimenex.jpa.query.contract.IHypervisorQueryDao;
import com.mimenex.jpa.query.model.EdgeHypervisorDetailInfo;

import java.util.List;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.eclipse.persistence.queries.ReportQueryResult;

public class HypervisorQueryDaoImpl extends BaseResourceDaoImpl implements IHypervisorQueryDao {

	@Override
	public EdgeHypervisorDetailInfo getEsxVmInfoByHostId(int hostId) {
		// The SQL stored under this key must produce columns that map onto
		// EdgeHypervisorDetailInfo and declare a parameter named hostId.
		Query query = this.entityManager.createNativeQuery(sqlMap.get("as_edge_esx_by_hostid"), EdgeHypervisorDetailInfo.class);
		query.setParameter("hostId", hostId);
		List<?> result = query.getResultList();
		// Only the first row is used and any further matches are ignored; an empty result gives
		// null, so callers must check for it.
		if (result != null && !result.isEmpty()) {
			return (EdgeHypervisorDetailInfo) result.get(0);
		} else {
			return null;
		}
	}
	
	@Override
	public EdgeHypervisorDetailInfo getVAppInfoByHostId(int hostId) {
		// Same steps as getEsxVmInfoByHostId, with the vApp query text.
		Query query = this.entityManager.createNativeQuery(sqlMap.get("as_edge_vApp_by_hostid"), EdgeHypervisorDetailInfo.class);
		query.setParameter("hostId", hostId);
		List<?> result = query.getResultList();
		if (result != null && !result.isEmpty()) {
			return (EdgeHypervisorDetailInfo) result.get(0);
		} else {
			return null;
		}
	}
	
	@Override
	public EdgeHypervisorDetailInfo getVAppMemberVMInfoByHostId(int hostId) {
		// Same steps again, with the vApp member VM query text.
		Query query = this.entityManager.createNativeQuery(sqlMap.get("as_edge_vApp_memberVM_by_hostid"), EdgeHypervisorDetailInfo.class);
		query.setParameter("hostId", hostId);
		List<?> result = query.getResultList();
		if (result != null && !result.isEmpty()) {
			return (EdgeHypervisorDetailInfo) result.get(0);
		} else {
			return null;
		}
	}
	
	@Override
	public EdgeHypervisorDetailInfo getHypervVmByHostId(int hostId) {
		// Same steps again, with the Hyper-V query text.
		Query query = this.entityManager.createNativeQuery(sqlMap.get("as_edge_hyperv_by_hostid"), EdgeHypervisorDetailInfo.class);
		query.setParameter("hostId", hostId);
		List<?> result = query.getResultList();
		if (result != null && !result.isEmpty()) {
			return (EdgeHypervisorDetailInfo) result.get(0);
		} else {
			return null;
		}
	}
		
	@Override
	public List<ReportQueryResult> getVspherePolicyContainerMapByContainerIds(List<Integer> containerIds, int hypervisorType) {
		// The key selects the stored query text that createQueryWithMapResult turns into a query
		// returning report rows.
		TypedQuery<ReportQueryResult> query = createQueryWithMapResult("as_edge_esx_getPolicyContainerMapByIds");
		// The whole list is bound as one collection parameter, so the stored query must use
		// containerIds where a collection is allowed, such as an IN clause.
		query.setParameter("containerIds", containerIds);
		query.setParameter("hypervisorType", hypervisorType);
		return query.getResultList();
	}
	
	@Override
	public List<ReportQueryResult> getVspherePolicyExcludeMapByEntityIds(List<Integer> entityIds, int hypervisorType) {		
		TypedQuery<ReportQueryResult> query = createQueryWithMapResult("as_edge_esx_getPolicyExcludeMapByIds");
		query.setParameter("entityIds", entityIds);
		query.setParameter("hypervisorType", hypervisorType);
		return query.getResultList();
	}
	
	@Override
	public List<ReportQueryResult> getVspherePolicyHostMapByEntityIds(List<Integer> entityIds) {
		// Unlike the container and exclude lookups, the vSphere host map binds no hypervisor type.
		TypedQuery<ReportQueryResult> query = createQueryWithMapResult("as_edge_esx_getPolicyHostMapByEsxIds");
		query.setParameter("entityIds", entityIds);
		return query.getResultList();
	}

	@Override
	public List<ReportQueryResult> getHypervPolicyContainerMapByContainerIds(List<Integer> containerIds, int hypervisorType) {
		TypedQuery<ReportQueryResult> query = createQueryWithMapResult("as_edge_hyperv_getPolicyContainerMapByIds");
		query.setParameter("containerIds", containerIds);
		query.setParameter("hypervisorType", hypervisorType);
		return query.getResultList();
	}

	@Override
	public List<ReportQueryResult> getHypervPolicyExcludeMapByEntityIds(List<Integer> entityIds, int hypervisorType) {
		TypedQuery<ReportQueryResult> query = createQueryWithMapResult("as_edge_hyperv_getPolicyExcludeMapByIds");
		query.setParameter("entityIds", entityIds);
		query.setParameter("hypervisorType", hypervisorType);
		return query.getResultList();
	}

	@Override
	public List<ReportQueryResult> getHypervPolicyHostMapByHostIds(List<Integer> hostIds) {
		// The parameter here is named hostIds rather than entityIds.
		TypedQuery<ReportQueryResult> query = createQueryWithMapResult("as_edge_hyperv_getPolicyHostMapByHostIds");
		query.setParameter("hostIds", hostIds);
		return query.getResultList();
	}

}
