/*
 * Answers the console UI's SOAP calls by handing each one to a helper. The methods of the six
 * implemented interfaces go to implementation objects that EdgeWebServiceProxyFactory wraps once
 * per service object. Cloud and storage appliance calls go to remote services made on each call
 * for a gateway, from factories registered in EdgeFactory. Job monitor calls go to a reader chosen
 * by the job's source, and the RPO reports go to one IRPONodeDao. Node pause and resume, deletion
 * and import from a file run through ActionTaskManager, NodeServiceImpl and ImportNodeFromFileJob.
 * The final delegate fields, set at construction and shared by all calls, are the only state.
 */
package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.action.ActionTaskManager;
import com.ca.mimenex.edge.app.base.webservice.contract.action.ActionTaskParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.action.TaskEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeRegistrationInfo;
import com.ca.mimenex.edge.app.base.webservice.monitor.JobMonitorReader;
import com.ca.mimenex.edge.app.base.webservice.monitor.JobMonitorReaderFactory;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;
import com.ca.mimenex.edge.app.base.webservice.node.ImportNodeFromFileJob;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.node.CIFSNodeForEdge;
import com.mimenex.edge.app.cifs.ICIFSService;
import com.mimenex.edge.app.cifs.webservice.impl.CIFSServiceImpl;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.arcflash.webservice.data.backup.extend.Mailbox;
import com.ca.arcflash.webservice.data.backup.extend.SharePointItem;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Office365NodeForEdge;
import com.ca.mimenex.edge.app.base.webservice.contract.node.SharePointNodeForEdge;
import com.mimenex.edge.app.office365.webservice.IOffice365Service;
import com.mimenex.edge.app.office365.webservice.impl.Office365ServiceImpl;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.CopyRecoveryPointModel;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.RecoveryPointGroupModel;
import com.ca.mimenex.edge.app.base.webservice.crp.CopyRecoveryPointServiceImpl;
import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudContainer;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudInstance;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudRegion;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudResource;
import com.ca.mimenex.edge.app.base.webservice.contract.cloud.CloudSubnet;
import com.ca.mimenex.edge.app.base.webservice.contract.instantvm.CloudInfoForInstantVM;
import com.ca.mimenex.edge.app.base.webservice.contract.storageappliance.StorageApplianceInfo;
import com.ca.mimenex.edge.app.base.webservice.instantvm.IRemoteCloudService;
import com.ca.mimenex.edge.app.base.webservice.instantvm.IRemoteCloudServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.storageappliance.IRemoteStorageApplianceServiceFactory;
import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.SessionFilter;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.webservice.contract.recoverypoint.RecoveryPointInformationForCPM;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoerParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.restore.RestoreInputParameter;
import com.ca.mimenex.edge.app.base.webservice.restore.RestoreServiceImpl;
import com.mimenex.edge.app.assuredrecovery.webservice.IAssuredRecoveryService;
import com.mimenex.edge.app.assuredrecovery.webservice.impl.AssuredRecoveryServiceImpl;
import com.ca.mimenex.edge.app.base.appdaos.BarChartDaoData;
import com.ca.mimenex.edge.app.base.appdaos.ChartData;
import com.ca.mimenex.edge.app.base.appdaos.ColumnDaoData;
import com.ca.mimenex.edge.app.base.appdaos.IRPONodeDao;
import com.ca.mimenex.edge.app.base.appdaos.NodeDetailDaoData;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.common.PagingConfig;
import com.ca.mimenex.edge.app.base.webservice.contract.common.PagingResult;
import com.ca.mimenex.edge.app.base.webservice.contract.model.RTOStatusSummary;
import com.ca.mimenex.edge.app.base.webservice.contract.model.SLAProfileAssignedNodeCount;
import com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles.SLAProfileInfo;
import com.ca.mimenex.edge.app.base.webservice.dashboard.RTOReportHelper;
import com.ca.mimenex.edge.app.base.webservice.slaprofile.SLAProfileServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * The console's own web service: the operations of the console UI.
 */
@WebService
public class EdgeWebServiceImpl implements ICIFSService, IOffice365Service, ICopyRecoveryPointService,
        ISLAProfileService, IRestoreService, IAssuredRecoveryService {

    /**
     * Absolute path of the database settings file, fixed at class load from
     * CommonUtil.BaseEdgeInstallPath, which already ends in a separator; with no edge home set it
     * resolves to edge-home/Configuration/DBConfiguration.properties under the working folder.
     */
    public static final String DBConfigFilePath = CommonUtil.BaseEdgeInstallPath + "Configuration" + File.separator
                                                  + "DBConfiguration.properties";

    /**
     * The delegates are built in declaration order when the service object is made; each wraps a
     * new implementation in a proxy of its interface, and every Office 365 and SharePoint method
     * below forwards to this one.
     */
    private final IOffice365Service office365Service = EdgeWebServiceProxyFactory.createProxy(
            new Office365ServiceImpl(), IOffice365Service.class);

    /**
     * Target of every CIFS share node method below.
     */
    private final ICIFSService cifsService = EdgeWebServiceProxyFactory.createProxy(new CIFSServiceImpl(),
            ICIFSService.class);

    /**
     * Target of every copy recovery point method below.
     */
    private final ICopyRecoveryPointService crpService = EdgeWebServiceProxyFactory.createProxy(
            new CopyRecoveryPointServiceImpl(), ICopyRecoveryPointService.class);

    /**
     * RestoreServiceImpl receives this service object while its fields are still being set. By
     * then office365Service, cifsService and crpService exist, but assuredRecoveryService,
     * slaProfileService and rpoNodeDao are still null, so nothing run inside that constructor may
     * use them.
     */
    private final IRestoreService restoreService = EdgeWebServiceProxyFactory.createProxy(
            new RestoreServiceImpl(this), IRestoreService.class);

    /**
     * Target of every assured recovery method below.
     */
    private final IAssuredRecoveryService assuredRecoveryService = EdgeWebServiceProxyFactory.createProxy(
            new AssuredRecoveryServiceImpl(), IAssuredRecoveryService.class);

    /**
     * Target of the SLA profile methods below, which replace null node or profile id arrays with
     * empty ones before forwarding.
     */
    private final ISLAProfileService slaProfileService = EdgeWebServiceProxyFactory.createProxy(
            new SLAProfileServiceImpl(), ISLAProfileService.class);

    /**
     * One DAO, fetched from DaoFactory at construction, serves all six RPO report methods.
     */
    private final IRPONodeDao rpoNodeDao = DaoFactory.getDao(IRPONodeDao.class);

    /**
     * Pauses (nodeBackupJobEnable false) or resumes the backups of the nodes on
     * the agents that back them up, one call per plan and proxy; returns the ids
     * of the nodes done (the activity log says why the others failed).
     */
    @WebMethod
    public List<Integer> submitPauseResumeNodeJob(@WebParam(name = "nodeIds") List<Integer> nodeIds,
                                                  @WebParam(name = "nodeBackupJobEnable") boolean nodeBackupJobEnable)
            throws EdgeServiceFault {
        // The task's entities come from PolicyManagementServiceImpl's singleton, which receives
        // both the node ids and the pause/resume flag; the task gets no other input here.
        ActionTaskParameter<TaskEntityInfo> parameter = new ActionTaskParameter<TaskEntityInfo>();
        parameter.setEntityIds(PolicyManagementServiceImpl.getInstance().getPauseResumeEntities(nodeIds,
                nodeBackupJobEnable));
        // Only the host ids of succeeded entities are collected, so a node whose pause or resume
        // failed is simply missing; an empty result can mean that all failed or that no nodes were
        // given.
        List<Integer> done = new ArrayList<Integer>();
        try {
            // pauseOrResumeNodes can be interrupted while it runs; the succeeded entities are read
            // only after it returns.
            for (TaskEntityInfo entity : ActionTaskManager.pauseOrResumeNodes(parameter).getSucceedEntities()) {
                done.add(entity.getHostId());
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before the general fault replaces the
            // InterruptedException, so code further up this thread can still see the interruption.
            Thread.currentThread().interrupt();
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "Interrupted");
        }
        return done;
    }

    /**
     * Deletes the nodes in order (NodeServiceImpl.deleteNode); the first node
     * that a delete check refuses stops it with the check's fault.
     */
    @WebMethod
    public void deleteNodes(@WebParam(name = "nodeIds") List<Integer> nodeIds) throws EdgeServiceFault {
        // Nodes are deleted one at a time with no rollback: nodes before a refused one stay
        // deleted and nodes after it are not tried. An empty list does nothing, and a null list
        // throws NullPointerException.
        for (Integer nodeId : nodeIds) {
            new NodeServiceImpl().deleteNode(nodeId);
        }
    }

    /**
     * Adds the nodes of a node list (as read from a file), in parallel: each
     * node's agent must accept its account, then the node and its connect info
     * are stored. Returns the host id of each node in order, 0 for a node that
     * failed (the activity log says why).
     */
    @WebMethod
    public List<Integer> importNodesFromFile(@WebParam(name = "nodes") List<NodeRegistrationInfo> nodes) {
        // run() is called directly, so the whole import, parallel inside the job, finishes on this
        // thread before any id is read; the ids are then read from the very NodeRegistrationInfo
        // objects the job was given.
        new ImportNodeFromFileJob().setNodes(nodes).run();
        List<Integer> ids = new ArrayList<Integer>();
        // Walking the input list keeps its order; for three nodes where the second failed, the
        // result is the first id, 0, then the third id.
        for (NodeRegistrationInfo node : nodes) {
            ids.add(node.getId());
        }
        return ids;
    }

    // Cloud inventory for Instant VM, handed to the IRemoteCloudService of the account's gateway. cloudType is
    // the HypervisorType value of the cloud (AMAZONEC2, MSAZURE, AMAZON_CHINA_EC2).

    /** 1 when the cloud accepts the account's keys, 0 when it refuses them, 2 when it can not be reached. */
    @WebMethod
    public int testConnectionForAddAccountOfEC2(@WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo,
                                                @WebParam(name = "cloudType") int cloudType) {
        // The cloud methods differ only in what they forward. Each one builds a remote service for
        // the account's gateway through cloudService, passes cloudInfo and cloudType on unchanged,
        // and hands the answer back as is.
        return cloudService(cloudInfo).testConnectionForAddAccountOfEC2(cloudInfo, cloudType);
    }

    @WebMethod
    public List<CloudRegion> getCloudRegionsForInstantVM(@WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo,
                                                         @WebParam(name = "cloudType") int cloudType)
            throws EdgeServiceFault {
        // Regions of the account's cloud; a CloudRegion from this list is what getCloudInstance
        // takes.
        return cloudService(cloudInfo).getCloudRegionsForInstantVM(cloudInfo, cloudType);
    }

    @WebMethod
    public List<CloudResource> getCloudSubscriptions(@WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo,
                                                     @WebParam(name = "cloudType") int cloudType)
            throws EdgeServiceFault {
        // Subscriptions come back as CloudResource values, the same type that the resource-scoped
        // calls below accept.
        return cloudService(cloudInfo).getCloudSubscriptions(cloudInfo, cloudType);
    }

    @WebMethod
    public List<CloudResource> getCloudResourcesForInstantVM(
            @WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo, @WebParam(name = "cloudType") int cloudType)
            throws EdgeServiceFault {
        // Resources of the account, in the CloudResource form that getCloudInfoForInstantVM,
        // getCloudSubNetsForInstantVM and getCloudContainersForInstantVM take.
        return cloudService(cloudInfo).getCloudResourcesForInstantVM(cloudInfo, cloudType);
    }

    /** resource: the AWS region (region) or the Azure resource group (name, region). */
    @WebMethod
    public CloudInfoForInstantVM getCloudInfoForInstantVM(@WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo,
                                                          @WebParam(name = "cloudType") int cloudType,
                                                          @WebParam(name = "resource") CloudResource resource,
                                                          @WebParam(name = "withInstances") boolean withInstances)
            throws EdgeServiceFault {
        // withInstances is forwarded untouched; this method does not filter the answer.
        return cloudService(cloudInfo).getCloudInfoForInstantVM(cloudInfo, cloudType, resource, withInstances);
    }

    /** network: the AWS VPC id or the Azure virtual network name. */
    @WebMethod
    public List<CloudSubnet> getCloudSubNetsForInstantVM(@WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo,
                                                         @WebParam(name = "cloudType") int cloudType,
                                                         @WebParam(name = "resource") CloudResource resource,
                                                         @WebParam(name = "network") String network)
            throws EdgeServiceFault {
        // network is passed as a plain string, so the AWS and Azure forms share one parameter.
        return cloudService(cloudInfo).getCloudSubNetsForInstantVM(cloudInfo, cloudType, resource, network);
    }

    @WebMethod
    public List<CloudContainer> getCloudContainersForInstantVM(
            @WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo, @WebParam(name = "cloudType") int cloudType,
            @WebParam(name = "resource") CloudResource resource, @WebParam(name = "storageAccount") String storageAccount)
            throws EdgeServiceFault {
        // storageAccount names an account within the given resource and is forwarded untouched.
        return cloudService(cloudInfo).getCloudContainersForInstantVM(cloudInfo, cloudType, resource, storageAccount);
    }

    @WebMethod
    public List<CloudInstance> getCloudInstance(@WebParam(name = "cloudInfo") ArchiveCloudDestInfo cloudInfo,
                                                @WebParam(name = "cloudType") int cloudType,
                                                @WebParam(name = "region") CloudRegion region)
            throws EdgeServiceFault {
        // Unlike the calls above, this one is scoped by a region rather than a resource.
        return cloudService(cloudInfo).getCloudInstance(cloudInfo, cloudType, region);
    }

    /**
     * Looks the factory up in EdgeFactory on every call, so an unregistered factory gives
     * IllegalStateException. A null cloudInfo throws NullPointerException before any remote
     * service is made. The account's gateway id is wrapped in a new GatewayId.
     */
    private static IRemoteCloudService cloudService(ArchiveCloudDestInfo cloudInfo) {
        return EdgeFactory.getBean(IRemoteCloudServiceFactory.class)
                .createRemoteCloudService(new GatewayId(cloudInfo.getGatewayId()));
    }

    /** 0 when the storage appliance accepts the credentials, -1 when it refuses them. */
    @WebMethod
    public int validateNASServer(@WebParam(name = "gatewayId") GatewayId gatewayId,
                                 @WebParam(name = "storageAppliance") StorageApplianceInfo storageAppliance)
            throws EdgeServiceFault {
        // Here the gateway comes as its own parameter rather than from an account. A new remote
        // storage appliance service is made on each call from the factory registered in
        // EdgeFactory, which throws IllegalStateException if none is registered.
        return EdgeFactory.getBean(IRemoteStorageApplianceServiceFactory.class)
                .createRemoteStorageApplianceService(gatewayId).validateNASServer(storageAppliance);
    }

    // Copy recovery point (ICopyRecoveryPointService), handed to CopyRecoveryPointServiceImpl

    @Override
    public List<ArchiveCloudDestInfo> getCloudInfo() throws EdgeServiceFault {
        // The copy recovery point methods pass their arguments straight to crpService; this one
        // takes no model and lists the helper's cloud destinations.
        return crpService.getCloudInfo();
    }

    @Override
    public void checkIfCopyRecoveryPointSupported(@WebParam(name = "model") CopyRecoveryPointModel model)
            throws EdgeServiceFault {
        // Returns nothing, so a model the helper rejects can only show up as an EdgeServiceFault
        // from it.
        crpService.checkIfCopyRecoveryPointSupported(model);
    }

    @Override
    public String validateCRPSettings(@WebParam(name = "model") CopyRecoveryPointModel model) throws EdgeServiceFault {
        return crpService.validateCRPSettings(model);
    }

    @Override
    public void populateDestinationInfo(@WebParam(name = "model") CopyRecoveryPointModel model) throws EdgeServiceFault {
        crpService.populateDestinationInfo(model);
    }

    @Override
    public List<RecoveryPoint> getRecoveryPointsForNode(@WebParam(name = "model") CopyRecoveryPointModel model,
                                                        @WebParam(name = "startTime") Date startTime,
                                                        @WebParam(name = "endTime") Date endTime)
            throws EdgeServiceFault {
        // startTime and endTime go to the helper as given, null included; no range check is made
        // here.
        return crpService.getRecoveryPointsForNode(model, startTime, endTime);
    }

    @Override
    public List<RecoveryPointGroupModel> browseRecoveryPoint(@WebParam(name = "model") CopyRecoveryPointModel model,
                                                             @WebParam(name = "rpGroups") List<RecoveryPointGroupModel> rpGroups)
            throws EdgeServiceFault {
        // rpGroups is forwarded together with the model, and the helper's list of groups is the
        // result.
        return crpService.browseRecoveryPoint(model, rpGroups);
    }

    @Override
    public boolean validateRecoveryPointPasswordForCRP(@WebParam(name = "model") CopyRecoveryPointModel model)
            throws EdgeServiceFault {
        return crpService.validateRecoveryPointPasswordForCRP(model);
    }

    @Override
    public void runAdhocCRP(@WebParam(name = "model") CopyRecoveryPointModel model) throws EdgeServiceFault {
        // Nothing is returned, so a failure to start can only reach the client as a fault.
        crpService.runAdhocCRP(model);
    }

    @Override
    public void downloadRecoveryPointFromCloud(@WebParam(name = "model") CopyRecoveryPointModel model)
            throws EdgeServiceFault {
        crpService.downloadRecoveryPointFromCloud(model);
    }

    // Restore parameters (IRestoreService), handed to RestoreServiceImpl

    @Override
    public RestoerParameter getRestoreParameter(@WebParam(name = "inputParam") RestoreInputParameter inputParam)
            throws EdgeServiceFault {
        // The restore helper was built with this service object, so it can call back into the
        // methods here while answering.
        return restoreService.getRestoreParameter(inputParam);
    }

    // Assured recovery (IAssuredRecoveryService), handed to AssuredRecoveryServiceImpl

    @Override
    public List<String> startAssuredRecovery(@WebParam(name = "nodeId") int nodeId,
                                             @WebParam(name = "jobScript") AssuredRecoveryJobScript jobScript)
            throws EdgeServiceFault {
        // nodeId and the job script go to the assured recovery helper unchanged, and its list of
        // strings comes back as is.
        return assuredRecoveryService.startAssuredRecovery(nodeId, jobScript);
    }

    @Override
    public long stopAssuredRecovery(@WebParam(name = "nodeId") int nodeId,
                                    @WebParam(name = "assuredRecoveryJobUUID") String assuredRecoveryJobUUID)
            throws EdgeServiceFault {
        return assuredRecoveryService.stopAssuredRecovery(nodeId, assuredRecoveryJobUUID);
    }

    @Override
    public List<FlashJobMonitor> getAssuredRecoveryJobMonitor(@WebParam(name = "serverId") int serverId)
            throws EdgeServiceFault {
        // serverId is forwarded as given, and the monitors are the helper's list.
        return assuredRecoveryService.getAssuredRecoveryJobMonitor(serverId);
    }

    @Override
    public void startAssuredRecoveryForPlanView(@WebParam(name = "policyId") int policyId,
                                                @WebParam(name = "taskUUID") String taskUUID,
                                                @WebParam(name = "sessionFilter") SessionFilter sessionFilter)
            throws EdgeServiceFault {
        assuredRecoveryService.startAssuredRecoveryForPlanView(policyId, taskUUID, sessionFilter);
    }

    @Override
    public void cancelArJob(@WebParam(name = "jobMonitor") FlashJobMonitor jobMonitor) throws EdgeServiceFault {
        assuredRecoveryService.cancelArJob(jobMonitor);
    }

    @Override
    public List<String> startAssuredRecoveryForNodeView(@WebParam(name = "nodeId") int nodeId,
                                                        @WebParam(name = "taskUUID") String taskUUID,
                                                        @WebParam(name = "rpForCPM") RecoveryPointInformationForCPM rpForCPM)
            throws EdgeServiceFault {
        return assuredRecoveryService.startAssuredRecoveryForNodeView(nodeId, taskUUID, rpForCPM);
    }

    @Override
    public void updateSessionPassword(@WebParam(name = "hostIdList") List<Integer> hostIdList) throws EdgeServiceFault {
        // hostIdList is forwarded even when null or empty; the helper decides what that means.
        assuredRecoveryService.updateSessionPassword(hostIdList);
    }

    /**
     * The jobs running on the detail's server (of the detail's kind) for its
     * node, all the server's jobs for node 0. A server that can not be reached
     * answers the job's last monitor until it has been down past the grace
     * time; then the fault is Node_CantConnect_ServiceDown.
     */
    @WebMethod
    public List<FlashJobMonitor> getJobMonitorOnServer(@WebParam(name = "jobDetail") JobDetail jobDetail)
            throws EdgeServiceFault {
        // This method only picks the reader; the node-0 and server-down behavior described above
        // belongs to the reader.
        return getJobMonitorReader(jobDetail).getJobMonitorOnServer(jobDetail);
    }

    /** Cancels the detail's job on its server: true when the server cancelled it, false when it does not run. */
    @WebMethod
    public boolean cancelJob(@WebParam(name = "jobDetail") JobDetail jobDetail) throws EdgeServiceFault {
        // Uses the same reader choice as getJobMonitorOnServer, so a detail without a known source
        // fails the same way.
        return getJobMonitorReader(jobDetail).cancelJob(jobDetail);
    }

    /**
     * Maps a job detail to the JobMonitorReader for its source. A null detail and a source with no
     * reader both become a Common_Service_General fault, whose message names the source, or null
     * when the detail itself is null.
     */
    private static JobMonitorReader getJobMonitorReader(JobDetail jobDetail) throws EdgeServiceFault {
        // The null check comes first, so getSource() is never called on a null detail.
        JobMonitorReader reader = jobDetail == null ? null : JobMonitorReaderFactory.getReader(jobDetail.getSource());
        if (reader == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "No job monitor for the source " + (jobDetail == null ? null : jobDetail.getSource()));
        }
        return reader;
    }

    // CIFS share nodes (ICIFSService), handed to CIFSServiceImpl

    @Override
    public CIFSNodeForEdge addCIFSNode(@WebParam(name = "node") CIFSNodeForEdge node) throws EdgeServiceFault {
        // Every CIFS method passes its arguments unchanged to the proxied CIFSServiceImpl; the
        // node returned here is the helper's, not the argument.
        return cifsService.addCIFSNode(node);
    }

    @Override
    public CIFSNodeForEdge updateCIFSNode(@WebParam(name = "node") CIFSNodeForEdge node) throws EdgeServiceFault {
        return cifsService.updateCIFSNode(node);
    }

    @Override
    public CIFSNodeForEdge addOrUpdateCIFSNode(@WebParam(name = "node") CIFSNodeForEdge node) throws EdgeServiceFault {
        // The choice between adding and updating is made by the helper, not here.
        return cifsService.addOrUpdateCIFSNode(node);
    }

    @Override
    public boolean removeCIFSNode(@WebParam(name = "id") int id) throws EdgeServiceFault {
        return cifsService.removeCIFSNode(id);
    }

    @Override
    public boolean validateCIFSNode(@WebParam(name = "node") CIFSNodeForEdge node) throws EdgeServiceFault {
        return cifsService.validateCIFSNode(node);
    }

    @Override
    public boolean isCIFSNodeExists(@WebParam(name = "gatewayId") int gatewayId, @WebParam(name = "hostname") String hostname)
            throws EdgeServiceFault {
        return cifsService.isCIFSNodeExists(gatewayId, hostname);
    }

    @Override
    public List<CIFSNodeForEdge> findCIFSNodes(@WebParam(name = "gatewayId") int gatewayId, @WebParam(name = "hostname") String hostname)
            throws EdgeServiceFault {
        return cifsService.findCIFSNodes(gatewayId, hostname);
    }

    @Override
    public CIFSNodeForEdge findCIFSNode(@WebParam(name = "id") int id) throws EdgeServiceFault {
        return cifsService.findCIFSNode(id);
    }

    @Override
    public List<CIFSNodeForEdge> findAllCIFSNodes(@WebParam(name = "gatewayId") int gatewayId) throws EdgeServiceFault {
        return cifsService.findAllCIFSNodes(gatewayId);
    }

    @Override
    public List<CIFSNodeForEdge> findCIFSNodesbyIds(@WebParam(name = "ids") List<Integer> ids) throws EdgeServiceFault {
        // ids go to the helper as sent, null or empty included.
        return cifsService.findCIFSNodesbyIds(ids);
    }

    // Office 365 and SharePoint nodes (IOffice365Service), handed to Office365ServiceImpl

    @Override
    public Office365NodeForEdge addOffice365ExchangeServer(
            @WebParam(name = "exchangeServer") Office365NodeForEdge exchangeServer)
            throws EdgeServiceFault {
        // Every Office 365 and SharePoint method forwards to the single proxied
        // Office365ServiceImpl made with this service object; no argument is checked or changed
        // here.
        return office365Service.addOffice365ExchangeServer(exchangeServer);
    }

    @Override
    public Office365NodeForEdge updateOffice365ExchangeServer(
            @WebParam(name = "exchangeServer") Office365NodeForEdge exchangeServer)
            throws EdgeServiceFault {
        return office365Service.updateOffice365ExchangeServer(exchangeServer);
    }

    @Override
    public void updateOffice365ExchangeServerWithMailBox(
            @WebParam(name = "exchangeServers") List<Office365NodeForEdge> exchangeServers)
            throws EdgeServiceFault {
        // The whole list of servers goes to the helper in one call.
        office365Service.updateOffice365ExchangeServerWithMailBox(exchangeServers);
    }

    @Override
    public boolean removeOffice365ExchangeServer(@WebParam(name = "id") int id) throws EdgeServiceFault {
        return office365Service.removeOffice365ExchangeServer(id);
    }

    @Override
    public boolean validateOffice365ExchangeServer(
            @WebParam(name = "exchangeServer") Office365NodeForEdge exchangeServer)
            throws EdgeServiceFault {
        return office365Service.validateOffice365ExchangeServer(exchangeServer);
    }

    @Override
    public boolean isOffice365ExchangeServerExists(@WebParam(name = "gatewayId") int gatewayId,
                                                   @WebParam(name = "hostname") String hostname)
            throws EdgeServiceFault {
        return office365Service.isOffice365ExchangeServerExists(gatewayId, hostname);
    }

    @Override
    public List<Mailbox> getMailboxesFromOffice365ExchangeServer(@WebParam(name = "gatewayId") GatewayId gatewayId,
                                                                 @WebParam(name = "username") String username,
                                                                 @WebParam(name = "password") String password)
            throws EdgeServiceFault {
        // The user name and password are passed straight on with the gateway; they are neither
        // stored nor checked here.
        return office365Service.getMailboxesFromOffice365ExchangeServer(gatewayId, username, password);
    }

    @Override
    public Office365NodeForEdge findOffice365ExchangeServer(@WebParam(name = "gatewayId") int gatewayId,
                                                            @WebParam(name = "hostname") String hostname)
            throws EdgeServiceFault {
        return office365Service.findOffice365ExchangeServer(gatewayId, hostname);
    }

    @Override
    public void removeMailboxes(@WebParam(name = "exchangeServerId") int exchangeServerId)
            throws EdgeServiceFault {
        office365Service.removeMailboxes(exchangeServerId);
    }

    @Override
    public List<Office365NodeForEdge> findOffice365ExchangeServers(@WebParam(name = "ids") List<Integer> ids)
            throws EdgeServiceFault {
        return office365Service.findOffice365ExchangeServers(ids);
    }

    @Override
    public Office365NodeForEdge findOffice365ExchangeServerByUuid(@WebParam(name = "nodeUuid") String nodeUuid)
            throws EdgeServiceFault {
        return office365Service.findOffice365ExchangeServerByUuid(nodeUuid);
    }

    @Override
    public void updateMailBoxesForAutoProtection(@WebParam(name = "nodeUuid") String nodeUuid)
            throws EdgeServiceFault {
        // nodeUuid identifies the server here, as it does in findOffice365ExchangeServerByUuid.
        office365Service.updateMailBoxesForAutoProtection(nodeUuid);
    }

    @Override
    public SharePointItem getSharePointRootSite(@WebParam(name = "gatewayId") GatewayId gatewayId,
                                                @WebParam(name = "url") String url,
                                                @WebParam(name = "user") String user,
                                                @WebParam(name = "password") String password)
            throws EdgeServiceFault {
        // Same pass-through for SharePoint: the gateway, the site url and the credentials go to
        // the helper as given.
        return office365Service.getSharePointRootSite(gatewayId, url, user, password);
    }

    @Override
    public List<SharePointItem> getSharePointChildren(@WebParam(name = "gatewayId") GatewayId gatewayId,
                                                      @WebParam(name = "parent") SharePointItem parent)
            throws EdgeServiceFault {
        return office365Service.getSharePointChildren(gatewayId, parent);
    }

    @Override
    public void cleanSharePointCache(@WebParam(name = "gatewayId") GatewayId gatewayId,
                                     @WebParam(name = "url") String url)
            throws EdgeServiceFault {
        office365Service.cleanSharePointCache(gatewayId, url);
    }

    @Override
    public SharePointNodeForEdge addSharePointNode(@WebParam(name = "node") SharePointNodeForEdge node)
            throws EdgeServiceFault {
        return office365Service.addSharePointNode(node);
    }

    @Override
    public SharePointNodeForEdge updateSharePointNode(@WebParam(name = "node") SharePointNodeForEdge node)
            throws EdgeServiceFault {
        return office365Service.updateSharePointNode(node);
    }

    @Override
    public SharePointNodeForEdge findSharePointNode(@WebParam(name = "gatewayId") int gatewayId,
                                                    @WebParam(name = "nodeName") String nodeName)
            throws EdgeServiceFault {
        return office365Service.findSharePointNode(gatewayId, nodeName);
    }

    @Override
    public void updateSharePointNodeWithItems(@WebParam(name = "nodes") List<SharePointNodeForEdge> nodes)
            throws EdgeServiceFault {
        // The whole list goes to the helper in one call, as in
        // updateOffice365ExchangeServerWithMailBox.
        office365Service.updateSharePointNodeWithItems(nodes);
    }

    @Override
    public boolean isSharePointNodeExists(@WebParam(name = "gatewayId") int gatewayId,
                                          @WebParam(name = "nodeName") String nodeName)
            throws EdgeServiceFault {
        return office365Service.isSharePointNodeExists(gatewayId, nodeName);
    }

    @Override
    public boolean removeSharePointNode(@WebParam(name = "id") int id) throws EdgeServiceFault {
        return office365Service.removeSharePointNode(id);
    }

    @Override
    public List<SharePointNodeForEdge> findSharePointNodes(@WebParam(name = "ids") List<Integer> ids)
            throws EdgeServiceFault {
        return office365Service.findSharePointNodes(ids);
    }

    @Override
    public boolean validateSharePointNode(@WebParam(name = "node") SharePointNodeForEdge node)
            throws EdgeServiceFault {
        return office365Service.validateSharePointNode(node);
    }

    // SLA profiles (ISLAProfileService), handed to SLAProfileServiceImpl

    @Override
    public int createNewSLAProfile(@WebParam(name = "gatewayId") GatewayId gatewayId,
                                   @WebParam(name = "profileInfo") SLAProfileInfo profileInfo,
                                   @WebParam(name = "assigedNodes") int[] assigedNodes) throws EdgeServiceFault {
        // A null node array becomes an empty one, so the helper never sees null; a profile sent
        // without nodes reaches it with int[0].
        return slaProfileService.createNewSLAProfile(gatewayId, profileInfo,
                assigedNodes == null ? new int[0] : assigedNodes);
    }

    @Override
    public PagingResult<SLAProfileInfo> getAllSLAProfiles(@WebParam(name = "config") PagingConfig config,
                                                          @WebParam(name = "gatewayId") int gatewayId)
            throws EdgeServiceFault {
        // Paging follows config inside the helper; gatewayId is a plain int here, unlike the
        // GatewayId that createNewSLAProfile takes.
        return slaProfileService.getAllSLAProfiles(config, gatewayId);
    }

    @Override
    public void deleteSLAProfiles(@WebParam(name = "profileIds") int[] profileIds) throws EdgeServiceFault {
        // As in createNewSLAProfile, a null id array is replaced by an empty one before the helper
        // is called.
        slaProfileService.deleteSLAProfiles(profileIds == null ? new int[0] : profileIds);
    }

    @Override
    public List<SLAProfileInfo> getSLAProfileById(@WebParam(name = "profileId") int profileId) throws EdgeServiceFault {
        // Returns a list even though a single id is asked for; the helper's list comes back as is.
        return slaProfileService.getSLAProfileById(profileId);
    }

    @Override
    public List<Integer> getNodesBySLAProfileId(@WebParam(name = "profileId") int profileId) throws EdgeServiceFault {
        return slaProfileService.getNodesBySLAProfileId(profileId);
    }

    @Override
    public Boolean getSLAProfileByTime(@WebParam(name = "profileId") int profileId,
                                       @WebParam(name = "profileInfo") SLAProfileInfo profileInfo)
            throws EdgeServiceFault {
        // profileId and profileInfo go to the helper together; its boxed Boolean, which can be
        // null, is returned unchanged.
        return slaProfileService.getSLAProfileByTime(profileId, profileInfo);
    }

    // RTO dashboard (RTOReportHelper)

    /** The RTO status counts of each kind of recovery over the nodes with an SLA profile; none when no node has one. */
    @WebMethod
    public List<RTOStatusSummary> queryRTOStatusReport() throws EdgeServiceFault {
        // Both RTO methods are static calls into RTOReportHelper; this service adds nothing to
        // them.
        return RTOReportHelper.queryRTOStatusReport();
    }

    /** How many of the console's nodes have an SLA profile ("x of y nodes, z%"). */
    @WebMethod
    public SLAProfileAssignedNodeCount queryNodeCountsForRTO() {
        // Declares no EdgeServiceFault, unlike queryRTOStatusReport.
        return RTOReportHelper.queryNodeCountsForRTO();
    }

    // RPO dashboard (IRPONodeDao): reports over the recovery points (sessions) stored in a date range

    /** The nodes by the status of their most recent recovery point: 1 in the range, 0 before it. */
    @WebMethod
    public List<ChartData> queryRPONodeReportPieChartData(@WebParam(name = "startDate") Date startDate,
            @WebParam(name = "endDate") Date endDate, @WebParam(name = "nodeName") String nodeName,
            @WebParam(name = "pageIndex") int pageIndex, @WebParam(name = "pageSize") int pageSize,
            @WebParam(name = "sortColumn") int sortColumn, @WebParam(name = "sortOrder") int sortOrder,
            @WebParam(name = "planName") String planName, @WebParam(name = "groupId") int groupId,
            @WebParam(name = "minRpo") int minRpo, @WebParam(name = "maxRpo") int maxRpo,
            @WebParam(name = "timeZoneOffset") int timeZoneOffset, @WebParam(name = "statusFilter") int statusFilter,
            @WebParam(name = "categoryId") int categoryId, @WebParam(name = "locale") String locale,
            @WebParam(name = "languageId") int languageId) {
        // Each RPO method follows one shape: make an empty list, let the DAO fill it in place, and
        // return it. The DAO also gets a new one-element int array as an output slot, and whatever
        // it writes there is dropped.
        List<ChartData> rows = new ArrayList<ChartData>();
        // Arguments are forwarded in order with no checks; here sortColumn and groupId are ints,
        // while the column and detail reports take a String sortColumn and a groupName.
        rpoNodeDao.queryRPONodeReportPieChartData(startDate, endDate, nodeName, pageIndex, pageSize, sortColumn,
                sortOrder, planName, groupId, minRpo, maxRpo, timeZoneOffset, statusFilter, categoryId, locale,
                languageId, new int[1], rows);
        return rows;
    }

    /** Each recovery point in the range: its session, node and time. */
    @WebMethod
    public List<BarChartDaoData> queryRPONodeReportBarHistoryData(@WebParam(name = "startDate") Date startDate,
            @WebParam(name = "endDate") Date endDate, @WebParam(name = "nodeName") String nodeName,
            @WebParam(name = "pageIndex") int pageIndex, @WebParam(name = "pageSize") int pageSize,
            @WebParam(name = "sortColumn") int sortColumn, @WebParam(name = "sortOrder") int sortOrder,
            @WebParam(name = "planName") String planName, @WebParam(name = "groupId") int groupId,
            @WebParam(name = "minRpo") int minRpo, @WebParam(name = "maxRpo") int maxRpo,
            @WebParam(name = "timeZoneOffset") int timeZoneOffset, @WebParam(name = "statusFilter") int statusFilter,
            @WebParam(name = "categoryId") int categoryId, @WebParam(name = "locale") String locale,
            @WebParam(name = "languageId") int languageId) {
        // Same shape and the same parameter list as the pie chart query; only the DAO method and
        // the row type differ.
        List<BarChartDaoData> rows = new ArrayList<BarChartDaoData>();
        // The rows are appended to the list passed in, so the list handed back is the one created
        // just above.
        rpoNodeDao.queryRPONodeReportBarHistoryData(startDate, endDate, nodeName, pageIndex, pageSize, sortColumn,
                sortOrder, planName, groupId, minRpo, maxRpo, timeZoneOffset, statusFilter, categoryId, locale,
                languageId, new int[1], rows);
        return rows;
    }

    /** Each node's newest recovery point in the range. */
    @WebMethod
    public List<BarChartDaoData> queryRpoLatestBackupColumn(@WebParam(name = "startDate") Date startDate,
            @WebParam(name = "endDate") Date endDate, @WebParam(name = "nodeName") String nodeName,
            @WebParam(name = "pageIndex") int pageIndex, @WebParam(name = "sortColumn") String sortColumn,
            @WebParam(name = "sortOrder") int sortOrder, @WebParam(name = "planName") String planName,
            @WebParam(name = "groupName") String groupName, @WebParam(name = "timeZoneOffset") int timeZoneOffset,
            @WebParam(name = "minRpo") int minRpo, @WebParam(name = "maxRpo") int maxRpo,
            @WebParam(name = "statusFilter") int statusFilter, @WebParam(name = "pageSize") int pageSize,
            @WebParam(name = "locale") String locale, @WebParam(name = "languageId") int languageId) {
        // From this report on, pageSize comes after statusFilter in both the web parameters and
        // the DAO call, and the group is given by name.
        List<BarChartDaoData> rows = new ArrayList<BarChartDaoData>();
        // As in the other reports, the int[1] slot is dropped after the call.
        rpoNodeDao.queryRpoLatestBackupColumn(startDate, endDate, nodeName, pageIndex, sortColumn, sortOrder,
                planName, groupName, timeZoneOffset, minRpo, maxRpo, statusFilter, pageSize, locale, languageId,
                new int[1], rows);
        return rows;
    }

    /** Each node's oldest recovery point in the range. */
    @WebMethod
    public List<BarChartDaoData> queryRpoOldestBackupColumn(@WebParam(name = "startDate") Date startDate,
            @WebParam(name = "endDate") Date endDate, @WebParam(name = "nodeName") String nodeName,
            @WebParam(name = "pageIndex") int pageIndex, @WebParam(name = "sortColumn") String sortColumn,
            @WebParam(name = "sortOrder") int sortOrder, @WebParam(name = "planName") String planName,
            @WebParam(name = "groupName") String groupName, @WebParam(name = "timeZoneOffset") int timeZoneOffset,
            @WebParam(name = "minRpo") int minRpo, @WebParam(name = "maxRpo") int maxRpo,
            @WebParam(name = "statusFilter") int statusFilter, @WebParam(name = "pageSize") int pageSize,
            @WebParam(name = "locale") String locale, @WebParam(name = "languageId") int languageId) {
        // Same parameters and shape as queryRpoLatestBackupColumn; only the DAO method differs.
        List<BarChartDaoData> rows = new ArrayList<BarChartDaoData>();
        rpoNodeDao.queryRpoOldestBackupColumn(startDate, endDate, nodeName, pageIndex, sortColumn, sortOrder,
                planName, groupName, timeZoneOffset, minRpo, maxRpo, statusFilter, pageSize, locale, languageId,
                new int[1], rows);
        return rows;
    }

    /** The recovery points in the range counted a month. */
    @WebMethod
    public List<ColumnDaoData> getRpoMonthlySessionColumn(@WebParam(name = "startDate") Date startDate,
            @WebParam(name = "endDate") Date endDate, @WebParam(name = "nodeName") String nodeName,
            @WebParam(name = "pageIndex") int pageIndex, @WebParam(name = "sortColumn") String sortColumn,
            @WebParam(name = "sortOrder") int sortOrder, @WebParam(name = "planName") String planName,
            @WebParam(name = "groupName") String groupName, @WebParam(name = "timeZoneOffset") int timeZoneOffset,
            @WebParam(name = "minRpo") int minRpo, @WebParam(name = "maxRpo") int maxRpo,
            @WebParam(name = "statusFilter") int statusFilter, @WebParam(name = "pageSize") int pageSize,
            @WebParam(name = "locale") String locale, @WebParam(name = "languageId") int languageId) {
        // The rows are ColumnDaoData rather than BarChartDaoData; the parameter list matches the
        // two backup column reports.
        List<ColumnDaoData> rows = new ArrayList<ColumnDaoData>();
        rpoNodeDao.getRpoMonthlySessionColumn(startDate, endDate, nodeName, pageIndex, sortColumn, sortOrder,
                planName, groupName, timeZoneOffset, minRpo, maxRpo, statusFilter, pageSize, locale, languageId,
                new int[1], rows);
        return rows;
    }

    /** Each node with recovery points in the range: its plan, newest and oldest point and their count. */
    @WebMethod
    public List<NodeDetailDaoData> getRPONodeWiseDetailList(@WebParam(name = "startDate") Date startDate,
            @WebParam(name = "endDate") Date endDate, @WebParam(name = "siteId") int siteId,
            @WebParam(name = "nodeName") String nodeName, @WebParam(name = "pageIndex") int pageIndex,
            @WebParam(name = "sortColumn") String sortColumn, @WebParam(name = "sortOrder") int sortOrder,
            @WebParam(name = "planName") String planName, @WebParam(name = "groupName") String groupName,
            @WebParam(name = "timeZoneOffset") int timeZoneOffset, @WebParam(name = "minRpo") int minRpo,
            @WebParam(name = "maxRpo") int maxRpo, @WebParam(name = "statusFilter") int statusFilter,
            @WebParam(name = "pageSize") int pageSize, @WebParam(name = "locale") String locale,
            @WebParam(name = "languageId") int languageId) {
        // The only RPO report with a siteId, which goes to the DAO right after the date range.
        List<NodeDetailDaoData> rows = new ArrayList<NodeDetailDaoData>();
        rpoNodeDao.getRPONodeWiseDetailList(startDate, endDate, siteId, nodeName, pageIndex, sortColumn, sortOrder,
                planName, groupName, timeZoneOffset, minRpo, maxRpo, statusFilter, pageSize, locale, languageId,
                new int[1], rows);
        // The list is never null, since it is created before the DAO call; it is empty when the
        // DAO adds no rows.
        return rows;
    }
}
