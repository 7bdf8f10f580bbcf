/*
 * Handles copy-recovery-point work for a managed node. It lists recovery points from a backup
 * destination, an RPS server or a cloud bucket, checks session passwords and export settings, and
 * submits ad hoc copy jobs or cloud download jobs to the node's agent service over a D2D
 * connection. Callers typically fill the model's destination details with populateDestinationInfo,
 * list points with getRecoveryPointsForNode or browseRecoveryPoint, validate with
 * validateCRPSettings, and then call runAdhocCRP or downloadRecoveryPointFromCloud. Both
 * submitting methods first record the request through saveCRPSettingsToDB, with password, key and
 * uuid elements masked. Several public methods log failures and rethrow them as a general
 * EdgeServiceFault, while validation faults come back as text.
 */
package com.ca.mimenex.edge.app.base.webservice.crp;

import com.ca.arcflash.common.CommonUtil;
import com.ca.arcflash.rps.webservice.data.ConnectionInfoEx;
import com.ca.arcflash.rps.webservice.endpoint.IRPSService4CPM;
import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.arcflash.webservice.data.backup.BackupConfiguration;
import com.ca.arcflash.webservice.data.backup.BackupRPSDestSetting;
import com.ca.arcflash.webservice.data.export.ScheduledExportConfiguration;
import com.ca.arcflash.webservice.data.restore.BackupD2D;
import com.ca.arcflash.webservice.data.restore.CopyJob;
import com.ca.arcflash.webservice.data.restore.FileSystemOption;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.arcflash.webservice.data.restore.RestoreJob;
import com.ca.arcflash.webservice.data.restore.RestoreJobItem;
import com.ca.arcflash.webservice.data.restore.RestoreJobNode;
import com.ca.arcflash.webservice.data.vsphere.VMBackupConfiguration;
import com.ca.arcflash.webservice.data.vsphere.VSphereBackupConfiguration;
import com.ca.arcflash.webservice.data.vsphere.VirtualMachine;
import com.ca.arcflash.webservice.jni.WSJNI;
import com.ca.arcflash.webservice.service.ServiceException;
import com.ca.arcflash.webservice.util.CRPUtil;
import com.ca.mimenex.edge.app.base.appdaos.EdgeConnectInfo;
import com.ca.mimenex.edge.app.base.appdaos.ICloudAccountDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgePolicyDao;
import com.ca.mimenex.edge.app.base.common.BaseXmlCrypt;
import com.ca.mimenex.edge.app.base.common.EdgeCommonUtil;
import com.ca.mimenex.edge.app.base.common.connection.D2DConnection;
import com.ca.mimenex.edge.app.base.common.connection.DefaultConnectionContextProvider;
import com.ca.mimenex.edge.app.base.common.connection.IConnectionFactory;
import com.ca.mimenex.edge.app.base.common.connection.RPSConnection;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.ICopyRecoveryPointService;
import com.ca.mimenex.edge.app.base.webservice.IPolicyManagementService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.ConnectionContext;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.CRPDestinationInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.CopyRecoveryPointModel;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.DestinationDetailInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.RecoveryPointGroupModel;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.RpsDetailInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.destination.cloudaccount.ASCloudAccount;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PlanDestinationType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.TaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.instantvm.InstantVMServiceUtil;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.rps.appdaos.IRpsNodeDao;
import com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

public class CopyRecoveryPointServiceImpl implements ICopyRecoveryPointService {

	private static Logger logger = Logger.getLogger(CopyRecoveryPointServiceImpl.class.getName());
	/**
	 * Used only by getD2dConnectionInfo, to attach the node's gateway to the connection context.
	 */
	private IEdgeGatewayLocalService gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
	/**
	 * Opens the D2D connection for downloadRecoveryPointFromCloud; the other methods get their
	 * connections from EdgeCommonUtil instead.
	 */
	private IConnectionFactory connectionFactory = EdgeFactory.getBean(IConnectionFactory.class);

	/**
	 * Written to by saveCRPSettingsToDB, which stores each ad hoc request.
	 */
	private IEdgePolicyDao policyDao = DaoFactory.getDao(IEdgePolicyDao.class);
	/**
	 * Read by getCloudInfo to list the stored cloud accounts.
	 */
	private ICloudAccountDao cloudDao = DaoFactory.getDao(ICloudAccountDao.class);

	/**
	 * Builds a restore job, flagged as a CRP restore, that copies one recovery point out of the
	 * cloud bucket into the export destination, then submits it to the node's agent. The job holds
	 * a single node with session number 1. That node holds a single item whose path is the point's
	 * path and whose sub-session is the point's session ID. The launcher code comes from
	 * getJobLauncher. Settings are saved before the connection is opened, so a row is recorded
	 * even if submission later fails; any exception becomes a general fault.
	 */
	@Override
	public void downloadRecoveryPointFromCloud(CopyRecoveryPointModel value) throws EdgeServiceFault {

		try {
			RestoreJob job = new RestoreJob();
			ArchiveCloudDestInfo cloudInfo = value.getCloudInfo();
			// The bucket name goes through CRPUtil's adjustment before the job uses it, the same
			// step that browseRecoveryPoint and runAdhocCRP take for their cloud info.
			CRPUtil.adjustBucketName(cloudInfo);
			job.setCloudInfo(cloudInfo);
			job.setJobLauncher(getJobLauncher(value));
			job.setCrpRestore(true);

			ScheduledExportConfiguration exportConfig = value.getExportConfig();
			job.setDestinationPath(exportConfig.getDestination());
			job.setDestUser(exportConfig.getDestUserName());
			job.setDestPass(exportConfig.getDestPassword());
			job.setEncryptionTypeCopySession(exportConfig.getEncryptionAlgorithm());
			job.setEncryptionPasswordCopySession(exportConfig.getEncryptionKey());
			job.setCompressionLevel(exportConfig.getCompressionLevel());

			RecoveryPoint rp = value.getRecoveryPoint();
			job.setSessionPath(rp.getPath());

			List<RestoreJobNode> jobNodes = new ArrayList<RestoreJobNode>();
			RestoreJobNode jobNode = new RestoreJobNode();
			jobNode.setSessionNumber(1);
			jobNode.setEncryptPassword(value.getSessionPassword());
			jobNodes.add(jobNode);

			RestoreJobItem jobItem = new RestoreJobItem();
			jobItem.setPath(rp.getPath());
			// The long session ID is narrowed to int here, so only its low 32 bits reach the job
			// item.
			jobItem.setSubSessionNum(new Long(rp.getSessionID()).intValue());
			jobNode.setJobItems(new RestoreJobItem[] { jobItem });

			FileSystemOption fsOption = new FileSystemOption();
			// Files are restored without a base folder, and existing files at the destination are
			// not overwritten.
			fsOption.setCreateBaseFolder(false);
			fsOption.setOverwriteExistingFiles(false);
			job.setFileSystemOption(fsOption);

			job.setVmInstanceUUID(value.getNodeUUID());
			job.setNodes(jobNodes);

			saveCRPSettingsToDB(value);

			// Connection details come from the policy service and the node's gateway;
			// try-with-resources closes the connection after the submit, even if the submit
			// throws.
			ConnectionContext context = getD2dConnectionInfo(value.getNodeId());
			try (D2DConnection connection = connectionFactory.createD2DConnection(new DefaultConnectionContextProvider(context))) {
				connection.getService().submitRestoreJob(job);
			}
		} catch (Exception e) {
			logger.error("Failed in downloadRecoveryPointFromCloud()", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
					"Failed to download recovery points from cloud");
		}
	}
	
	/**
	 * Turns the node's stored agent connection info (protocol, host, port, and credentials with
	 * domain) into a ConnectionContext and attaches the gateway registered for that host ID.
	 * Errors from the policy service propagate to the caller, and downloadRecoveryPointFromCloud
	 * wraps them in a general fault.
	 */
	private ConnectionContext getD2dConnectionInfo(int nodeId) throws PolicyManagementServiceImpl.GetD2DConnectInfoException, EdgeServiceFault {
		PolicyManagementServiceImpl policyService = new PolicyManagementServiceImpl();
		PolicyManagementServiceImpl.D2DConnectInfo d2dConnectInfo = policyService.getD2DConnectInfo(nodeId);
		ConnectionContext context = new ConnectionContext(d2dConnectInfo.getProtocol(), d2dConnectInfo.getHostName(), d2dConnectInfo.getPort());
		context.buildCredential(d2dConnectInfo.getUsername(), d2dConnectInfo.getPassword(), d2dConnectInfo.getDomain());

		GatewayEntity gateway = gatewayService.getGatewayByHostId(nodeId);
		context.setGateway(gateway);

		return context;
	}

	/**
	 * Maps the backup task type to the numeric launcher code placed on jobs: SharePoint gives 5,
	 * Office 365 Exchange 4, CIFS 3, vSphere 1, and every other type, plain BackUP included, gives
	 * 0. runAdhocCRP later sets the same values again for BackUP and vSphere.
	 */
	private int getJobLauncher(CopyRecoveryPointModel model) throws EdgeServiceFault {

		TaskType backUpType = model.getBackUpType();
		if (backUpType == TaskType.SharePointBackup) {
			return 5;
		} else if (backUpType == TaskType.Office365ExchangeBackup) {
			return 4;
		} else if (backUpType == TaskType.CIFSBackup) {
			return 3;
		} else if (backUpType == TaskType.VSphereBackUP) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Lists the node's recovery points stored in the cloud and files a copy of each into every
	 * caller-supplied group whose start and end dates, both inclusive, enclose the point's time.
	 * The same rpGroups list is filled and returned. A point inside two overlapping groups is
	 * added to both, each as its own deep copy. Example: a point at 10:00, with groups 08:00 to
	 * 10:00 and 10:00 to 12:00, lands in both.
	 */
	@Override
	public List<RecoveryPointGroupModel> browseRecoveryPoint(CopyRecoveryPointModel value, List<RecoveryPointGroupModel> rpGroups) throws EdgeServiceFault {
		logger.info("Inside browseRecoveryPoint()....");
		try {
			List<RecoveryPoint> recoveryPoints = null;

			try (D2DConnection conn = EdgeCommonUtil.getD2DProxyByNodeId(value.getNodeId())) {
				ArchiveCloudDestInfo cloudInfo = value.getCloudInfo();
				CRPUtil.adjustBucketName(cloudInfo);
				RecoveryPoint[] recoveryPointArray = conn.getService().getRecoveryPointsFromCloudForNode(cloudInfo, value.getNodeName(), value.getNodeUUID());
				// Arrays.asList wraps the returned array in a fixed-size list, which still allows
				// the in-place sort below.
				recoveryPoints = Arrays.asList(recoveryPointArray);
			}

			if (recoveryPoints != null) {
				// Orders points newest first, with undated points at the end. If o1 is at noon and
				// o2 at 9:00, o2.compareTo(o1) is negative, so o1 goes first; a null o2 beside a
				// dated o1 returns -1, so the dated point also goes first.
				Collections.sort(recoveryPoints, new Comparator<RecoveryPoint>() {
					@Override
					public int compare(final RecoveryPoint o1, final RecoveryPoint o2) {
						if (o2.getTime() != null && o1.getTime() != null) {
							return o2.getTime().compareTo(o1.getTime());
						} else if (o2.getTime() == null && o1.getTime() != null) {
							return -1;
						} else if (o2.getTime() != null && o1.getTime() == null) {
							return 1;
						}

						return 0;
					}
				});

				// Because the list is already newest first, points reach each group in descending
				// time order.
				for (RecoveryPoint recoveryPoint : recoveryPoints) {
					Date rpDate = recoveryPoint.getTime();
					for (RecoveryPointGroupModel rpgModel : rpGroups) {
						if (rpDate.compareTo(rpgModel.getStartDate()) >= 0 && rpDate.compareTo(rpgModel.getEndDate()) <= 0) {
							RecoveryPoint clonedRp = cloneRecoveryPoint(recoveryPoint);
							rpgModel.addChild(clonedRp);
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error("Failed in browseRecoveryPoint()", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
					"Failed to get recovery points from cloud");
		}

		return rpGroups;
	}

	// deep copy through an XML round trip
	private RecoveryPoint cloneRecoveryPoint(RecoveryPoint recoveryPoint) throws JAXBException {
		// A JAXB failure here propagates out of browseRecoveryPoint as a general fault, while
		// groups already filled keep their children, since the caller's list is changed in place.
		String xml = CommonUtil.marshal(recoveryPoint);
		return CommonUtil.unmarshal(xml, RecoveryPoint.class);
	}

	/**
	 * Lists recovery points between startTime and endTime from the backup destination named in the
	 * model. A local disk or shared folder is read through the node's agent; an RPS destination is
	 * read through the RPS server whose node ID is in the destination info. The result is sorted
	 * newest first with undated points last, the same order browseRecoveryPoint uses. It returns
	 * null, not an empty list, when the type is neither of these, when the agent returns no array,
	 * or when the RPS path is null. Connection errors are not caught here.
	 */
	@Override
	public List<RecoveryPoint> getRecoveryPointsForNode(CopyRecoveryPointModel model,
			Date startTime, Date endTime) throws EdgeServiceFault {
		List<RecoveryPoint> recoveryPoints = null;
		CRPDestinationInfo crpDestInfo = model.getCrpDestInfo();

		PlanDestinationType destType = crpDestInfo.getDestType();

		if (destType == PlanDestinationType.LocalDisk || destType == PlanDestinationType.SharedFolder) {

			try (D2DConnection conn = EdgeCommonUtil.getD2DProxyByNodeId(model.getNodeId())) {
				DestinationDetailInfo dest = crpDestInfo.getDestInfo();

				String domain = "";
				String pwd = "";
				String userName = dest.getUserName();
				if (userName != null) {
					int index = userName.indexOf('\\');
					if (index > 0) {
						domain = userName.substring(0, index);
						userName = userName.substring(index + 1);
					}
					// The password is only read when a user name is set; otherwise a null user is
					// sent alongside the empty domain and password.
					pwd = dest.getPassword();
				}

				RecoveryPoint[] rp = conn.getService().getRecoveryPoints(dest.getFullBackupPath(), domain, userName, pwd, startTime, endTime);
				if (rp != null) {
					recoveryPoints = Arrays.asList(rp);
				}
			}
		} else if (destType == PlanDestinationType.RPS) {
			RpsDetailInfo rpsInfo = crpDestInfo.getRpsInfo();

			ConnectionInfoEx connectionInfo = new ConnectionInfoEx();
			connectionInfo.setClientUUID(model.getNodeUUID());
			connectionInfo.setDestination(rpsInfo.getPath());
			// For an RPS, the domain and the bare user name are split by the Utils helpers rather
			// than by the backslash code above.
			connectionInfo.setUserName(Utils.getUserNameNoDomain(rpsInfo.getRpsUserName()));
			connectionInfo.setPassword(rpsInfo.getRpsPassword());
			connectionInfo.setDomain(Utils.getDomainByUserName(rpsInfo.getRpsUserName()));
			connectionInfo.setClientName(model.getNodeName());

			logger.debug("Inside getRecoveryPointsForNode()");
			logger.debug(String.format("UserName=%s, Destination=%s", connectionInfo.getUserName(), connectionInfo.getDestination()));

			// Without a destination path, the RPS server is not called and the method returns
			// null.
			if (connectionInfo.getDestination() != null) {
				try (RPSConnection conn = EdgeCommonUtil.getRPSServerProxyByNodeId(crpDestInfo.getNodeId())) {
					recoveryPoints = conn.getService().getRecoveryPoints(connectionInfo, startTime, endTime);
				}
			}
		}

		if (recoveryPoints != null) {
			logger.info("Recovery Point Count :: " + recoveryPoints.size());
			Collections.sort(recoveryPoints, new Comparator<RecoveryPoint>() {

				@Override
				public int compare(final RecoveryPoint o1, final RecoveryPoint o2) {

					if (o2.getTime() != null && o1.getTime() != null) {
						return o2.getTime().compareTo(o1.getTime());
					} else if (o2.getTime() == null && o1.getTime() != null) {
						return -1;
					} else if (o2.getTime() != null && o1.getTime() == null) {
						return 1;
					}

					return 0;
				}
			});
		}

		return recoveryPoints;
	}

	/**
	 * Submits an ad hoc copy of one recovery point from its backup destination to either a cloud
	 * bucket or a path destination. The copy job carries the export settings (compression,
	 * copy-session encryption and target credentials), the source session number, path and
	 * credentials, and the global UUID of the plan loaded by plan UUID. For RPS sources it also
	 * carries the RPS host, data store and policy, taken from the plan's configuration for the
	 * backup type. The request is saved before submission, and any exception becomes a general
	 * fault.
	 */
	@Override
	public void runAdhocCRP(CopyRecoveryPointModel model) throws EdgeServiceFault {
		try {
			logger.debug("Inside runAdhocCRP()...");
			ScheduledExportConfiguration config = model.getExportConfig();

			CopyJob job = new CopyJob();
			job.setJobType(2);
			job.setJobLauncher(getJobLauncher(model));
			job.setCompressionLevel(config.getCompressionLevel());
			job.setRestPoint(Integer.MAX_VALUE);
			// Only UPLOAD_TO_CLOUD sends cloud info; every other CRP type copies to the configured
			// destination path with its user and password.
			if (model.getCrpType() == CopyRecoveryPointModel.Type.UPLOAD_TO_CLOUD) {
				CRPUtil.adjustBucketName(config.getCloudInfo());
				job.setCloudInfo(config.getCloudInfo());
			} else {
				job.setDestinationPath(config.getDestination());
				job.setDestinationUserName(config.getDestUserName());
				job.setDestinationPassword(config.getDestPassword());
			}

			job.setEncryptTypeCopySession(config.getEncryptionAlgorithm());
			job.setEncryptPasswordCopySession(config.getEncryptionKey());

			// The source session password is only set when one was given; otherwise the job field
			// is left untouched.
			if (!StringUtil.isEmptyOrNull(model.getSessionPassword())) {
				job.setEncryptPassword(model.getSessionPassword());
			}
			RecoveryPoint selectedRp = model.getRecoveryPoint();
			// The session ID is narrowed to int, as in downloadRecoveryPointFromCloud.
			job.setSessionNumber((int) (selectedRp.getSessionID()));

			CRPDestinationInfo backUpDestInfo = model.getCrpDestInfo();
			String sessionPath = null;
			String userName = null;
			String password = null;
			// Any destination type other than local disk or shared folder is read as an RPS
			// destination, so its path and credentials come from the RPS info.
			if (backUpDestInfo.getDestType() == PlanDestinationType.LocalDisk || backUpDestInfo.getDestType() == PlanDestinationType.SharedFolder) {
				DestinationDetailInfo dest = backUpDestInfo.getDestInfo();
				sessionPath = dest.getFullBackupPath();
				userName = dest.getUserName();
				password = dest.getPassword();
			} else {
				RpsDetailInfo rpsInfo = backUpDestInfo.getRpsInfo();
				sessionPath = rpsInfo.getPath();
				userName = rpsInfo.getRpsUserName();
				password = rpsInfo.getRpsPassword();
			}

			job.setSessionPath(sessionPath);
			job.setUserName(userName);
			job.setPassword(password);
			IPolicyManagementService policyService = new PolicyManagementServiceImpl();
			UnifiedPolicy policy = policyService.loadUnifiedPolicyByUuid(model.getPlanUUID());

			job.setPlanGlobalUUID(policy.getGlobalUUID());

			// setup RPS Destination information
			BackupRPSDestSetting rpsSetting = null;
			// BackUP and vSphere read the RPS settings from their own configuration types, while
			// CIFS, Office 365 Exchange and SharePoint all read them from the plan's backup
			// configuration. Any other type leaves rpsSetting null, so no RPS fields are set on
			// the job.
			if (model.getBackUpType() == TaskType.BackUP) {
				job.setJobLauncher(0L);
				BackupConfiguration backupConfiguration = policy.getBackupConfiguration();
				rpsSetting = backupConfiguration.getBackupRpsDestSetting();
			} else if (model.getBackUpType() == TaskType.VSphereBackUP) {
				job.setVmInstanceUUID(model.getNodeUUID());
				job.setJobLauncher(1L);
				VSphereBackupConfiguration vSphereBackupConfiguration = policy.getVSphereBackupConfiguration();
				rpsSetting = vSphereBackupConfiguration.getBackupRpsDestSetting();
			} else if (model.getBackUpType() == TaskType.CIFSBackup) {
				job.setVmInstanceUUID(model.getNodeUUID());
				policy.getCifsBackupConfiguration();
				rpsSetting = policy.getBackupConfiguration().getBackupRpsDestSetting();
			} else if (model.getBackUpType() == TaskType.Office365ExchangeBackup) {
				job.setVmInstanceUUID(model.getNodeUUID());
				rpsSetting = policy.getBackupConfiguration().getBackupRpsDestSetting();
			} else if (model.getBackUpType() == TaskType.SharePointBackup) {
				job.setVmInstanceUUID(model.getNodeUUID());
				rpsSetting = policy.getBackupConfiguration().getBackupRpsDestSetting();
			}

			// RPS fields are only filled when the source is an RPS and the plan supplied a
			// setting.
			if (backUpDestInfo.getDestType() == PlanDestinationType.RPS && rpsSetting != null) {
				job.setRpsHost(rpsSetting.getRpsHost());
				job.setRpsDataStore(rpsSetting.getRPSDataStore());
				job.setRpsPolicy(rpsSetting.getRPSPolicyUUID());
				job.setRpsDataStoreDisplayName(rpsSetting.getRPSDataStoreDisplayName());
			}
			saveCRPSettingsToDB(model);

			try (D2DConnection conn = EdgeCommonUtil.getD2DProxyByNodeId(model.getNodeId())) {
				conn.getService().submitAdhocCRPJob(job);
			}
		} catch (Exception e) {
			logger.error("Failed in runAdhocCRP()", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
					"Failed to runAdhocCRP");
		}
	}

	/**
	 * Records the request through the policy DAO. The row holds the node name, the CRP type's enum
	 * ordinal, the cloud vendor type and sub-type, and the model as XML with sensitive elements
	 * masked. Reordering CopyRecoveryPointModel.Type would change the ordinals that get stored.
	 */
	private void saveCRPSettingsToDB(CopyRecoveryPointModel model) {
		ScheduledExportConfiguration config = model.getExportConfig();
		// Vendor and sub-vendor are -1 when the export does not copy to the cloud.
		int cloudType = config.isCopyToCloud() ? (int) config.getCloudInfo().getcloudVendorType() : -1;
		int cloudSubType = config.isCopyToCloud() ? (int) config.getCloudInfo().getCloudSubVendorType() : -1;

		// A download reads its vendor from the model's cloud info instead, because the bucket is
		// the source in that case.
		if (model.getCrpType() == CopyRecoveryPointModel.Type.DOWNLOAD_FROM_CLOUD) {
			cloudType = (int) model.getCloudInfo().getcloudVendorType();
			cloudSubType = (int) model.getCloudInfo().getCloudSubVendorType();
		}

		String details = "";
		try {
			details = CommonUtil.marshal(model);
			details = new PasswordReplacer().encryptXML(details);
		} catch (JAXBException e) {
			logger.error("marshal crp settings failed, error message = " + e.getMessage());
		}

		policyDao.as_edge_add_adhoc_crp(model.getNodeName(), model.getCrpType().ordinal(), cloudType, cloudSubType, details);
	}

	/**
	 * Replaces the values of XML elements that match the patterns given to BaseXmlCrypt ("uuid",
	 * ".*password" and "encryptionkey") with a fixed run of asterisks. Because doEncrypt ignores
	 * its input, the masked values cannot be read back from the stored details.
	 */
	public class PasswordReplacer extends BaseXmlCrypt {

		public PasswordReplacer() {
			super(new String[] { "uuid", ".*password", "encryptionkey" });
		}

		@Override
		protected String doEncrypt(String s) {
			return "********";
		}

		public String encryptXML(String xml) {

			return super.analyzeXml_NoException(xml);
		}
	}

	/**
	 * Fills the model's destination details in place. For a local disk or shared folder, it copies
	 * the user, path and password from the agent's backup configuration, or from the VM's backup
	 * configuration for vSphere; other backup types are left untouched. For an RPS, it looks up
	 * the clients registered on the data store and takes the first match on node UUID, or on host
	 * name ignoring case when no UUID is given. It then stores that client's backup path, user and
	 * decrypted password. Connection and lookup errors propagate uncaught.
	 */
	@Override
	public void populateDestinationInfo(CopyRecoveryPointModel model) throws EdgeServiceFault {

		logger.info("Inside populateDestinationInfo()...");
		CRPDestinationInfo crpDestInfo = model.getCrpDestInfo();

		PlanDestinationType destType = crpDestInfo.getDestType();

		if (destType == PlanDestinationType.LocalDisk || destType == PlanDestinationType.SharedFolder) {

			try (D2DConnection conn = EdgeCommonUtil.getD2DProxyByNodeId(model.getNodeId())) {
				DestinationDetailInfo dest = crpDestInfo.getDestInfo();
				if (model.getBackUpType() == TaskType.BackUP) {

					BackupConfiguration backupConfig = conn.getService().getBackupConfiguration();
					dest.setUserName(backupConfig.getUserName());
					dest.setFullBackupPath(backupConfig.getDestination());
					dest.setPassword(backupConfig.getPassword());

				} else if (model.getBackUpType() == TaskType.VSphereBackUP) {

					VirtualMachine vm = new VirtualMachine();
					vm.setVmInstanceUUID(model.getNodeUUID());
					VMBackupConfiguration vmConfig = conn.getService().getVMBackupConfiguration(vm);
					dest.setUserName(vmConfig.getUserName());
					dest.setFullBackupPath(vmConfig.getBackupVM().getDestination());
					dest.setPassword(vmConfig.getPassword());
				}
			}
		} else if (destType == PlanDestinationType.RPS) {
			RpsDetailInfo rpsInfo = crpDestInfo.getRpsInfo();
			try (RPSConnection conn = EdgeCommonUtil.getRPSServerProxyByNodeId(crpDestInfo.getNodeId())) {
				IRPSService4CPM service = conn.getClientProxy().getServiceForCPM();
				List<BackupD2D> nodes = service.getRegistedClientByDatastore(rpsInfo.getRpsDataStore());
				BackupD2D target = null;
				for (BackupD2D d2d : nodes) {
					logger.debug("BackupD2D: " + InstantVMServiceUtil.printObject(d2d));
					// When a UUID is present, the host name is not compared; without a UUID, a
					// null node name matches no client.
					if (StringUtil.isEmptyOrNull(model.getNodeUUID())) {
						if(model.getNodeName() == null || !model.getNodeName().equalsIgnoreCase(d2d.getHostname()))
							continue;
						target= d2d;
					} else {
						if(!model.getNodeUUID().equals(d2d.getClientUUID()))
							continue;
						target = d2d;
					}

					break;
				}
				if (target != null) {
					rpsInfo.setPath(target.getFullBackupDestination());
					rpsInfo.setRpsUserName(target.getDesUsername());
					rpsInfo.setRpsPassword(WSJNI.AFDecryptStringEx(target.getDesPassword()));
				}
				// If no client matched, or the match lacked credentials, any user or password that
				// is still empty is taken from the first RPS node row for the RPS host ID; fields
				// that already have values are kept.
				if (StringUtil.isEmptyOrNull(rpsInfo.getRpsUserName()) || StringUtil.isEmptyOrNull(rpsInfo.getRpsPassword())) {
					List<EdgeRpsNode> nodeList = new ArrayList<EdgeRpsNode>();
					IRpsNodeDao rpsNodeDao = DaoFactory.getDao(IRpsNodeDao.class);
					rpsNodeDao.as_edge_rps_node_list(rpsInfo.getRpsHostId(), nodeList);
					if (nodeList != null && nodeList.size() > 0) {
						if (StringUtil.isEmptyOrNull(rpsInfo.getRpsUserName()))
							rpsInfo.setRpsUserName(nodeList.get(0).getUsername());
						if (StringUtil.isEmptyOrNull(rpsInfo.getRpsPassword()))
							rpsInfo.setRpsPassword(nodeList.get(0).getPassword());
					}
				}
			}

		}
	}

	/**
	 * Asks the agent whether the session password matches the recovery point's stored password
	 * hash, passing each string with its length. A null password or hash throws on length() and
	 * comes back as a general fault rather than false.
	 */
	@Override
	public boolean validateRecoveryPointPasswordForCRP(CopyRecoveryPointModel model) throws EdgeServiceFault {
		logger.info("Inside validateRecoveryPointPasswordForCRP()...");
		try {
			try (D2DConnection conn = EdgeCommonUtil.getD2DProxyByNodeId(model.getNodeId())) {
				return conn.getService().validateSessionPasswordByHash(model.getSessionPassword(), model.getSessionPassword().length(),
						model.getRecoveryPoint().getEncryptPasswordHash(), model.getRecoveryPoint().getEncryptPasswordHash().length());
			}
		} catch (Exception e) {
			logger.error("Failed in validateRecoveryPointPassword()", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
					"Failed to validateRecoveryPointPassword");
		}
	}

	/**
	 * Runs the version check first, outside the try, so its specific faults reach the caller
	 * unchanged. The node's agent then validates the export configuration in the way that fits the
	 * backup type. For CIFS, Office 365 Exchange and SharePoint, the plan's global UUID is first
	 * written into the configuration. A SOAP fault means validation failed, and its message is
	 * returned. Null means valid, including for backup types that no branch handles.
	 */
	@Override
	public String validateCRPSettings(CopyRecoveryPointModel model) throws EdgeServiceFault {
		checkIfCopyRecoveryPointSupported(model);
		try {
			try (D2DConnection conn = EdgeCommonUtil.getD2DProxyByNodeId(model.getNodeId())) {
				ScheduledExportConfiguration exportConfig = model.getExportConfig();
				if (model.getBackUpType() == TaskType.BackUP) {
					conn.getService().validateScheduledExportConfiguration(exportConfig);
				} else if (model.getBackUpType() == TaskType.VSphereBackUP) {
					VirtualMachine vm = new VirtualMachine();
					vm.setVmInstanceUUID(model.getNodeUUID());
					VMBackupConfiguration vmConfig = conn.getService().getVMBackupConfiguration(vm);
					conn.getService().validateVMScheduledExportConfiguration(exportConfig, vmConfig.getBackupVM());
				} else if (model.getBackUpType() == TaskType.CIFSBackup) {
					setAdditionalDetails(model, exportConfig);
					conn.getService().validateCIFSScheduledExportConfiguration(exportConfig, model.getNodeUUID());
				} else if (model.getBackUpType() == TaskType.Office365ExchangeBackup) {
					setAdditionalDetails(model, exportConfig);
					conn.getService().validateOffice365ScheduledExportConfiguration(exportConfig, model.getNodeUUID());
				} else if (model.getBackUpType() == TaskType.SharePointBackup) {
					setAdditionalDetails(model, exportConfig);
					conn.getService().validateSharePointScheduledExportConfiguration(exportConfig, model.getNodeUUID());
				}
			}
		} catch (SOAPFaultException e) {
			logger.warn("validation failed : ", e);
			return e.getMessage();
		} catch (Exception e) {
			logger.error("Failed in validateCRPSettings()", e);
			throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
					"Failed to validateCRPSettings");
		}
		return null;
	}

	/**
	 * Loads the plan by the model's plan UUID and copies its global UUID onto the export
	 * configuration that the CIFS, Office 365 and SharePoint validators receive.
	 */
	private void setAdditionalDetails(CopyRecoveryPointModel model, ScheduledExportConfiguration exportConfig) throws EdgeServiceFault,
			ServiceException {
		IPolicyManagementService policyService = new PolicyManagementServiceImpl();
		UnifiedPolicy policy = policyService.loadUnifiedPolicyByUuid(model.getPlanUUID());

		exportConfig.setPlanGlobalUUID(policy.getGlobalUUID());
	}

	/**
	 * Rejects cloud uploads that the node's agent version cannot handle; other CRP types pass
	 * without a lookup. The version is built as major.minor.update, with a missing update number
	 * read as 0, and compared with 6.5.1. Below that version, vendor type 1 is refused, and vendor
	 * type 0 is refused when the bucket region is in getS3RegionsAddedInUpdate1. Example: version
	 * 6.5 with no update number gives "6.5.0", which is below 6.5.1.
	 */
	public void checkIfCopyRecoveryPointSupported(CopyRecoveryPointModel model) throws EdgeServiceFault {
		if (model.getCrpType() == CopyRecoveryPointModel.Type.UPLOAD_TO_CLOUD) {
			EdgeConnectInfo versionInfo = EdgeCommonUtil.getVersionInfoByHostId(model.getNodeId());
			String majorVersion = versionInfo.getMajorversion();
			String minorVersion = versionInfo.getMinorversion();
			String updateVersion = (versionInfo.getUpdateversionnumber() == null) ? "0" : versionInfo.getUpdateversionnumber();
			ArchiveCloudDestInfo cloudInfo = model.getExportConfig().getCloudInfo();
			String nodeVersion = majorVersion + "." + minorVersion + "." + updateVersion;

			if (cloudInfo != null && compareNodeVersion(nodeVersion, "6.5.1") < 0) {
				long vendorType = cloudInfo.getcloudVendorType();
				if (vendorType == 1) {
					throw EdgeServiceFault.getFault(EdgeServiceErrorCode.policyManagement_CRP_AZURE_NotSupportedForLowerVersion, "Copy Recovery Point to azure cloud is not supported.");
				}

				if (vendorType == 0 && getS3RegionsAddedInUpdate1().contains(cloudInfo.getcloudBucketRegionName())){
					throw EdgeServiceFault.getFault(EdgeServiceErrorCode.policyManagement_AWS_REGION_NotSupportedForLowerVersionNodes, "AWS Region is not supported.");
				}
			}
		}
	}

	/**
	 * Compares dotted versions numerically, part by part, treating missing parts of the shorter
	 * one as zero. For example, "6.5.0" against "6.5.1" gives -1, and "6.10" against "6.5.1" gives
	 * 1, because 10 is greater than 5. If a part reached before any difference is not an integer,
	 * such as "null" from a missing major version, the method falls back to plain string
	 * comparison.
	 */
	private static int compareNodeVersion(String nodeVersion, String target) {
		String[] a = nodeVersion.split("\\.");
		String[] b = target.split("\\.");
		try {
			for (int i = 0; i < Math.max(a.length, b.length); i++) {
				int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
				int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
				if (x != y)
					return Integer.compare(x, y);
			}
			return 0;
		} catch (NumberFormatException e) {
			return nodeVersion.compareTo(target);
		}
	}

	/**
	 * Region names are matched exactly, case included, by List.contains against the bucket region;
	 * a new list is built on each call.
	 */
	private List<String> getS3RegionsAddedInUpdate1(){
		List<String> newlyAddedRegions = new ArrayList<String>();
		newlyAddedRegions.add("AP_Mumbai");
		newlyAddedRegions.add("EU_London");
		newlyAddedRegions.add("CA_Central");
		newlyAddedRegions.add("US_East_2");

		return newlyAddedRegions;
	}

	/**
	 * Returns one ArchiveCloudDestInfo per stored cloud account, or an empty list when none exist.
	 */
	public List<ArchiveCloudDestInfo> getCloudInfo() throws EdgeServiceFault {
		
		List<ASCloudAccount> cloudAccounts = new ArrayList<>();
		cloudDao.as_edge_cloud_getAllCloudAccountsList(cloudAccounts);
		return getArchiveCloudDestInfoList(cloudAccounts);
	}

	/**
	 * Decrypts each account's details XML and unmarshals it, then sets the account's ID and uses
	 * its name as the site name. If any single account fails to unmarshal, the whole call fails
	 * with a general fault, and no partial list is returned.
	 */
	private List<ArchiveCloudDestInfo> getArchiveCloudDestInfoList(List<ASCloudAccount> cloudAccounts) throws EdgeServiceFault {
		
		List<ArchiveCloudDestInfo> archiveCloudInfoList = new ArrayList<>();
		for (ASCloudAccount asCloudAccount : cloudAccounts) {
			try {
				String details = asCloudAccount.getDetails();
				details = EdgeCommonUtil.decryptXml(details);
				ArchiveCloudDestInfo cloudDestInfo = CommonUtil.unmarshal(details, ArchiveCloudDestInfo.class);

				cloudDestInfo.setId(asCloudAccount.getId());
				cloudDestInfo.setSiteName(asCloudAccount.getName());
				cloudDestInfo.setGatewayId(cloudDestInfo.getGatewayId());
				archiveCloudInfoList.add(cloudDestInfo);
			} catch (JAXBException e) {
				logger.error("unmarshal cloud account failed, error message = " + e.getMessage());
				throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
						"unmarshal cloud account content failed.");
			}
		}
		return archiveCloudInfoList;
	}
	
	private List<ArchiveCloudDestInfo> getArchiveCloudDestInfo(List<ASCloudAccount> cloudAccounts,List<Integer> existingCloudAccountIDs,int currentGatewayId) throws EdgeServiceFault {
		
		List<ArchiveCloudDestInfo> archiveCloudInfoList = new ArrayList<>();
		for (ASCloudAccount asCloudAccount : cloudAccounts) {
			try {
				if(existingCloudAccountIDs == null || (existingCloudAccountIDs != null && !existingCloudAccountIDs.contains(asCloudAccount.getId()))){ 
					String details = asCloudAccount.getDetails();
					details = EdgeCommonUtil.decryptXml(details);
					ArchiveCloudDestInfo cloudDestInfo = CommonUtil.unmarshal(details, ArchiveCloudDestInfo.class);
	
					cloudDestInfo.setId(asCloudAccount.getId());
					cloudDestInfo.setSiteName(asCloudAccount.getName());
					cloudDestInfo.setGatewayId(currentGatewayId);
					archiveCloudInfoList.add(cloudDestInfo);
				}
			} catch (JAXBException e) {
				logger.error("unmarshal cloud account failed, error message = " + e.getMessage());
				throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
						"unmarshal cloud account content failed.");
			}
		}
		return archiveCloudInfoList;
	}
}
