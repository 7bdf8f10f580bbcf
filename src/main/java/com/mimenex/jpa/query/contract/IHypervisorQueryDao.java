/*
 * Declares the lookups for hypervisor-side data. One group returns detail info for a single host
 * id, one call per kind of VM. The other group takes a list of ids and returns the matching policy
 * container, exclude and host map rows as EclipseLink ReportQueryResult report rows.
 */
package com.mimenex.jpa.query.contract;

import com.mimenex.jpa.query.model.EdgeHypervisorDetailInfo;

import java.util.List;

import org.eclipse.persistence.queries.ReportQueryResult;

public interface IHypervisorQueryDao {
	
    /**
     * The implementation returns the first matching row, or null when none match.
     */
    public EdgeHypervisorDetailInfo getEsxVmInfoByHostId(int hostId); 
    
    public EdgeHypervisorDetailInfo getVAppInfoByHostId(int hostId);
    
    public EdgeHypervisorDetailInfo getVAppMemberVMInfoByHostId(int hostId);
    
    public EdgeHypervisorDetailInfo getHypervVmByHostId(int hostId);
    
    /**
     * Each returned ReportQueryResult is one report row whose values are read by the selected
     * column names.
     */
    public List<ReportQueryResult> getVspherePolicyContainerMapByContainerIds(List<Integer> containerIds, int hypervisorType);
    
    public List<ReportQueryResult> getVspherePolicyExcludeMapByEntityIds(List<Integer> entityIds, int hypervisorType);
    
    public List<ReportQueryResult> getVspherePolicyHostMapByEntityIds(List<Integer> entityIds);
    
    public List<ReportQueryResult> getHypervPolicyContainerMapByContainerIds(List<Integer> containerIds, int hypervisorType);
    
    public List<ReportQueryResult> getHypervPolicyExcludeMapByEntityIds(List<Integer> entityIds, int hypervisorType);
    
    public List<ReportQueryResult> getHypervPolicyHostMapByHostIds(List<Integer> hostIds);

}
