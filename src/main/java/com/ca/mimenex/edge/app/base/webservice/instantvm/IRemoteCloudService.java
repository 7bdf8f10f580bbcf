/*
 * Declares lookups against a cloud account that are named for instant VM use: cloud info, regions,
 * resources, subscriptions, subnets, containers and instances, plus a connection test. Each method
 * takes the archive cloud destination info and an int cloud type. The narrower lookups add a
 * resource, region, network or storage account argument to scope the query.
 */
package com.ca.mimenex.edge.app.base.webservice.instantvm;

import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudContainer;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudInstance;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudRegion;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudResource;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudSubnet;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.CloudInfoForInstantVM;

import java.util.List;

public interface IRemoteCloudService {
	/**
	 * withInstances is a boxed Boolean, so implementations may receive null as well as true or
	 * false.
	 */
	public CloudInfoForInstantVM getCloudInfoForInstantVM(
			ArchiveCloudDestInfo archiveCloudDestInfo, int cloudType, CloudResource resource,
			Boolean withInstances) throws EdgeServiceFault;
	public List<CloudRegion> getCloudRegionsForInstantVM(ArchiveCloudDestInfo archiveCloudDestInfo, int cloudType)throws EdgeServiceFault ;
	/**
	 * This is the only method here that declares no EdgeServiceFault, so it reports its outcome
	 * through the int result or through unchecked exceptions.
	 */
	public int testConnectionForAddAccountOfEC2(ArchiveCloudDestInfo archiveCloudDestInfo, int cloudType) ;
	public List<CloudResource> getCloudResourcesForInstantVM(ArchiveCloudDestInfo archiveCloudDestInfo, int cloudType) throws EdgeServiceFault ;
	public List<CloudSubnet> getCloudSubNetsForInstantVM(ArchiveCloudDestInfo destInfo, int cloudType,
			CloudResource resource, String network) throws EdgeServiceFault ;
	public List<CloudContainer> getCloudContainersForInstantVM(ArchiveCloudDestInfo archiveCloudDestInfo, int cloudType,
			CloudResource resource, String storageAccount) throws EdgeServiceFault ;
	public List<CloudInstance> getCloudInstance(ArchiveCloudDestInfo archiveCloudDestInfo, int cloudType,
			CloudRegion region) throws EdgeServiceFault ;
	public List<CloudResource> getCloudSubscriptions(
			ArchiveCloudDestInfo archiveCloudDestInfo,	int cloudType) throws EdgeServiceFault ;
}
