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
	public CloudInfoForInstantVM getCloudInfoForInstantVM(
			ArchiveCloudDestInfo archiveCloudDestInfo, int cmdId, CloudResource subscription,
			Boolean containerLevel) throws EdgeServiceFault;
	public List<CloudRegion> getCloudRegionsForInstantVM(ArchiveCloudDestInfo archiveCloudDestInfo, int instantCmdTimeOut)throws EdgeServiceFault ;
	public int testConnectionForAddAccountOfEC2(ArchiveCloudDestInfo archiveCloudDestInfo, int instantCmdTimeOut) ;
	public List<CloudResource> getCloudResourcesForInstantVM(ArchiveCloudDestInfo archiveCloudDestInfo, int instantCmdTimeOut) throws EdgeServiceFault ;
	public List<CloudSubnet> getCloudSubNetsForInstantVM(ArchiveCloudDestInfo destInfo, int instantCmdTimeOut,
			CloudResource region, String vpcId) throws EdgeServiceFault ;
	public List<CloudContainer> getCloudContainersForInstantVM(ArchiveCloudDestInfo archiveCloudDestInfo, int instantCmdTimeOut,
			CloudResource subscription, String type) throws EdgeServiceFault ;
	public List<CloudInstance> getCloudInstance(ArchiveCloudDestInfo archiveCloudDestInfo, int instantCmdTimeOut,
			CloudRegion region) throws EdgeServiceFault ;
	public List<CloudResource> getCloudSubscriptions(
			ArchiveCloudDestInfo archiveCloudDestInfo,	int instantCmdTimeOut) throws EdgeServiceFault ;
}
