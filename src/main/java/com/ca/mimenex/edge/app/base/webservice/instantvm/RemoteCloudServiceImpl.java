/*
 * Answers instant VM setup queries against a cloud compute provider. Each public method builds
 * credentials and an optional proxy from an ArchiveCloudDestInfo, connects a provider picked by
 * getICloudCompute, runs one or more listing calls and converts the provider's model objects into
 * the service's contract types. No connection or other state is kept between calls: each public
 * method opens its own connection and disconnects it in a finally block on every exit. The
 * connection is made before any setRegion, setResourceGroup or listing call. Most methods map
 * failures in three ways: log and return null, return an empty list for an AuthFailure error code,
 * or rethrow as an EdgeServiceFault of type D2D; testConnectionForAddAccountOfEC2 returns status
 * codes instead.
 */
package com.ca.mimenex.edge.app.base.webservice.instantvm;

import com.mimenex.cloud.CloudProviderFactory;
import com.mimenex.cloud.ICloudCompute;
import com.mimenex.cloud.exception.CloudComputeException;
import com.mimenex.cloud.exception.CloudException;
import com.mimenex.cloud.exception.CloudNotAuthenticatedException;
import com.mimenex.cloud.model.CloudCredentials;
import com.mimenex.cloud.model.CloudProvider;
import com.mimenex.cloud.model.CloudProxy;
import com.mimenex.cloud.request.CloudIPAddressRequest;
import com.mimenex.cloud.request.CloudSubnetRequest;
import com.ca.arcflash.instantvm.HypervisorType;
import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFaultBean;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudContainer;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudIPAddress;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudInstance;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudInstanceType;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudNetwork;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudRegion;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudResource;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudSecurityGroup;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudSubnet;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudVolumeType;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.CloudInfoForInstantVM;
import com.ca.mimenex.linuximaging.webservice.data.restore.CloudConfiguration;
import com.ca.mimenex.linuximaging.webservice.data.restore.CloudConfigurations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Holds no fields besides the logger, so concurrent calls share nothing but logging; all per-call
 * state lives in local variables.
 */
public class RemoteCloudServiceImpl implements IRemoteCloudService{

    private static final Logger logger = Logger.getLogger(RemoteCloudServiceImpl.class);

    /**
     * Gathers over one connection everything the instant VM form needs: IP addresses, networks,
     * optionally running instances, subnets, instance types, security groups, volume types and,
     * for MSAZURE, storage accounts. Which sections are filled depends on cloudType: for MSAZURE
     * the IP address list is never set and the subnet list is set empty. isCheckInstance is
     * unboxed, so it must not be null. Returns null after an authentication or general
     * CloudException; a CloudComputeException becomes a D2D fault, with no AuthFailure special
     * case here.
     */
    @Override
    public CloudInfoForInstantVM getCloudInfoForInstantVM(ArchiveCloudDestInfo cloudDestInfo, int cloudType, CloudResource cloudResource, Boolean isCheckInstance) throws EdgeServiceFault {
        // Declared before the try so the finally block can disconnect it even when a later step
        // throws.
        ICloudCompute iCloudCompute = null;
        try {
            CloudInfoForInstantVM cloudInfoForInstantVM = new CloudInfoForInstantVM();
            iCloudCompute = getICloudCompute(cloudType);
            CloudCredentials credentials = new CloudCredentials();
            credentials.setClientID(cloudDestInfo.getcloudVendorUserName());
            credentials.setClientKey(cloudDestInfo.getcloudVendorPassword());
            // Subscription and tenant are added only for MSAZURE; other types send just the client
            // ID and key.
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                credentials.setSubscription(cloudDestInfo.getSubScriptionID());
                credentials.setTenantID(cloudDestInfo.getTenantID());
            }
            // Without a proxy the one-argument connect is used; otherwise a CloudProxy is built
            // and passed to the two-argument overload.
            if(!cloudDestInfo.iscloudUseProxy()){
                iCloudCompute.connect(credentials);
            }
            else{
                CloudProxy cloudProxy = new CloudProxy();
                cloudProxy.setProxyHost(cloudDestInfo.getcloudProxyServerName());
                cloudProxy.setProxyPort((int)cloudDestInfo.getcloudProxyPort());
                // Proxy user name and password are copied only when the destination says the proxy
                // requires authentication; otherwise the CloudProxy carries only host and port.
                if(cloudDestInfo.iscloudProxyRequireAuth()){
                    cloudProxy.setProxyPassword(cloudDestInfo.getcloudProxyPassword());
                    cloudProxy.setProxyUsername(cloudDestInfo.getcloudProxyUserName());
                }
                iCloudCompute.connect(credentials,cloudProxy);
            }
            // The resource group is bound only for MSAZURE. Both it and the region are set after
            // connect and before any listing call below.
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                iCloudCompute.setResourceGroup(cloudResource.getName());
            }
            iCloudCompute.setRegion(cloudResource.getRegion());

            // Get elastic IP address.
            if (cloudType != HypervisorType.MSAZURE.getValue()) {
                List<CloudIPAddress> cloudIPAddressList = new ArrayList<CloudIPAddress>();
                CloudIPAddressRequest cloudIPAddressRequest = new CloudIPAddressRequest();
                // An empty request is passed, with no fields set on it.
                List<com.mimenex.cloud.model.compute.CloudIPAddress> cloudAWSIPAddressList = iCloudCompute.getIPAddresses(cloudIPAddressRequest);
                for(com.mimenex.cloud.model.compute.CloudIPAddress ipAddr : cloudAWSIPAddressList) {
                    CloudIPAddress cloudIPAddress = new CloudIPAddress();
                    // Keeps an address when its association id or its instance id is null. An
                    // address carrying both an association id and an instance id is skipped.
                    if(ipAddr.getAssociatedId() == null || ipAddr.getInstanceId() == null){
                        cloudIPAddress.setIp(ipAddr.getIp());
                        cloudIPAddress.setAllocationId(ipAddr.getAllocationId());
                        cloudIPAddress.setAssociatedId(ipAddr.getAssociatedId());
                        cloudIPAddress.setInstanceId(ipAddr.getInstanceId());
                        cloudIPAddressList.add(cloudIPAddress);
                    }
                }
                // Set only on this non-MSAZURE path; for MSAZURE the field is never assigned.
                cloudInfoForInstantVM.setCloudIPAddress(cloudIPAddressList);
            }

            // Get VPC network
            List<CloudNetwork> cloudNetworkList = new ArrayList<CloudNetwork>();
            // Networks are listed for every cloud type, keeping only id and name.
            for(com.mimenex.cloud.model.compute.CloudNetwork cloudComputeNetwork : iCloudCompute.getCloudNetworks()) {
                CloudNetwork cn = new CloudNetwork();
                cn.setId(cloudComputeNetwork.getId());
                cn.setName(cloudComputeNetwork.getName());
                cloudNetworkList.add(cn);
            }
            cloudInfoForInstantVM.setNetworkList(cloudNetworkList);

            // Get Running Instances list
            if(isCheckInstance){
                List<CloudInstance> cloudInstanceList = new ArrayList<CloudInstance>();
                for(com.mimenex.cloud.model.compute.CloudInstance cloudInstance : iCloudCompute.getInstances()) {
                    if( !(( (!cloudInstance.getPublicIpAddress().isEmpty() && cloudInstance.getPublicIpAddress().get(0) != null  &&
                            !"".equals(cloudInstance.getPublicIpAddress().get(0))) ||
                            (!cloudInstance.getPrivateIpAddress().isEmpty() && cloudInstance.getPrivateIpAddress().get(0) != null &&
                                    !"".equals(cloudInstance.getPrivateIpAddress().get(0)))) && "Running".equals(cloudInstance.getState().name()))) {
                        continue;
                    }

                    CloudInstance aInstance = new CloudInstance();
                    aInstance.setInstanceId(cloudInstance.getInstanceId());
                    aInstance.setAvailabilityZone(cloudInstance.getAvailabilityZone());
                    aInstance.setInstanceType(cloudInstance.getInstanceType());
                    aInstance.setInstanceName(cloudInstance.getInstanceName());
                    aInstance.setPublicIpAddress(cloudInstance.getPublicIpAddress());
                    aInstance.setPrivateIpAddress(cloudInstance.getPrivateIpAddress());
                    cloudInstanceList.add(aInstance);
                }
                cloudInfoForInstantVM.setCloudInstanceList(cloudInstanceList);
            }

            // Get VPC subnets list
            List<CloudSubnet> cloudSubnetList = new ArrayList<CloudSubnet>();
            // MSAZURE skips the subnet lookup here, yet the empty list is still set below, so
            // callers get an empty list rather than null.
            if (cloudType != HypervisorType.MSAZURE.getValue()) {
                // No request object is passed here, unlike getCloudSubNetsForInstantVM, which
                // builds a CloudSubnetRequest with a resource group and network name.
                for (com.mimenex.cloud.model.compute.CloudSubnet cloudComputeSubnet : iCloudCompute.getCloudSubnets(null)) {
                    CloudSubnet cloudSubnet = new CloudSubnet();
                    cloudSubnet.setId(cloudComputeSubnet.getId());
                    cloudSubnet.setName(cloudComputeSubnet.getName());
                    cloudSubnet.setAvailabilityZone(cloudComputeSubnet.getAvailabilityZone());
                    cloudSubnet.setAssignPublicIP(cloudComputeSubnet.isAssignPublicIP());
                    cloudSubnet.setAvailableIPs(cloudComputeSubnet.getAvailableIPs());
                    cloudSubnet.setNetworkId(cloudComputeSubnet.getNetworkId());
                    cloudSubnetList.add(cloudSubnet);
                }
            }
            cloudInfoForInstantVM.setSubnetList(cloudSubnetList);

            // Get instance types list.
            CloudConfigurations cloudConfigurations = InstantVMServiceUtil.getCloudConfigurations();
            List<CloudInstanceType> cloudInstanceTypeList = new ArrayList<CloudInstanceType>();
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                List<com.ca.mimenex.linuximaging.webservice.data.restore.CloudInstanceType> instanceTypes = null;
                if (cloudConfigurations != null) {
                    // Takes the first configuration whose cloud type equals azure, ignoring case;
                    // the break stops at that first match.
                    for (CloudConfiguration cloudConf : cloudConfigurations.getCloudconfiguraion()) {
                        if (cloudConf.getCloudType().equalsIgnoreCase("azure")) {
                            instanceTypes = cloudConf.getCloudInstanceTypes();
                            break;
                        }
                    }
                }

                // For MSAZURE the provider is the source of instance types; the configuration only
                // supplies supportPremium.
                List<com.mimenex.cloud.model.compute.CloudInstanceType> cloudInstanceTypes = iCloudCompute.getInstanceTypes();
                for (com.mimenex.cloud.model.compute.CloudInstanceType cloudInstanceType : cloudInstanceTypes) {
                    CloudInstanceType instanceType = new CloudInstanceType();
                    // Id and name both take the provider's type name, so the id can be matched
                    // against configuration names.
                    instanceType.setId(cloudInstanceType.getName());
                    instanceType.setName(cloudInstanceType.getName());
                    instanceType.setNumberOfCores(cloudInstanceType.getNumberOfCores());
                    instanceType.setOsDiskSizeInMB(cloudInstanceType.getOsDiskSizeInMB());
                    instanceType.setMaxDataDiskCount(cloudInstanceType.getMaxDataDiskCount());
                    instanceType.setMemoryInMB(cloudInstanceType.getMemoryInMB());
                    // Matches by exact, case-sensitive name. A type absent from the configuration
                    // is added without supportPremium being set.
                    if (instanceTypes != null && instanceTypes.size() > 0) {
                        for (com.ca.mimenex.linuximaging.webservice.data.restore.CloudInstanceType cloudInstance : instanceTypes) {
                            if (cloudInstance.getName().equals(instanceType.getName())) {
                                instanceType.setSupportPremium(cloudInstance.isSupportPremium());
                                break;
                            }
                        }
                    }
                    cloudInstanceTypeList.add(instanceType);
                }
            }
            else {
                // For non-MSAZURE types the instance types come only from the configuration, never
                // from the provider. With no matching entry the list stays empty.
                if (cloudConfigurations != null) {
                    String cloudName = "aws";
                    // AMAZON_CHINA_EC2 reads the aws_china entry; every other non-MSAZURE type
                    // reads aws.
                    if (cloudType == HypervisorType.AMAZON_CHINA_EC2.getValue()){
                        cloudName = "aws_china";
                    }
                    for (CloudConfiguration cloudConf : cloudConfigurations.getCloudconfiguraion()) {
                        if (cloudConf.getCloudType().equalsIgnoreCase(cloudName)) {
                            for(com.ca.mimenex.linuximaging.webservice.data.restore.CloudInstanceType cloudInstanceType : cloudConf.getCloudInstanceTypes()) {
                                CloudInstanceType cInstanceType = new CloudInstanceType();
                                cInstanceType.setId(cloudInstanceType.getName());
                                cInstanceType.setName(cloudInstanceType.getName());
                                // Only the HVM and PVM flags are copied on this path; no core,
                                // memory or disk figures are set.
                                cInstanceType.setSupportHVM(cloudInstanceType.isSupportHVM());
                                cInstanceType.setSupportPVM(cloudInstanceType.isSupportPVM());
                                cloudInstanceTypeList.add(cInstanceType);
                            }
                            break;
                        }
                    }
                }
            }
            cloudInfoForInstantVM.setInstanceTypeList(cloudInstanceTypeList);

            // Get security group list.
            List<CloudSecurityGroup> cloudSecurityGroupList = new ArrayList<CloudSecurityGroup>();
            for(com.mimenex.cloud.model.compute.CloudSecurityGroup cloudSecurityGroup : iCloudCompute.getSecurityGroups()) {
                // A group is kept when, for non-MSAZURE types, it has a non-empty network id, or,
                // for MSAZURE, a non-empty group name. Example: a non-MSAZURE group with a null
                // network id is skipped even if it has a name.
                if(!((cloudType != HypervisorType.MSAZURE.getValue() && cloudSecurityGroup.getNetworkId() != null && !cloudSecurityGroup.getNetworkId().isEmpty())
                        || (cloudType == HypervisorType.MSAZURE.getValue() && cloudSecurityGroup.getGroupName() != null && !cloudSecurityGroup.getGroupName().isEmpty()))) {
                    continue;
                }
                CloudSecurityGroup sg = new CloudSecurityGroup();
                // The contract id takes the provider's group id, not its name.
                sg.setId(cloudSecurityGroup.getGroupId());
                sg.setName(cloudSecurityGroup.getGroupName());
                sg.setNetworkId(cloudSecurityGroup.getNetworkId());
                cloudSecurityGroupList.add(sg);
            }
            cloudInfoForInstantVM.setSecurityGroupList(cloudSecurityGroupList);

            // Get volume types:
            List<CloudVolumeType> cloudVolumeTypeList = new ArrayList<CloudVolumeType>();
            // Each volume type string becomes both the id and the name.
            for(String volumeType : iCloudCompute.getVolumeType()) {
                CloudVolumeType cloudVolumeType = new CloudVolumeType();
                cloudVolumeType.setId(volumeType);
                cloudVolumeType.setName(volumeType);
                cloudVolumeTypeList.add(cloudVolumeType);
            }
            cloudInfoForInstantVM.setVolumeTypeList(cloudVolumeTypeList);

            // get storage account
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                // Storage accounts are requested by resource group name, then sorted in ascending
                // natural String order, so names starting with uppercase letters come before
                // lowercase ones.
                List<String> cloudStorageAccounts = iCloudCompute.getStorageAccounts(cloudResource.getName());
                Collections.sort(cloudStorageAccounts);
                cloudInfoForInstantVM.setStorageAccountList(cloudStorageAccounts);
            }
            return cloudInfoForInstantVM;
        } catch (CloudNotAuthenticatedException ex) {
            // Only logged; control falls through to the final return null.
            logger.error(ex);
        } catch (CloudComputeException ex1) {
            logger.error(ex1);
            // Compute errors are rethrown as an EdgeServiceFault carrying the provider's message
            // and fault type D2D, which sets them apart from the null returned for other cloud
            // failures.
            EdgeServiceFault falut = EdgeServiceFault.getFault("", ex1.getMessage());
            falut.getFaultInfo().setFaultType(EdgeServiceFaultBean.FaultType.D2D);
            throw falut;
        } catch (CloudException ex) {
            logger.error(ex);
        } finally {
            // Runs on every exit, including the return and the thrown fault above, so the
            // connection is released whenever a provider was obtained. Any exception from
            // disconnect is discarded, so it cannot replace the method's result or fault.
            if (iCloudCompute != null) {
                try {
                    iCloudCompute.disconnect();
                    iCloudCompute = null;
                } catch (Exception others) {
                }
            }
        }
        // Reached only after a CloudNotAuthenticatedException or a general CloudException was
        // caught, so callers must handle null.
        return null;
    }

    /**
     * Lists the provider's regions, sorted by id in descending order. No region or resource group
     * is set before the call. An AuthFailure error code yields an empty list, other compute errors
     * a D2D fault, and authentication or general cloud errors null.
     */
    @Override
    public List<CloudRegion> getCloudRegionsForInstantVM(ArchiveCloudDestInfo cloudDestInfo, int cloudType) throws EdgeServiceFault {
        logger.info("[RemoteCloudServiceImpl]getCloudRegionsForInstantVM():get Regions from gateway.");
        ICloudCompute iCloudCompute = null;
        try {
            iCloudCompute = getICloudCompute(cloudType);

            CloudCredentials credentials = new CloudCredentials();
            credentials.setClientID(cloudDestInfo.getcloudVendorUserName());
            credentials.setClientKey(cloudDestInfo.getcloudVendorPassword());
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                credentials.setSubscription(cloudDestInfo.getSubScriptionID());
                credentials.setTenantID(cloudDestInfo.getTenantID());
           }
            if(!cloudDestInfo.iscloudUseProxy()){
                iCloudCompute.connect(credentials);
            }
            else{
                CloudProxy cloudProxy = new CloudProxy();
                cloudProxy.setProxyHost(cloudDestInfo.getcloudProxyServerName());
                cloudProxy.setProxyPort((int)cloudDestInfo.getcloudProxyPort());
                if(cloudDestInfo.iscloudProxyRequireAuth()){
                    cloudProxy.setProxyPassword(cloudDestInfo.getcloudProxyPassword());
                    cloudProxy.setProxyUsername(cloudDestInfo.getcloudProxyUserName());
                }
                iCloudCompute.connect(credentials,cloudProxy);
            }
            List<CloudRegion> cloudRegionArray = new ArrayList<CloudRegion>();
            // Each region keeps the provider's name as its id and the display name as its name;
            // that id is what getCloudInstance later passes to setRegion.
            for(com.mimenex.cloud.model.compute.CloudRegion cloudComputeRegion : iCloudCompute.getRegions()) {
                CloudRegion cr = new CloudRegion();
                cr.setId(cloudComputeRegion.getName());
                cr.setName(cloudComputeRegion.getRegionDisplayName());
                cloudRegionArray.add(cr);
            }
            
            // Comparing arg1 to arg0 reverses natural order: ids a, c, b come out c, b, a.
            Collections.sort(cloudRegionArray, new Comparator<CloudRegion>(){
				@Override
				public int compare(CloudRegion arg0, CloudRegion arg1) {
					return arg1.getId().compareTo(arg0.getId());
				}        	
            });
            return cloudRegionArray;
        } catch (CloudNotAuthenticatedException ex) {
            logger.error(ex);
        } catch (CloudComputeException ex1) {
            logger.error(ex1);
            // The error code is compared ignoring case, so an AuthFailure reads as no regions
            // instead of a fault.
            if(ex1.getErrorCode().equalsIgnoreCase("AuthFailure")) {
                return (new ArrayList<CloudRegion>());
            }
            EdgeServiceFault falut = EdgeServiceFault.getFault("", ex1.getMessage());
            falut.getFaultInfo().setFaultType(EdgeServiceFaultBean.FaultType.D2D);
            throw falut;
        } catch (CloudException ex) {
            logger.error(ex);
        } finally {
            if (iCloudCompute != null) {
                try {
                    iCloudCompute.disconnect();
                    iCloudCompute = null;
                } catch (Exception others) {
                }
            }
        }
        // Reached after an authentication failure or a general CloudException.
        return null;
    }

    /**
     * Checks the account by connecting and listing regions, and returns a status code rather than
     * throwing. It returns 1 when getRegions succeeds, 0 for an AuthFailure compute error or any
     * other CloudException, and 2 for CloudNotAuthenticatedException or a compute error with a
     * different code. Exceptions outside the cloud exception types are not caught and propagate.
     */
    @Override
    public int testConnectionForAddAccountOfEC2(ArchiveCloudDestInfo cloudDestInfo, int cloudType) {
        ICloudCompute iCloudCompute = null;
        try {
            iCloudCompute = getICloudCompute(cloudType);
            CloudCredentials credentials = new CloudCredentials();
            credentials.setClientID(cloudDestInfo.getcloudVendorUserName());
            credentials.setClientKey(cloudDestInfo.getcloudVendorPassword());
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                credentials.setSubscription(cloudDestInfo.getSubScriptionID());
                credentials.setTenantID(cloudDestInfo.getTenantID());
            }
            if(cloudDestInfo.iscloudUseProxy()){
                CloudProxy cloudProxy = new CloudProxy();
                cloudProxy.setProxyHost(cloudDestInfo.getcloudProxyServerName());
                cloudProxy.setProxyPort((int)cloudDestInfo.getcloudProxyPort());
                if(cloudDestInfo.iscloudProxyRequireAuth()){
                    cloudProxy.setProxyPassword(cloudDestInfo.getcloudProxyPassword());
                    cloudProxy.setProxyUsername(cloudDestInfo.getcloudProxyUserName());
                }
                iCloudCompute.connect(credentials, cloudProxy);
            }
            else{
                iCloudCompute.connect(credentials);
            }
            // The returned list is discarded; the call is made so that a failing request surfaces
            // as one of the exceptions below.
            iCloudCompute.getRegions();
            return 1;
        } catch (CloudNotAuthenticatedException ex) {
            logger.info("Failed to connect to cloud." + ex.getMessage(), ex);
            return 2;
        } catch (CloudComputeException ex) {
            // A case-insensitive match on the provider's error code separates an invalid access
            // key (0) from other compute failures (2).
            if(ex.getErrorCode().equalsIgnoreCase("AuthFailure")){
                logger.info("Failed to connect to cloud, invalid access key or key ID" + ex.getMessage(), ex);
                return 0;
            }
            else{
                logger.info("Failed to connect to cloud." + ex.getMessage(), ex);
                return 2;
            }
        } catch (CloudException ex) {
            logger.error("Failed to testConnectionForAddAccountOfEC2.", ex);
            return 0;
        } finally {
            // Disconnects on every return path and ignores any disconnect error, so the status
            // code already chosen is still returned.
            if (iCloudCompute != null) {
                try {
                    iCloudCompute.disconnect();
                    iCloudCompute = null;
                } catch (Exception others) {

                }
            }
        }
    }

    /**
     * Lists resource groups with id, name and region, sorted by name in descending order. No
     * region is set before the call. Failures map as in getCloudRegionsForInstantVM: an empty list
     * for AuthFailure, a D2D fault for other compute errors, and null for authentication or
     * general cloud errors.
     */
    @Override
    public List<CloudResource> getCloudResourcesForInstantVM(ArchiveCloudDestInfo cloudDestInfo, int cloudType) throws EdgeServiceFault {
        ICloudCompute iCloudCompute = null;
        try {
            iCloudCompute = getICloudCompute(cloudType);
            CloudCredentials credentials = new CloudCredentials();
            credentials.setClientID(cloudDestInfo.getcloudVendorUserName());
            credentials.setClientKey(cloudDestInfo.getcloudVendorPassword());
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                credentials.setSubscription(cloudDestInfo.getSubScriptionID());
                credentials.setTenantID(cloudDestInfo.getTenantID());
            }
            if(!cloudDestInfo.iscloudUseProxy()){
                iCloudCompute.connect(credentials);
            }
            else{
                CloudProxy cloudProxy = new CloudProxy();
                cloudProxy.setProxyHost(cloudDestInfo.getcloudProxyServerName());
                cloudProxy.setProxyPort((int)cloudDestInfo.getcloudProxyPort());
                if(cloudDestInfo.iscloudProxyRequireAuth()){
                    cloudProxy.setProxyPassword(cloudDestInfo.getcloudProxyPassword());
                    cloudProxy.setProxyUsername(cloudDestInfo.getcloudProxyUserName());
                }
                iCloudCompute.connect(credentials, cloudProxy);
            }
            
            List<CloudResource> cloudResources = new ArrayList<CloudResource>();
            for(com.mimenex.cloud.model.compute.CloudResource cloudResource : iCloudCompute.getResourceGroups()) {
                CloudResource cr = new CloudResource();
                cr.setId(cloudResource.getId());
                cr.setName(cloudResource.getName());
                // The region is kept so a chosen group can be passed back as cloudResource, whose
                // getRegion feeds setRegion in the other methods.
                cr.setRegion(cloudResource.getRegion());
                cloudResources.add(cr);
            }
            
            // arg1 before arg0 gives descending, case-sensitive order: rg-a, rg-b, Rg-c sort to
            // rg-b, rg-a, Rg-c, since uppercase R sorts below lowercase r.
            Collections.sort(cloudResources, new Comparator<CloudResource>(){
				@Override
				public int compare(CloudResource arg0, CloudResource arg1) {
					return arg1.getName().compareTo(arg0.getName());
				}        	
            });
            return cloudResources;
        } catch (CloudNotAuthenticatedException ex) {
            logger.error(ex);
        } catch (CloudComputeException ex1) {
            logger.error(ex1);
            if(ex1.getErrorCode().equalsIgnoreCase("AuthFailure")) {
                return (new ArrayList<CloudResource>());
            }
            EdgeServiceFault falut = EdgeServiceFault.getFault("", ex1.getMessage());
            falut.getFaultInfo().setFaultType(EdgeServiceFaultBean.FaultType.D2D);
            throw falut;
        } catch (CloudException ex) {
            logger.error(ex);
        } finally {
            if (iCloudCompute != null) {
                try {
                    iCloudCompute.disconnect();
                    iCloudCompute = null;
                } catch (Exception others) {
                }
            }
        }
        // Reached after an authentication failure or a general CloudException; AuthFailure compute
        // errors return an empty list instead.
        return null;
    }

    /**
     * Lists the subnets of one network inside a resource group, returned in provider order and
     * unsorted. The resource group and region are set for every cloud type, not just MSAZURE, so
     * cloudResource must not be null.
     */
    @Override
    public List<CloudSubnet> getCloudSubNetsForInstantVM(ArchiveCloudDestInfo cloudDestInfo, int cloudType, CloudResource cloudResource, String networkName) throws EdgeServiceFault {
        ICloudCompute iCloudCompute = null;
        try {
            iCloudCompute = getICloudCompute(cloudType);
            CloudCredentials credentials = new CloudCredentials();
            credentials.setClientID(cloudDestInfo.getcloudVendorUserName());
            credentials.setClientKey(cloudDestInfo.getcloudVendorPassword());
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                credentials.setSubscription(cloudDestInfo.getSubScriptionID());
                credentials.setTenantID(cloudDestInfo.getTenantID());
            }
            if(!cloudDestInfo.iscloudUseProxy()){
                iCloudCompute.connect(credentials);
            }
            else{
                CloudProxy cloudProxy = new CloudProxy();
                cloudProxy.setProxyHost(cloudDestInfo.getcloudProxyServerName());
                cloudProxy.setProxyPort((int)cloudDestInfo.getcloudProxyPort());
                if(cloudDestInfo.iscloudProxyRequireAuth()){
                    cloudProxy.setProxyPassword(cloudDestInfo.getcloudProxyPassword());
                    cloudProxy.setProxyUsername(cloudDestInfo.getcloudProxyUserName());
                }
                iCloudCompute.connect(credentials, cloudProxy);
            }
            iCloudCompute.setResourceGroup(cloudResource.getName());
            iCloudCompute.setRegion(cloudResource.getRegion());
            // The request repeats the resource group name given to setResourceGroup and adds the
            // network name; the subnet fields copied below are the same ones
            // getCloudInfoForInstantVM copies.
            CloudSubnetRequest cloudSubnetRequest = new CloudSubnetRequest();
            cloudSubnetRequest.setResourceGroup(cloudResource.getName());
            cloudSubnetRequest.setNetworkName(networkName);
            List<CloudSubnet> cloudSubnetList = new ArrayList<CloudSubnet>();
            for (com.mimenex.cloud.model.compute.CloudSubnet cloudAWSSubnet : iCloudCompute.getCloudSubnets(cloudSubnetRequest)) {
                CloudSubnet cloudSubnet = new CloudSubnet();
                cloudSubnet.setId(cloudAWSSubnet.getId());
                cloudSubnet.setName(cloudAWSSubnet.getName());
                cloudSubnet.setAvailabilityZone(cloudAWSSubnet.getAvailabilityZone());
                cloudSubnet.setAssignPublicIP(cloudAWSSubnet.isAssignPublicIP());
                cloudSubnet.setAvailableIPs(cloudAWSSubnet.getAvailableIPs());
                cloudSubnet.setNetworkId(cloudAWSSubnet.getNetworkId());
                cloudSubnetList.add(cloudSubnet);
            }
            return cloudSubnetList;
        } catch (CloudNotAuthenticatedException ex) {
            logger.error(ex);
        } catch (CloudComputeException ex1) {
            logger.error(ex1);
            if(ex1.getErrorCode().equalsIgnoreCase("AuthFailure")) {
                return (new ArrayList<CloudSubnet>());
            }
            EdgeServiceFault falut = EdgeServiceFault.getFault("", ex1.getMessage());
            falut.getFaultInfo().setFaultType(EdgeServiceFaultBean.FaultType.D2D);
            throw falut;
        } catch (CloudException ex) {
            logger.error(ex);
        } finally {
            if (iCloudCompute != null) {
                try {
                    iCloudCompute.disconnect();
                    iCloudCompute = null;
                } catch (Exception others) {
                }
            }
        }
        // Reached after authentication or general cloud errors; an AuthFailure compute error
        // returns an empty list instead.
        return null;
    }

    /**
     * Lists the containers of storageAccount after binding the connection to the resource group
     * and region of cloudResource, keeps id and name, and sorts them by name in descending order.
     * Failures map as in the other listing methods: an empty list for AuthFailure, a D2D fault for
     * other compute errors, and null otherwise.
     */
    @Override
    public List<CloudContainer> getCloudContainersForInstantVM(ArchiveCloudDestInfo cloudDestInfo, int cloudType, CloudResource cloudResource, String storageAccount)
            throws EdgeServiceFault {
        ICloudCompute iCloudCompute = null;
        try {
            iCloudCompute = getICloudCompute(cloudType);
            CloudCredentials credentials = new CloudCredentials();
            credentials.setClientID(cloudDestInfo.getcloudVendorUserName());
            credentials.setClientKey(cloudDestInfo.getcloudVendorPassword());
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                credentials.setSubscription(cloudDestInfo.getSubScriptionID());
                credentials.setTenantID(cloudDestInfo.getTenantID());
            }

            if(!cloudDestInfo.iscloudUseProxy()){
                iCloudCompute.connect(credentials);
            }
            else{
                CloudProxy cloudProxy = new CloudProxy();
                cloudProxy.setProxyHost(cloudDestInfo.getcloudProxyServerName());
                cloudProxy.setProxyPort((int)cloudDestInfo.getcloudProxyPort());
                if(cloudDestInfo.iscloudProxyRequireAuth()){
                    cloudProxy.setProxyPassword(cloudDestInfo.getcloudProxyPassword());
                    cloudProxy.setProxyUsername(cloudDestInfo.getcloudProxyUserName());
                }
                iCloudCompute.connect(credentials, cloudProxy);
            }
            iCloudCompute.setResourceGroup(cloudResource.getName());
            iCloudCompute.setRegion(cloudResource.getRegion());

            List<CloudContainer> cloudContainerList = new ArrayList<CloudContainer>();
            for (com.mimenex.cloud.model.compute.CloudContainer cloudContainer : iCloudCompute.getContainers(storageAccount)) {
                CloudContainer cc = new CloudContainer();
                cc.setId(cloudContainer.getId());
                cc.setName(cloudContainer.getName());
                cloudContainerList.add(cc);
            }

            // Descending, case-sensitive order by name, the same ordering used for resource
            // groups.
            Collections.sort(cloudContainerList, new Comparator<CloudContainer>(){
                @Override
                public int compare(CloudContainer arg0, CloudContainer arg1) {
                    return arg1.getName().compareTo(arg0.getName());
                }
            });
            return cloudContainerList;
        } catch (CloudNotAuthenticatedException ex) {
            logger.error(ex);
        } catch (CloudComputeException ex1) {
            logger.error(ex1);
            if(ex1.getErrorCode().equalsIgnoreCase("AuthFailure")) {
                return (new ArrayList<CloudContainer>());
            }
            EdgeServiceFault falut = EdgeServiceFault.getFault("", ex1.getMessage());
            falut.getFaultInfo().setFaultType(EdgeServiceFaultBean.FaultType.D2D);
            throw falut;
        } catch (CloudException ex) {
            logger.error(ex);
        } finally {
            if (iCloudCompute != null) {
                try {
                    iCloudCompute.disconnect();
                    iCloudCompute = null;
                } catch (Exception others) {
                }
            }
        }
        // Reached after an authentication failure or a general CloudException.
        return null;
    }

    /**
     * Lists the running instances with an address in the region whose id is cloudRegion.getId().
     * Every cloud exception, compute errors included, is only logged, so failures return null and
     * no EdgeServiceFault is raised here. instancesList is assigned only after the loop finishes,
     * so a failure midway yields null rather than a partial list.
     */
    @Override
    public List<CloudInstance> getCloudInstance(ArchiveCloudDestInfo cloudDestInfo, int cloudType, CloudRegion cloudRegion) throws EdgeServiceFault {

        List<CloudInstance> instancesList = null;
        ICloudCompute iCloudCompute = null;
        try {
            iCloudCompute = getICloudCompute(cloudType);
            iCloudCompute = getICloudCompute(cloudType);
            CloudCredentials credentials = new CloudCredentials();
            credentials.setClientID(cloudDestInfo.getcloudVendorUserName());
            credentials.setClientKey(cloudDestInfo.getcloudVendorPassword());
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                credentials.setSubscription(cloudDestInfo.getSubScriptionID());
                credentials.setTenantID(cloudDestInfo.getTenantID());
            }
            if(!cloudDestInfo.iscloudUseProxy()){
                iCloudCompute.connect(credentials);
            }
            else{
                CloudProxy cloudProxy = new CloudProxy();
                cloudProxy.setProxyHost(cloudDestInfo.getcloudProxyServerName());
                cloudProxy.setProxyPort((int) cloudDestInfo.getcloudProxyPort());
                if (cloudDestInfo.iscloudProxyRequireAuth()) {
                    cloudProxy.setProxyPassword(cloudDestInfo.getcloudProxyPassword());
                    cloudProxy.setProxyUsername(cloudDestInfo.getcloudProxyUserName());
                }
                iCloudCompute.connect(credentials, cloudProxy);
            }
            // Takes the region id, which getCloudRegionsForInstantVM fills from the provider's
            // region name.
            iCloudCompute.setRegion(cloudRegion.getId());

            List<CloudInstance> cloudInstanceList = new ArrayList<CloudInstance>();
            for(com.mimenex.cloud.model.compute.CloudInstance cloudInstance : iCloudCompute.getInstances()) {
                // Same filter as in getCloudInfoForInstantVM: the state must be Running, and the
                // first public or private address must be non-null and non-empty.
                if( !(((!cloudInstance.getPublicIpAddress().isEmpty() && cloudInstance.getPublicIpAddress().get(0) != null  && !"".equals(cloudInstance.getPublicIpAddress().get(0))) ||
                        (!cloudInstance.getPrivateIpAddress().isEmpty() && cloudInstance.getPrivateIpAddress().get(0) != null &&
                                !"".equals(cloudInstance.getPrivateIpAddress().get(0)))) && "Running".equals(cloudInstance.getState().name()))) {
                    continue;
                }
                CloudInstance aInstance = new CloudInstance();
                aInstance.setInstanceId(cloudInstance.getInstanceId());
                aInstance.setAvailabilityZone(cloudInstance.getAvailabilityZone());
                aInstance.setInstanceType(cloudInstance.getInstanceType());
                aInstance.setInstanceName(cloudInstance.getInstanceName());
                aInstance.setPublicIpAddress(cloudInstance.getPublicIpAddress());
                aInstance.setPrivateIpAddress(cloudInstance.getPrivateIpAddress());
                cloudInstanceList.add(aInstance);
            }
            instancesList = cloudInstanceList;
        } catch (CloudNotAuthenticatedException ex) {
            logger.error(ex);
        } catch (CloudComputeException ex1) {
            logger.error(ex1);
        } catch (CloudException ex) {
            logger.error(ex);
        } finally {
            if (iCloudCompute != null) {
                try {
                    iCloudCompute.disconnect();
                    iCloudCompute = null;
                } catch (Exception others) {
                }
            }
        }
        return instancesList;
    }

    /**
     * Lists the subscriptions reachable with the credentials as CloudResource items, in provider
     * order. For MSAZURE only the tenant ID is added; unlike the other methods, no subscription ID
     * is set. Failures map as in getCloudRegionsForInstantVM.
     */
    @Override
    public List<CloudResource> getCloudSubscriptions(ArchiveCloudDestInfo cloudDestInfo, int cloudType) throws EdgeServiceFault {
        ICloudCompute iCloudCompute = null;
        try {
            iCloudCompute = getICloudCompute(cloudType);
            CloudCredentials credentials = new CloudCredentials();
            credentials.setClientID(cloudDestInfo.getcloudVendorUserName());
            credentials.setClientKey(cloudDestInfo.getcloudVendorPassword());
            if (cloudType == HypervisorType.MSAZURE.getValue()) {
                credentials.setTenantID(cloudDestInfo.getTenantID());
            }
            if(cloudDestInfo.iscloudUseProxy()){
                CloudProxy cloudProxy = new CloudProxy();
                cloudProxy.setProxyHost(cloudDestInfo.getcloudProxyServerName());
                cloudProxy.setProxyPort((int)cloudDestInfo.getcloudProxyPort());
                if(cloudDestInfo.iscloudProxyRequireAuth()){
                    cloudProxy.setProxyPassword(cloudDestInfo.getcloudProxyPassword());
                    cloudProxy.setProxyUsername(cloudDestInfo.getcloudProxyUserName());
                }
                iCloudCompute.connect(credentials, cloudProxy);
            }
            else{
                iCloudCompute.connect(credentials);
            }

            List<CloudResource> cloudResources = new ArrayList<CloudResource>();
            // Each subscription maps to a CloudResource with only id and name; the region is left
            // unset.
            for(com.mimenex.cloud.model.compute.CloudResource subscription : iCloudCompute.getSubscriptions()) {
                CloudResource cr = new CloudResource();
                cr.setId(subscription.getId());
                cr.setName(subscription.getName());
                cloudResources.add(cr);
            }

            return cloudResources;
        } catch (CloudNotAuthenticatedException ex) {
            logger.error(ex);
        } catch (CloudComputeException ex1) {
            logger.error(ex1);
            if(ex1.getErrorCode().equalsIgnoreCase("AuthFailure")) {
                return (new ArrayList<CloudResource>());
            }
            EdgeServiceFault falut = EdgeServiceFault.getFault("", ex1.getMessage());
            falut.getFaultInfo().setFaultType(EdgeServiceFaultBean.FaultType.D2D);
            throw falut;
        } catch (CloudException ex) {
            logger.error(ex);
        } finally {
            if (iCloudCompute != null) {
                try {
                    iCloudCompute.disconnect();
                    iCloudCompute = null;
                } catch (Exception others) {
                }
            }
        }
        // Reached after an authentication failure or a general CloudException.
        return null;
    }

    /**
     * Maps cloudType to a provider: AMAZONEC2 to AMAZON, AMAZON_CHINA_EC2 to AMAZON_CHINA, and
     * every other value, MSAZURE or not, to AZURE. An unrecognised type is therefore treated as
     * AZURE rather than rejected.
     */
    private ICloudCompute getICloudCompute(int cloudType) {
        ICloudCompute iCloudCompute = null;
        if(cloudType == HypervisorType.AMAZONEC2.getValue()) {
            iCloudCompute = CloudProviderFactory.getCloudComputeProviderImpl(CloudProvider.AMAZON);
        } else if (cloudType == HypervisorType.AMAZON_CHINA_EC2.getValue()) {
            iCloudCompute = CloudProviderFactory.getCloudComputeProviderImpl(CloudProvider.AMAZON_CHINA);
        }
        else {
            iCloudCompute = CloudProviderFactory.getCloudComputeProviderImpl(CloudProvider.AZURE);
        }
        return iCloudCompute;
    }
}
