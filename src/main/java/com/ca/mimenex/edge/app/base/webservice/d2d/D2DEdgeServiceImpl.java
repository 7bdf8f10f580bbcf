package com.ca.mimenex.edge.app.base.webservice.d2d;

import com.ca.arcflash.webservice.toedge.IEdgeD2DJobService;
import com.ca.arcflash.webservice.toedge.IEdgeD2DService;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeD2DDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeD2DSyncDao;
import com.ca.mimenex.edge.app.base.common.EdgeTokenUtil;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.dao.impl.DaoUtils;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeService4AuthImpl;
import com.ca.mimenex.edge.app.base.webservice.EdgeWebServiceContext;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.base.webservice.d2dactivelog.ActivityLogTrans;
import com.ca.mimenex.edge.app.base.webservice.d2dactivelog.LogRec;
import com.ca.mimenex.edge.app.base.webservice.d2ddatasync.BackupCache;
import com.ca.mimenex.edge.app.base.webservice.d2ddatasync.BackupDetail;
import com.ca.mimenex.edge.app.base.webservice.d2ddatasync.BackupInfo;
import com.ca.mimenex.edge.app.base.webservice.d2ddatasync.BackupRecord;
import com.ca.mimenex.edge.app.base.webservice.d2ddatasync.D2DSynchronizerUtil;
import com.ca.mimenex.edge.app.base.webservice.d2djobstatus.JobStatus2Edge;

import java.io.StringReader;
import java.math.BigInteger;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import com.ca.arcflash.failover.model.ADRConfigure;
import com.ca.arcflash.jobscript.failover.IPSetting;
import com.ca.arcflash.jobscript.replication.RepJobMonitor;
import com.ca.arcflash.listener.service.event.ActivityLogEvent;
import com.ca.arcflash.listener.service.event.DataSyncEvent;
import com.ca.arcflash.listener.service.event.DatastoreStatusChangeEvent;
import com.ca.arcflash.listener.service.event.JobEvent;
import com.ca.arcflash.listener.service.event.JobHistoryEvent;
import com.ca.arcflash.listener.service.event.SessionReportEvent;
import com.ca.arcflash.rps.webservice.data.RpsArchiveConfiguationWrapper;
import com.ca.arcflash.webservice.data.JobMonitor;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DInfo;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DStatus;
import com.ca.arcflash.webservice.data.merge.MergeStatus;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.edge.d2dreg.ApplicationType;
import com.ca.arcflash.webservice.edge.data.d2dstatus.D2DStatusInfo;
import com.ca.arcflash.webservice.edge.email.CommonEmailInformation;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHostPolicyMap;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeD2DJobDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeLogDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgePolicyDao;
import com.ca.mimenex.edge.app.base.webservice.alert.AlertManager;
import com.ca.mimenex.edge.app.base.webservice.dataSync.DataSyncForRPOEventHandlerFactory;
import com.ca.mimenex.edge.app.base.webservice.email.EdgeEmailService;
import com.ca.mimenex.edge.app.base.webservice.node.hypervisor.HypervisorServiceManager;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.mimenex.edge.app.office365.webservice.impl.Office365ServiceImpl;
import com.mimenex.jpa.host.contract.IEdgeHostConverterMapDao;
import com.mimenex.jpa.host.contract.IEdgeHostD2DStatusInfoDao;
import com.mimenex.jpa.host.contract.IEdgeHostVSBStatusDao;
import com.mimenex.jpa.host.contract.IEdgeVSBConverterDao;
import com.mimenex.jpa.host.impl.EdgeHostConverterMapDaoImpl;
import com.mimenex.jpa.host.impl.EdgeHostD2DStatusInfoDaoImpl;
import com.mimenex.jpa.host.impl.EdgeHostVSBStatusDaoImpl;
import com.mimenex.jpa.host.impl.EdgeVSBConverterImpl;
import com.mimenex.jpa.host.model.EdgeHostConverterMap;
import com.mimenex.jpa.host.model.EdgeHostD2DStatusInfo;
import com.mimenex.jpa.host.model.EdgeHostVSBStatus;
import com.mimenex.jpa.host.model.EdgeVSBConverter;
import com.mimenex.jpa.policy.contract.IEdgePolicyContainerMapDao;
import com.mimenex.jpa.policy.contract.IEdgePolicyD2DRoleMapDao;
import com.mimenex.jpa.policy.impl.EdgePolicyContainerMapDaoImpl;
import com.mimenex.jpa.policy.impl.EdgePolicyD2DRoleMapDaoImpl;
import com.mimenex.jpa.policy.model.EdgePolicyHistory;
import com.mimenex.jpa.policy.model.EdgePolicyJpa;
import com.mimenex.jpa.policy.model.PolicyContainerMap;
import com.mimenex.jpa.policy.model.PolicyD2DRoleMap;
import com.mimenex.jpa.policy.model.PolicyHostMap;
import com.mimenex.jpa.query.contract.JobStatusType;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The console's side of the agents' calls (EdgeWebService4AgentImpl): their
 * login and registration, backup configuration, data sync, job and status
 * sync, events and plan-status checks.
 */
public class D2DEdgeServiceImpl implements IEdgeD2DService, IEdgeD2DJobService {

    private static Logger logger = Logger.getLogger(D2DEdgeServiceImpl.class);

    // ---- login, registration, backup configuration and data sync ----

    /** What a data sync part answers: stored. */
    public static final int D2D_SYNC_SUCCESS = 0;
    /** The document is no well-formed XML of the expected kind, or a record of it lacks what it needs: nothing stored. */
    public static final int D2D_SYNC_ERROR_XML = 1;
    /** No node has the agent UUID, or the entity id is no open sync of it: nothing stored. */
    public static final int D2D_SYNC_ERROR_ENTITY = 2;
    /** The database refused the document: nothing stored. */
    public static final int D2D_SYNC_ERROR_DB = 3;

    /** What checkUserByUUID answers: the agent's node is managed, unknown, or not managed by this console. */
    public static final int D2D_USER_MANAGED = 0;
    public static final int D2D_USER_UNKNOWN = 1;
    public static final int D2D_USER_UNMANAGED = 2;

    /** as_edge_log.PRODUCTTYPE of the activity log records agents send. */
    public static final int PRODUCT_TYPE_AGENT = 2;

    /** The data types of the sync parts (as_edge_d2d_sync_replace, as_edge_d2d_sync_data.DATATYPE). */
    private static final String DATA_BACKUP_CACHE = "BackupCache";
    /**
     * These strings are stored as the data type of the sync rows, so changing one separates it
     * from the rows already stored.
     */
    private static final String DATA_ACTIVITY_LOG = "ActivityLog";
    private static final String DATA_VM_INFO = "VMInfo";
    private static final String DATA_TEMP_VM_HOST = "TempVMHost";
    private static final String DATA_ARCHIVE = "Archive";
    private static final String DATA_VCM = "VCM";

    private static JAXBContext syncContext;

    /** Logs the agent in when its node's connect info has the auth UUID; an unknown one is refused. */
    @Override
    public int validateUserByUUID(String uuid) throws EdgeServiceFault {
        // The DAO fills index 0. A value of 0 or less means no node's connect info has the auth
        // UUID.
        int[] hostId = new int[1];
        DaoFactory.getDao(IEdgeD2DSyncDao.class).as_edge_connect_info_by_authuuid(uuid, hostId);
        if (hostId[0] <= 0) {
            logger.warn("validateUserByUUID: no node has the auth UUID; refused.");
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential, "Unknown UUID");
        }
        // The session is marked only after the UUID was found.
        EdgeWebServiceContext.setSessionAttribute(EdgeWebServiceContext.SESSION_UUID, uuid);
        return 0;
    }

    /**
     * Logs in with the admin user and password of the settings (as the auth
     * resource checks them) and gives back a token for the console's REST
     * services; another user or password is refused.
     */
    @Override
    public String validateUserByUser(String userName, String password, String domainName) throws EdgeServiceFault {
        if (!EdgeService4AuthImpl.isAdmin(userName, password)) {
            logger.warn("validateUserByUser: user " + userName + " refused.");
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_D2D_Reg_InvalidCredential, "Wrong user or password");
        }
        EdgeWebServiceContext.setSessionAttribute(EdgeWebServiceContext.SESSION_USER_NAME, userName);
        return EdgeTokenUtil.createToken(userName);
    }

    /** Whether the node of the agent UUID is managed by this console. */
    @Override
    public boolean isManagedByEdge(String uuid) throws EdgeServiceFault {
        return checkUserByUUID(uuid) == D2D_USER_MANAGED;
    }

    /** D2D_USER_MANAGED, D2D_USER_UNMANAGED or D2D_USER_UNKNOWN for the node of the agent UUID. */
    @Override
    public int checkUserByUUID(String d2dUUID) {
        int[] hostId = new int[1];
        int[] managed = new int[1];
        DaoFactory.getDao(IEdgeD2DSyncDao.class).as_edge_connect_info_managed_by_uuid(d2dUUID, hostId, managed);
        if (hostId[0] <= 0) {
            return D2D_USER_UNKNOWN;
        }
        // This compares with the ordinal of NodeManagedStatus.Managed, so reordering that enum
        // changes which nodes count as managed.
        return managed[0] == NodeManagedStatus.Managed.ordinal() ? D2D_USER_MANAGED : D2D_USER_UNMANAGED;
    }

    /**
     * Stores the agent's backup configuration for its version
     * (major.minor.build): as_edge_d2d_backupconfig keeps one a GUID and
     * version (destDeviceId "GUID/version"), with the node's name; returns 0.
     */
    @Override
    public int reportBackupConfigurationXML(String afguid, String buildNumber, String majorVersion,
            String minorVersion, String backupConfigurationXML) throws EdgeServiceFault {
        if (afguid == null || afguid.isEmpty() || backupConfigurationXML == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "No agent GUID or no configuration");
        }
        int[] hostId = new int[1];
        String[] hostName = new String[1];
        DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_GetConnInfoByUUID(afguid, hostId, hostName, new int[1],
                new int[1]);
        // For major "6", minor "5" and build "4175" this gives "6.5.4175", and the key becomes
        // "<afguid>/6.5.4175". Null parts become empty strings, so three nulls give "..".
        String version = version(buildNumber, majorVersion, minorVersion);
        return DaoFactory.getDao(IEdgeD2DDao.class).reportBackupConfigurationXML(afguid + "/" + version, hostName[0],
                version, backupConfigurationXML, null);
    }

    /** The agent's backup configuration reported for this version; null when there is none. */
    @Override
    public String getBackupConfigurationXML(String afguid, String buildNumber, String majorVersion,
            String minorVersion) throws EdgeServiceFault {
        String[] xml = new String[1];
        DaoFactory.getDao(IEdgeD2DDao.class).getBackupConfigurationXML(
                afguid + "/" + version(buildNumber, majorVersion, minorVersion), null, null, null, xml);
        return xml[0];
    }

    /** Opens a data sync of the agent's node; its id is the entity id of the parts. */
    @Override
    public long D2DStartSync(boolean fullSync, String d2dUUID) throws EdgeServiceFault {
        int hostId = hostOf(d2dUUID);
        if (hostId <= 0) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_UnManaged, "No node has the agent UUID " + d2dUUID);
        }
        long[] syncId = new long[1];
        DaoFactory.getDao(IEdgeD2DSyncDao.class).as_edge_d2d_sync_start(hostId, fullSync ? 1 : 0, syncId);
        logger.info("D2DStartSync: sync " + syncId[0] + " of node " + hostId + (fullSync ? " (full)" : ""));
        return syncId[0];
    }

    /** Ends the open sync with its result; D2D_SYNC_ERROR_ENTITY when it is no open sync of the agent. */
    @Override
    public int D2DEndSync(boolean fullSync, long entityId, String d2dUUID, boolean result) throws EdgeServiceFault {
        int[] ended = new int[1];
        // An unknown agent UUID gives host 0 here.
        DaoFactory.getDao(IEdgeD2DSyncDao.class).as_edge_d2d_sync_end(entityId, hostOf(d2dUUID), result ? 1 : 0, ended);
        return ended[0] == 1 ? D2D_SYNC_SUCCESS : D2D_SYNC_ERROR_ENTITY;
    }

    /**
     * Stores the sessions of a BackupCache: each BackupRecord adds or updates
     * (ADD, MODIFY) or removes (DELETE) the session of its UniqueID. A full one
     * replaces the sessions other syncs stored.
     */
    @Override
    public int D2DSyncXML(long entityId, String xml, String d2dUuid, boolean bFullSyncPlan) throws EdgeServiceFault {
        BackupCache cache = unmarshal(xml, BackupCache.class);
        if (cache == null) {
            return D2D_SYNC_ERROR_XML;
        }
        // The whole document is checked before the transaction opens, so an invalid record stores
        // none of the records, not the ones before it.
        if (!isValid(cache)) {
            logger.warn("D2DSyncXML: a BackupRecord lacks its operation, unique id or BackupDetail");
            return D2D_SYNC_ERROR_XML;
        }
        // The sync must be open and belong to this agent's node. Otherwise nothing is stored, even
        // when the XML is fine.
        int hostId = openSyncHost(entityId, d2dUuid);
        if (hostId <= 0) {
            return D2D_SYNC_ERROR_ENTITY;
        }
        IEdgeD2DSyncDao dao = DaoFactory.getDao(IEdgeD2DSyncDao.class);
        // The full-sync replace and all records commit together. A RuntimeException rolls all of
        // it back, and the agent gets D2D_SYNC_ERROR_DB.
        DaoFactory.beginTrans();
        try {
            // The replace runs in the same transaction before the records, so a failed full sync
            // keeps the sessions other syncs stored.
            if (bFullSyncPlan) {
                dao.as_edge_d2d_sync_replace(hostId, DATA_BACKUP_CACHE, entityId, PRODUCT_TYPE_AGENT);
            }
            for (BackupRecord record : cache.getBackupRecord()) {
                // A DELETE needs only the unique id; its BackupInfo is never read.
                if (D2DSynchronizerUtil.operationDelete.equalsIgnoreCase(record.getOperation())) {
                    dao.as_edge_d2d_backup_session_delete(hostId, record.getUniqueID());
                    continue;
                }
                BackupInfo info = record.getBackupInfo();
                BackupDetail d = info.getBackupDetail();
                dao.as_edge_d2d_backup_session_update(hostId, record.getUniqueID(), entityId, toLong(d.getID()),
                        toLong(d.getJobID()), d.getSessGuid(), d.getBackupType(), info.getSessionDate(),
                        info.getSessionTime(), d.getDataSizeKB(), d.getCatalogSizeB(), d.getCompressType(),
                        d.getEncryptType(), d.getBMRFlag(), d.getBackupDest(), d.getNodeName(), d.getPolicyName(),
                        d.getTargetRps(), d.getTargetDataStoreName());
            }
            DaoFactory.commitTrans();
        } catch (RuntimeException e) {
            DaoFactory.rollbackTrans();
            logger.error("D2DSyncXML: sync " + entityId + " of node " + hostId + " not stored", e);
            return D2D_SYNC_ERROR_DB;
        }
        return D2D_SYNC_SUCCESS;
    }

    /** Adds the records of an ActivityLogTrans to the activity log; a full one replaces the agent's other records. */
    @Override
    public int D2DSyncActiveLogXML(long entityId, String xml, String d2dUuid, boolean bFullSyncActivity)
            throws EdgeServiceFault {
        ActivityLogTrans logs = unmarshal(xml, ActivityLogTrans.class);
        if (logs == null) {
            return D2D_SYNC_ERROR_XML;
        }
        int hostId = openSyncHost(entityId, d2dUuid);
        if (hostId <= 0) {
            return D2D_SYNC_ERROR_ENTITY;
        }
        IEdgeD2DSyncDao dao = DaoFactory.getDao(IEdgeD2DSyncDao.class);
        DaoFactory.beginTrans();
        try {
            if (bFullSyncActivity) {
                dao.as_edge_d2d_sync_replace(hostId, DATA_ACTIVITY_LOG, entityId, PRODUCT_TYPE_AGENT);
            }
            for (LogRec log : logs.getLogRec()) {
                // A record without a time is stamped with the current time. Both go through the
                // same UTC conversion.
                Date time = log.getUtcTime() == null ? DaoUtils.toUTCwithDst(new Date())
                                                     : DaoUtils.toUTCwithDst(log.getUtcTime());
                dao.as_edge_d2d_log_add(hostId, entityId, PRODUCT_TYPE_AGENT, time, log.getSeverity(), log.getJobId(),
                        log.getMessage());
            }
            DaoFactory.commitTrans();
        } catch (RuntimeException e) {
            DaoFactory.rollbackTrans();
            logger.error("D2DSyncActiveLogXML: sync " + entityId + " of node " + hostId + " not stored", e);
            return D2D_SYNC_ERROR_DB;
        }
        return D2D_SYNC_SUCCESS;
    }

    /** Stores a JobStatus2Edge: the job in the node's job history and as its last job of the type. */
    @Override
    public int D2DSyncJobStatus(String xml, String d2dUUID) throws EdgeServiceFault {
        JobStatus2Edge status = unmarshal(xml, JobStatus2Edge.class);
        if (status == null) {
            return D2D_SYNC_ERROR_XML;
        }
        int hostId = hostOf(d2dUUID);
        if (hostId <= 0) {
            return D2D_SYNC_ERROR_ENTITY;
        }
        // This is a single call with no transaction of its own; a database error is answered, not
        // thrown.
        try {
            DaoFactory.getDao(IEdgeD2DSyncDao.class).as_edge_d2d_job_status_update(hostId, status.getJobId(),
                    status.getJobType(), status.getJobStatus(), DaoUtils.toUTCwithDst(status.getJobUTCStartTime()),
                    status.getPlanUUID());
        } catch (RuntimeException e) {
            logger.error("D2DSyncJobStatus: job " + status.getJobId() + " of node " + hostId + " not stored", e);
            return D2D_SYNC_ERROR_DB;
        }
        return D2D_SYNC_SUCCESS;
    }

    /**
     * VM info, temporary VM host, archive and VCM documents all go through syncDocument, which
     * parses them only for well-formedness.
     */
    @Override
    public int D2DSyncVMInfo(long entityId, String xml, String d2dUuid, boolean bFullSync) throws EdgeServiceFault {
        return syncDocument(DATA_VM_INFO, entityId, xml, d2dUuid, bFullSync);
    }

    @Override
    public int D2DSyncTempVMHost(long entityId, String xml, String d2dUuid, boolean bFullSync)
            throws EdgeServiceFault {
        return syncDocument(DATA_TEMP_VM_HOST, entityId, xml, d2dUuid, bFullSync);
    }

    @Override
    public int D2DSyncArchive(long entityId, String xml, String d2dUuid, boolean bFullSync) throws EdgeServiceFault {
        return syncDocument(DATA_ARCHIVE, entityId, xml, d2dUuid, bFullSync);
    }

    @Override
    public int D2DSyncVCM(long entityId, String xml, String uuid, boolean bFullSyncActivity) throws EdgeServiceFault {
        return syncDocument(DATA_VCM, entityId, xml, uuid, bFullSyncActivity);
    }

    /*
     * The documents the console has no payload class for (VM info, temporary
     * VM host, archive, VCM) are kept as the agent sent them, once they parse
     * as XML; a full one replaces the documents of its type other syncs stored.
     */
    private int syncDocument(String dataType, long entityId, String xml, String d2dUuid, boolean full) {
        // The whole document is read only to prove it is well-formed. Its content is not checked,
        // and it is stored as sent.
        try {
            XMLStreamReader reader = xmlReader(xml);
            while (reader.hasNext()) {
                reader.next();
            }
        } catch (XMLStreamException e) {
            logger.warn("D2DSync" + dataType + ": malformed XML: " + e.getMessage());
            return D2D_SYNC_ERROR_XML;
        }
        int hostId = openSyncHost(entityId, d2dUuid);
        if (hostId <= 0) {
            return D2D_SYNC_ERROR_ENTITY;
        }
        IEdgeD2DSyncDao dao = DaoFactory.getDao(IEdgeD2DSyncDao.class);
        DaoFactory.beginTrans();
        try {
            if (full) {
                dao.as_edge_d2d_sync_replace(hostId, dataType, entityId, PRODUCT_TYPE_AGENT);
            }
            // The agent's original string is stored, not a re-serialised form.
            dao.as_edge_d2d_sync_data_add(hostId, dataType, entityId, xml);
            DaoFactory.commitTrans();
        } catch (RuntimeException e) {
            DaoFactory.rollbackTrans();
            logger.error("D2DSync" + dataType + ": sync " + entityId + " of node " + hostId + " not stored", e);
            return D2D_SYNC_ERROR_DB;
        }
        return D2D_SYNC_SUCCESS;
    }

    /** The node of the agent UUID, 0 when none. */
    private static int hostOf(String d2dUuid) {
        int[] hostId = new int[1];
        DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_GetConnInfoByUUID(d2dUuid, hostId, new String[1],
                new int[1], new int[1]);
        return hostId[0];
    }

    /** The node of the agent UUID when the entity id is an open sync of it, else 0. */
    private static int openSyncHost(long entityId, String d2dUuid) {
        // A sync opened by another node's agent answers 0, as an unknown sync does.
        int hostId = hostOf(d2dUuid);
        if (hostId <= 0) {
            return 0;
        }
        int[] open = new int[1];
        DaoFactory.getDao(IEdgeD2DSyncDao.class).as_edge_d2d_sync_is_open(entityId, hostId, open);
        return open[0] == 1 ? hostId : 0;
    }

    /** Each record has an operation and a unique id, and an added or modified one its BackupDetail. */
    private static boolean isValid(BackupCache cache) {
        for (BackupRecord record : cache.getBackupRecord()) {
            String operation = record.getOperation();
            // Every record needs its unique id, DELETE included.
            if (record.getUniqueID() == null || record.getUniqueID().isEmpty()) {
                return false;
            }
            if (D2DSynchronizerUtil.operationDelete.equalsIgnoreCase(operation)) {
                continue;
            }
            // && binds tighter than ||. This is false for any operation other than ADD or MODIFY
            // (compared without case), and for an ADD or MODIFY record without BackupInfo or
            // BackupDetail. D2DSyncXML reads both without a null check, so this check must stay in
            // step with it.
            if (!D2DSynchronizerUtil.operationAdd.equalsIgnoreCase(operation)
                && !D2DSynchronizerUtil.operationModify.equalsIgnoreCase(operation)
                || record.getBackupInfo() == null || record.getBackupInfo().getBackupDetail() == null) {
                return false;
            }
        }
        return true;
    }

    private static Long toLong(BigInteger value) {
        // BigInteger.longValue keeps only the low 64 bits of a larger value.
        return value == null ? null : value.longValue();
    }

    private static String version(String buildNumber, String majorVersion, String minorVersion) {
        return (majorVersion == null ? "" : majorVersion) + "." + (minorVersion == null ? "" : minorVersion) + "."
               + (buildNumber == null ? "" : buildNumber);
    }

    /** A reader of the XML that refuses DTDs and external entities. */
    private static XMLStreamReader xmlReader(String xml) throws XMLStreamException {
        // A null document becomes a parse error, so every sync method answers D2D_SYNC_ERROR_XML
        // for it.
        if (xml == null) {
            throw new XMLStreamException("no XML");
        }
        XMLInputFactory factory = XMLInputFactory.newFactory();
        // The agent's document can neither declare a DTD nor pull in external entities. unmarshal
        // and syncDocument both parse through this reader.
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        return factory.createXMLStreamReader(new StringReader(xml));
    }

    /*
     * The document as its payload class; null when it is no well-formed XML,
     * has another root element, or a value does not fit its field.
     */
    private static <T> T unmarshal(String xml, Class<T> type) {
        try {
            Unmarshaller unmarshaller = syncContext().createUnmarshaller();
            // Returning true only for warnings makes every error and fatal error abort the
            // unmarshal with a JAXBException. A value that does not fit its field therefore yields
            // null, not a half-filled object.
            unmarshaller.setEventHandler(event -> event.getSeverity() == ValidationEvent.WARNING);
            Object document = unmarshaller.unmarshal(xmlReader(xml));
            // The context knows all three payload classes, so a well-formed document of another
            // payload, such as an ActivityLogTrans sent to D2DSyncXML, unmarshals fine and is
            // refused here.
            if (type.isInstance(document)) {
                return type.cast(document);
            }
            logger.warn("unmarshal: not a " + type.getSimpleName() + " document");
        } catch (JAXBException | XMLStreamException e) {
            logger.warn("unmarshal: malformed " + type.getSimpleName() + " document: " + e);
        }
        return null;
    }

    /**
     * Synchronized so concurrent first calls build one context only. Every call takes the lock,
     * which stays cheap once the field is set.
     */
    private static synchronized JAXBContext syncContext() throws JAXBException {
        if (syncContext == null) {
            // A payload class missing from this list cannot be unmarshalled, and unmarshal then
            // answers null for its documents. The context is built once and shared; each call
            // creates its own Unmarshaller.
            syncContext = JAXBContext.newInstance(BackupCache.class, ActivityLogTrans.class, JobStatus2Edge.class);
        }
        return syncContext;
    }

    // ---- job and status sync, events, plan-status checks ----

    /** What checkPolicyStatus and its variants answer: the plan is deployed on the node. */
    public static final int POLICY_STATUS_DEPLOYED = 0;
    /** The node has not got the plan: it has another one or none, or the plan or node is unknown. */
    public static final int POLICY_STATUS_NOT_DEPLOYED = 1;
    /** The plan waits for its deployment to the node or is being deployed. */
    public static final int POLICY_STATUS_DEPLOYING = 2;
    /** The last deployment of the plan to the node failed. */
    public static final int POLICY_STATUS_DEPLOY_FAILED = 3;

    /** What the event handlers answer: stored, or not stored (unknown node, malformed record, database error). */
    public static final int EVENT_STORED = 0;
    public static final int EVENT_NOT_STORED = 1;

    /** The job type of the merge jobs (syncMergeJob) in as_edge_d2dJobMonitor. */
    public static final int JOB_TYPE_MERGE = 40;

    /** JobEvent.eventType of a job that has ended (0 started, 1 changed). */
    public static final int JOB_EVENT_END = 2;

    /**
     * DataSyncEvent.dataType of job history records: records joined by "$$$", each with the tab-separated fields
     * job id, job type, job status, start time (ms since 1970, UTC), server UUID (empty: the node itself), plan UUID.
     */
    public static final int DATA_SYNC_JOB_HISTORY = 0;

    /** The e-mail template of the alerts agents promote (the console's, as TaskDeploymentResultHandler's). */
    private static final int PROMOTED_EMAIL_TEMPLATE = 3;

    private static final int SEVERITY_WARNING = 1;

    private final PolicyManagementServiceImpl policyService = PolicyManagementServiceImpl.getInstance();

    /** Keeps (or, once it has ended, removes) the job the server reports in the job monitor. */
    @Override
    public int syncBackupJobsStatus(String serverUuid, JobMonitor jobMonitor) throws EdgeServiceFault {
        int serverId = nodeIdOf(serverUuid);
        // The VM instance UUID is preferred over the agent UUID; a job naming neither is the
        // server's own.
        int agentId = agentIdOf(jobMonitor.getVmInstanceUUID(), jobMonitor.getD2dUuid(), serverId);
        saveJobMonitor(agentId, serverId, jobMonitor, isRunning(jobMonitor.getJobStatus()), progressOf(jobMonitor));
        return 0;
    }

    /** syncBackupJobsStatus for each pair of server UUID and job. */
    @Override
    public int syncBackupJobsStatusAll(List<String> serverUuids, List<JobMonitor> jobMonitors) throws EdgeServiceFault {
        if (serverUuids == null || jobMonitors == null || serverUuids.size() != jobMonitors.size()) {
            // Unequal lists are refused before anything is stored.
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "One server UUID a job is needed");
        }
        // The pairs are stored one by one without a transaction. When one throws, for example for
        // an unknown server, the pairs before it stay stored.
        for (int i = 0; i < serverUuids.size(); i++) {
            syncBackupJobsStatus(serverUuids.get(i), jobMonitors.get(i));
        }
        return 0;
    }

    /** The virtual standby job the proxy runs for a node in the job monitor, and the node's standby status. */
    @Override
    public int syncConversionJobInfo(String proxyServer, RepJobMonitor conversionStatus, D2DStatusInfo d2dStatusInfo)
            throws EdgeServiceFault {
        int serverId = nodeIdOf(proxyServer);
        int agentId = agentIdOf(conversionStatus.getVmInstanceUUID(), conversionStatus.getAfGuid(), serverId);
        JobMonitor job = new JobMonitor();
        // Only properties of the same name and type are copied from the conversion status.
        copyProperties(conversionStatus, job);
        saveJobMonitor(agentId, serverId, job, isRunning(job.getJobStatus()), progressOf(job));
        if (d2dStatusInfo != null) {
            // The standby status is stored only when it is given.
            saveNodeStatus(agentId, d2dStatusInfo, true);
        }
        return 0;
    }

    /** The status of the node (the info's node, else the reporting server): standby status for VCM, else backup status. */
    @Override
    public int syncD2DStatusInfo(String proxyServerUuid, ApplicationType appType, D2DStatusInfo d2dStatusInfo)
            throws EdgeServiceFault {
        int serverId = nodeIdOf(proxyServerUuid);
        int hostId = agentIdOf(d2dStatusInfo.getVmInstanceUUID(), d2dStatusInfo.getNodeUuid(), serverId);
        // A VCM status goes to the standby table; any other application type goes to the backup
        // status table.
        saveNodeStatus(hostId, d2dStatusInfo, appType == ApplicationType.VCM);
        return 0;
    }

    /** The backup status of each VM a vSphere proxy backs up; unknown VMs are skipped. */
    @Override
    public int syncVSphereStatusAll(List<D2DStatusInfo> d2dStatus) throws EdgeServiceFault {
        return saveNodeStatuses(d2dStatus, false);
    }

    /** The virtual standby status of each node a VCM monitor watches; unknown nodes are skipped. */
    @Override
    public int syncVCMStatusAll(List<D2DStatusInfo> d2dStatus) throws EdgeServiceFault {
        return saveNodeStatuses(d2dStatus, true);
    }

    /** Keeps (or, once ended, removes) each merge job in the job monitor as a job the node runs itself. */
    @Override
    public void syncMergeJob(MergeStatus[] mergeStatus) throws EdgeServiceFault {
        for (MergeStatus merge : mergeStatus == null ? new MergeStatus[0] : mergeStatus) {
            // A merge without a node UUID throws from agentIdOf and ends the loop; the merges
            // before it stay stored.
            int hostId = agentIdOf(merge.getVmInstanceUUID(), merge.getD2dUuid(), 0);
            JobMonitor job = new JobMonitor();
            job.setJobId(merge.getJobId());
            job.setJobType(JOB_TYPE_MERGE);
            job.setJobStatus(merge.getStatus());
            job.setPlanUUID(merge.getPlanUUID());
            job.setJobUTCStartTime(merge.getStartTime());
            // The node is its own server for a merge. The progress is the one the merge reports,
            // not one derived from sizes.
            saveJobMonitor(hostId, hostId, job, isRunning(merge.getStatus()), merge.getProgress());
        }
    }

    /** Replaces the node's source machine adapters with those of its disaster recovery configuration. */
    @Override
    public int syncADRConfigureToVCM(String d2dUuid, ADRConfigure rc) throws EdgeServiceFault {
        int hostId = nodeIdOf(d2dUuid);
        IEdgeD2DJobDao dao = DaoFactory.getDao(IEdgeD2DJobDao.class);
        // The adapters are deleted first and added without a transaction. A null configuration, or
        // one without IP settings, leaves the node with none.
        dao.as_edge_vcm_source_machine_adapter_delete(hostId);
        if (rc != null && rc.getIpSettings() != null) {
            for (IPSetting ip : rc.getIpSettings()) {
                dao.as_edge_vcm_source_machine_adapter_add(hostId, ip.getMacAddress(), ip.isDhcp() ? 1 : 0, ip.getIp(),
                        ip.getSubnet(), ip.getGateway(), ip.getDns());
            }
        }
        return 0;
    }

    /** A job started or changed is kept in the job monitor, one that ended is removed from it. */
    @Override
    public int handleJobEvent(JobEvent jobEvent) {
        try {
            // Events never throw. An unknown server gives 0 here, and the catch below turns any
            // other failure into EVENT_NOT_STORED.
            int serverId = findNodeId(jobEvent.getServerUUID());
            int agentId = eventNodeId(jobEvent.getAgentUUID(), serverId);
            if (agentId == 0) {
                logger.warn("handleJobEvent: no node has the agent UUID " + jobEvent.getAgentUUID() + " or server UUID "
                        + jobEvent.getServerUUID());
                return EVENT_NOT_STORED;
            }
            JobMonitor job = new JobMonitor();
            copyProperties(jobEvent, job);
            // A missing start time becomes 0, which utcTime stores as no time.
            job.setJobUTCStartTime(jobEvent.getJobUTCStartTime() == null ? 0 : jobEvent.getJobUTCStartTime().getTime());
            // An end event is never running, whatever status it carries, so the job is removed
            // even when its last status still reads as in progress.
            boolean running = jobEvent.getEventType() != JOB_EVENT_END && isRunning(jobEvent.getJobStatus());
            // A server UUID that no node has means the agent ran the job itself, so the agent is
            // stored as its own server.
            saveJobMonitor(agentId, serverId == 0 ? agentId : serverId, job, running, 0);
            return EVENT_STORED;
        } catch (RuntimeException e) {
            logger.error("handleJobEvent failed", e);
            return EVENT_NOT_STORED;
        }
    }

    /** The activity log record of the node (agent) or of the server that ran the job. */
    @Override
    public int handleActivityLogEvent(ActivityLogEvent activityLogEvent) {
        try {
            int serverId = findNodeId(activityLogEvent.getServerUUID());
            int hostId = eventNodeId(activityLogEvent.getAgentUUID(), serverId);
            if (hostId == 0) {
                logger.warn("handleActivityLogEvent: no node has the agent UUID " + activityLogEvent.getAgentUUID()
                        + " or server UUID " + activityLogEvent.getServerUUID());
                return EVENT_NOT_STORED;
            }
            Date time = activityLogEvent.getTime() == null ? new Date() : activityLogEvent.getTime();
            // The server is the agent's node when no server was found.
            addActivityLog(activityLogEvent.getProductType(), time, activityLogEvent.getSeverity(),
                    activityLogEvent.getJobId(), serverId == 0 ? hostId : serverId, hostId, activityLogEvent.getMessage());
            return EVENT_STORED;
        } catch (RuntimeException e) {
            logger.error("handleActivityLogEvent failed", e);
            return EVENT_NOT_STORED;
        }
    }

    /** The status the recovery point server reports for its data store. */
    @Override
    public int handleDatastoreStatusChangeEvent(DatastoreStatusChangeEvent datastoreEvent) {
        try {
            int rpsId = findNodeId(datastoreEvent.getRpsUUID());
            if (rpsId == 0 || isEmpty(datastoreEvent.getDataStoreUUID())) {
                logger.warn("handleDatastoreStatusChangeEvent: unknown server " + datastoreEvent.getRpsUUID()
                        + " or no data store UUID");
                return EVENT_NOT_STORED;
            }
            DaoFactory.getDao(IEdgeD2DJobDao.class).as_edge_rps_datastore_update_status(rpsId,
                    datastoreEvent.getDataStoreUUID(), datastoreEvent.getDataStoreName(), datastoreEvent.getStatus());
            return EVENT_STORED;
        } catch (RuntimeException e) {
            logger.error("handleDatastoreStatusChangeEvent failed", e);
            return EVENT_NOT_STORED;
        }
    }

    /** The finished job in the job history and as the node's last job of its type. */
    @Override
    public int handleJobHistoryEvent(JobHistoryEvent jobHistoryEvent) {
        try {
            int serverId = findNodeId(jobHistoryEvent.getServerUUID());
            int agentId = eventNodeId(jobHistoryEvent.getAgentUUID(), serverId);
            if (agentId == 0) {
                logger.warn("handleJobHistoryEvent: no node has the agent UUID " + jobHistoryEvent.getAgentUUID());
                return EVENT_NOT_STORED;
            }
            // An unknown source or target RPS UUID is stored as 0.
            DaoFactory.getDao(IEdgeD2DJobDao.class).as_edge_d2dJobHistory_add(agentId, serverId == 0 ? agentId : serverId,
                    jobHistoryEvent.getJobId(), (int) jobHistoryEvent.getJobType(), (int) jobHistoryEvent.getJobStatus(),
                    DaoUtils.toUTCwithDst(jobHistoryEvent.getJobUTCStartTime()),
                    findNodeId(jobHistoryEvent.getSourceRPSUUID()), findNodeId(jobHistoryEvent.getTargetRPSUUID()),
                    jobHistoryEvent.getSourceDataStoreUUID(), jobHistoryEvent.getTargetDataStoreUUID(),
                    jobHistoryEvent.getPlanUUID(), jobHistoryEvent.getGroupName());
            return EVENT_STORED;
        } catch (RuntimeException e) {
            logger.error("handleJobHistoryEvent failed", e);
            return EVENT_NOT_STORED;
        }
    }

    /**
     * The node's job history records (DATA_SYNC_JOB_HISTORY); another data type, an unknown node or a malformed
     * record stores nothing.
     */
    @Override
    public int handleDataSyncEvent(DataSyncEvent dataSyncEvent) {
        try {
            int hostId = findNodeId(dataSyncEvent.getNodeUuid());
            if (hostId == 0 || dataSyncEvent.getDataType() != DATA_SYNC_JOB_HISTORY || isEmpty(dataSyncEvent.getDataRecord())) {
                logger.warn("handleDataSyncEvent: unknown node " + dataSyncEvent.getNodeUuid() + ", data type "
                        + dataSyncEvent.getDataType() + " or no record");
                return EVENT_NOT_STORED;
            }
            List<String[]> records = new ArrayList<String[]>();
            // The regex escapes the dollar signs, so this splits on the literal "$$$" between
            // records.
            for (String record : dataSyncEvent.getDataRecord().split("\\$\\$\\$")) {
                // Trims only spaces, CR and LF, not tabs, so empty leading or trailing fields
                // survive. The -1 keeps trailing empty strings, so a record ending in an empty
                // plan UUID still has six fields. For example, "12\t1\t2\t5000\t\tP" gives job 12,
                // type 1, status 2, start 5000 ms, no server (the node itself), plan "P".
                String[] fields = record.replaceAll("^[ \\r\\n]+|[ \\r\\n]+$", "").split("\t", -1);
                // Every record is checked before any is stored, so one malformed record stores
                // none of them. Only fields 0 to 3 must be digit strings; the server and plan
                // UUIDs may be empty.
                if (fields.length != 6 || !fields[0].trim().matches("\\d+") || !fields[1].trim().matches("\\d+")
                    || !fields[2].trim().matches("\\d+") || !fields[3].trim().matches("\\d+")) {
                    logger.warn("handleDataSyncEvent: malformed job history record, nothing stored: " + record);
                    return EVENT_NOT_STORED;
                }
                records.add(fields);
            }
            for (String[] fields : records) {
                // An empty server UUID gives the node itself, and so does an unknown one, because
                // findNodeId answers 0 and the ternary below falls back to hostId.
                int serverId = eventNodeId(fields[4].trim(), hostId);
                DaoFactory.getDao(IEdgeD2DJobDao.class).as_edge_d2dJobHistory_add(hostId, serverId == 0 ? hostId : serverId,
                        Long.parseLong(fields[0].trim()), Integer.parseInt(fields[1].trim()),
                        Integer.parseInt(fields[2].trim()), utcTime(Long.parseLong(fields[3].trim())), 0, 0, null, null,
                        fields[5].trim(), null);
            }
            return EVENT_STORED;
        } catch (RuntimeException e) {
            logger.error("handleDataSyncEvent failed", e);
            return EVENT_NOT_STORED;
        }
    }

    /** The session report records, through the RPO handler. */
    @Override
    public int handleRPODataSyncEvent(SessionReportEvent sessionReportEvent) {
        if (sessionReportEvent == null || sessionReportEvent.getEventArg() == null
            || sessionReportEvent.getEventArg().getSessionReport() == null) {
            return EVENT_NOT_STORED;
        }
        return DataSyncForRPOEventHandlerFactory.getDataRPOSyncEventHandler(sessionReportEvent).saveDataRecord(sessionReportEvent);
    }

    /**
     * Each alert an agent promotes: recorded as an alert, mailed with the console's mail setting and kept in the
     * activity log (as a warning of the product type it carries); returns how many were kept.
     */
    @Override
    public int promoteEmailToEdge(List<CommonEmailInformation> listEmailInfoXML) throws EdgeServiceFault {
        int count = 0;
        // A null list mails nothing and returns 0.
        for (CommonEmailInformation email : listEmailInfoXML == null ? new ArrayList<CommonEmailInformation>() : listEmailInfoXML) {
            Date time = email.getTime() == null ? new Date() : email.getTime();
            // Each alert is recorded, mailed and logged in turn. When one throws, the alerts
            // before it stay done and no count is returned.
            AlertManager.getInstance().saveAlertToDB(email.getServerName(), email.getNodeName(), email.getJobId(),
                    email.getEventType(), email.getSubject(), email.getContent(), time, email.getProductType());
            EdgeEmailService.GetInstance().SendMailWithGlobalSetting(email.getServerName(), email.getSubject(),
                    email.getContent(), PROMOTED_EMAIL_TEMPLATE);
            String message = email.getSubject() + ": " + email.getContent() + " (server " + email.getServerName()
                             + ", node " + email.getNodeName() + ")";
            // Server and node id 0 tie the log record to no node.
            addActivityLog((int) email.getProductType(), time, SEVERITY_WARNING, email.getJobId(), 0, 0, message);
            count++;
        }
        return count;
    }

    /**
     * Whether the node has the plan (its UUID or global UUID) deployed; when not justCheck, a node whose plan is not
     * deployed as it should be gets its plan deployed (or removed) again.
     */
    @Override
    public int checkPolicyStatus(String nodeUUID, String policyUUID, boolean justCheck) throws EdgeServiceFault {
        int hostId = findNodeId(nodeUUID);
        // The plan UUID is matched against both the node's plan UUID and its global UUID.
        int status = planStatusOfNode(hostId, policyUUID, null);
        PolicyHostMap map = hostId == 0 ? null : policyService.getPolicyHostMapByHostId(hostId);
        // Deployment starts again only for NOT_DEPLOYED or DEPLOY_FAILED on a node that has a
        // host-policy map. A plan already deployed or on its way is left alone.
        if (!justCheck && map != null && status != POLICY_STATUS_DEPLOYED && status != POLICY_STATUS_DEPLOYING) {
            logger.info("checkPolicyStatus: node " + hostId + " has not got its plan " + map.getPolicyid() + " as it should, deploying again");
            // The node's plan is set back to waiting. The answer is still the status found before
            // this update.
            DaoFactory.getDao(IEdgePolicyDao.class).as_edge_hostPolicyMap_update_deployStatus(hostId, map.getPolicyid(),
                    PolicyManagementServiceImpl.DEPLOY_STATUS_WAITING);
        }
        return status;
    }

    /** checkPolicyStatus for a node the proxy backs up: the proxy must be one of the plan's. */
    @Override
    public int checkPolicyStatusWithProxyUUID(String nodeProxyUUID, String targetNodeUUID, String targetPlanUUID,
            String policyGlobalUUID) throws EdgeServiceFault {
        // An unknown target node gives NOT_DEPLOYED.
        return planStatusOnProxy(nodeProxyUUID, findNodeId(targetNodeUUID), targetPlanUUID, policyGlobalUUID, null);
    }

    /** checkPolicyStatusWithProxyUUID where the proxy must hold the plan's task. */
    @Override
    public int checkPolicyStatusWithPlanTaskUUID(String nodeProxyUUID, String targetNodeUUID, String targetPlanUUID,
            String policyGlobalUUID, String taskUUID) throws EdgeServiceFault {
        return planStatusOnProxy(nodeProxyUUID, findNodeId(targetNodeUUID), targetPlanUUID, policyGlobalUUID, taskUUID);
    }

    /**
     * checkPolicyStatusWithPlanTaskUUID; for a VM that is no node yet, the plan's protection of its containers in
     * the inventory view (viewType).
     */
    @Override
    public int checkPolicyStatusForAutoProctection(String nodeProxyUUID, String targetNodeUUID, String targetPlanUUID,
            String policyGlobalUUID, String taskUUID, long viewType) throws EdgeServiceFault {
        int hostId = findNodeId(targetNodeUUID);
        if (hostId > 0) {
            return planStatusOnProxy(nodeProxyUUID, hostId, targetPlanUUID, policyGlobalUUID, taskUUID);
        }
        EdgePolicyHistory plan = planOf(targetPlanUUID, policyGlobalUUID);
        if (plan == null || !holdsPlanTask(plan.getId(), findNodeId(nodeProxyUUID), taskUUID)) {
            return POLICY_STATUS_NOT_DEPLOYED;
        }
        IEdgePolicyContainerMapDao containerMapDao = (IEdgePolicyContainerMapDao) DaoFactory.getJPADao(EdgePolicyContainerMapDaoImpl.class);
        for (PolicyContainerMap container : containerMapDao.findByPolicyId(plan.getId())) {
            // The first container of the view type that is not being removed decides the status.
            if (container.getVsphereInventoryType() == viewType && container.getDeployReason() != PolicyManagementServiceImpl.DEPLOY_REASON_REMOVE) {
                return statusOf(container.getDeployStatus());
            }
        }
        return POLICY_STATUS_NOT_DEPLOYED;
    }

    /**
     * The UUIDs (or host names) of the plan's nodes that the server protects: all of them when it is the plan's proxy
     * (holding the archive task when archiveUUID is given), else the server's own node if the plan has it.
     */
    @Override
    public List<String> validateProtectedResource(String serverUUID, String policyUUID, String policyGlobalUUID,
            String archiveUUID) throws EdgeServiceFault {
        List<String> resources = new ArrayList<String>();
        int serverId = findNodeId(serverUUID);
        EdgePolicyHistory plan = planOf(policyUUID, policyGlobalUUID);
        if (serverId == 0 || plan == null) {
            return resources;
        }
        // Without an archive UUID, any role in the plan makes the server its proxy.
        boolean proxy = holdsPlanTask(plan.getId(), serverId, archiveUUID);
        List<EdgeHostPolicyMap> maps = new ArrayList<EdgeHostPolicyMap>();
        DaoFactory.getDao(IEdgePolicyDao.class).as_edge_hostPolicyMap_list(plan.getId(), -1, maps);
        for (EdgeHostPolicyMap map : maps) {
            if (map.getDeployReason() != PolicyManagementServiceImpl.DEPLOY_REASON_REMOVE && (proxy || map.getHostId() == serverId)) {
                List<EdgeHost> hosts = new ArrayList<EdgeHost>();
                DaoFactory.getDao(IEdgeHostMgrDao.class).as_edge_host_list(map.getHostId(), 0, hosts);
                for (EdgeHost host : hosts) {
                    // A host without an agent UUID is named by its host name.
                    resources.add(isEmpty(host.getD2DUUID()) ? host.getRhostname() : host.getD2DUUID());
                }
            }
        }
        return resources;
    }

    /** Whether the console manages the agent, its plan (global UUID, name) and the status of the plan it runs. */
    @Override
    public D2DStatus checkD2DStatus(D2DInfo info) throws EdgeServiceFault {
        D2DStatus status = new D2DStatus();
        int hostId = findNodeId(info.getD2dUuid());
        // An unknown node short-circuits to unmanaged without the second lookup.
        status.setManaged(hostId > 0 && isManagedByEdge(info.getD2dUuid()));
        EdgePolicyJpa plan = hostId == 0 ? null : policyService.getEdgePolicyByHostId(hostId);
        if (plan != null) {
            status.setPlanUUID(plan.getGlobalUuid());
            status.setPlanName(plan.getName());
        }
        // Host 0 always gives NOT_DEPLOYED.
        status.setPlanDeployStatus(planStatusOfNode(hostId, info.getPlanUUID(), null));
        return status;
    }

    /** Whether the node of converterUUID is the virtual standby converter of the target node. */
    @Override
    public boolean isConverterSameForNode(String converterUUID, String targetNodeUUID) throws EdgeServiceFault {
        int targetId = findNodeId(targetNodeUUID);
        int[] converterId = new int[1];
        String[] converterName = new String[1];
        DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_GetConnInfoByUUID(converterUUID, converterId, converterName,
                new int[1], new int[1]);
        EdgeHostConverterMap map = targetId == 0 ? null
                : ((IEdgeHostConverterMapDao) DaoFactory.getJPADao(EdgeHostConverterMapDaoImpl.class)).findById(targetId);
        // An unknown target, no converter map, or an unknown converter UUID gives false.
        if (map == null || converterId[0] == 0) {
            return false;
        }
        EdgeVSBConverter converter = ((IEdgeVSBConverterDao) DaoFactory.getJPADao(EdgeVSBConverterImpl.class)).findById(map.getConverterid());
        // The converter's host name is compared with the converter node's name, ignoring case.
        return converter != null && converterName[0] != null && converterName[0].equalsIgnoreCase(converter.getHostname());
    }

    /** The recovery point servers and data stores of the plan's RPS policies. */
    @Override
    public List<RpsArchiveConfiguationWrapper> getRpsArchiveConfiguationSummary(String planUUID) {
        List<RpsArchiveConfiguationWrapper> rows = new ArrayList<RpsArchiveConfiguationWrapper>();
        DaoFactory.getDao(IEdgeD2DJobDao.class).as_edge_rps_archive_summary_by_plan(planUUID, rows);
        return rows;
    }

    /** The agent's VM group changes, to the hypervisor auto-protection. */
    @Override
    public List<HypervisorEntityChangeResponseInfo> addOrDeleteVMForAutoProtection(String policyUuid,
            List<HypervisorEntityChangeInfo> changedVM) throws EdgeServiceFault {
        return HypervisorServiceManager.getInstance().addOrDeleteVMForAutoProtection(policyUuid, changedVM);
    }

    /** The Office 365 node's mailboxes brought up to date from its tenant; returns 0. */
    @Override
    public int updateMailBoxesForAutoProtectedOffice365Exchange(String nodeUUID) throws EdgeServiceFault {
        Office365ServiceImpl office365Service = new Office365ServiceImpl();
        if (office365Service.findOffice365ExchangeServerByUuid(nodeUUID) == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "No Office 365 node has the UUID " + nodeUUID);
        }
        office365Service.updateMailBoxesForAutoProtection(nodeUUID);
        return 0;
    }

    /** The node of the agent UUID or VM instance UUID, 0 when none. */
    private static int findNodeId(String uuid) {
        // A blank UUID answers 0 without a lookup.
        if (isEmpty(uuid)) {
            return 0;
        }
        // The agent UUID is tried first, then the VM instance UUID.
        int hostId = hostOf(uuid);
        if (hostId <= 0) {
            int[] vmHostId = new int[1];
            DaoFactory.getDao(IEdgeHostMgrDao.class).as_edge_host_vm_by_instanceUUID(uuid, vmHostId);
            hostId = vmHostId[0];
        }
        return hostId;
    }

    /** The node of the UUID; a fault when the console has none. */
    private static int nodeIdOf(String uuid) throws EdgeServiceFault {
        int hostId = findNodeId(uuid);
        if (hostId <= 0) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "No node has the UUID " + uuid);
        }
        return hostId;
    }

    /** The node of the VM instance UUID, else of the agent UUID, else defaultId when both are empty. */
    private static int agentIdOf(String vmInstanceUuid, String d2dUuid, int defaultId) throws EdgeServiceFault {
        if (!isEmpty(vmInstanceUuid)) {
            // A VM instance UUID that no node has throws. It does not fall back to the agent UUID.
            return nodeIdOf(vmInstanceUuid);
        }
        if (!isEmpty(d2dUuid)) {
            return nodeIdOf(d2dUuid);
        }
        // With a default of 0 (syncMergeJob), a record naming neither UUID throws instead of being
        // booked on no node.
        if (defaultId <= 0) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "No node UUID");
        }
        return defaultId;
    }

    /** The node an event is about: the agent's, or the server's when it names no agent; 0 when unknown. */
    private static int eventNodeId(String agentUuid, int serverId) {
        // A non-empty agent UUID that no node has gives 0. It does not fall back to the server, so
        // the event is refused rather than booked on the server.
        return isEmpty(agentUuid) ? serverId : findNodeId(agentUuid);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Whether the job status is one of a running job (JobStatusType.IN_PROGRESS). */
    private static boolean isRunning(long jobStatus) {
        // The status is narrowed to int before the lookup.
        return JobStatusType.IN_PROGRESS.getValuesList().contains((int) jobStatus);
    }

    /** The UTC time (as the UTC columns keep it) of milliseconds since 1970, null for 0. */
    private static Date utcTime(long millis) {
        // Values of 0 or less, including a missing start time, give null.
        return millis <= 0 ? null : DaoUtils.toUTCwithDst(new Date(millis));
    }

    private static int progressOf(JobMonitor job) {
        // Multiplying before dividing keeps whole percents: 250 of 1000 gives 25. A total of 0
        // gives 0 rather than dividing by zero.
        return job.getTotalSize() > 0 ? (int) (job.getTransferredSize() * 100 / job.getTotalSize()) : 0;
    }

    private static void saveJobMonitor(int agentId, int serverId, JobMonitor job, boolean running, int progress) {
        // An empty or unknown RPS UUID is stored as 0.
        DaoFactory.getDao(IEdgeD2DJobDao.class).as_edge_d2dJobMonitor_update(agentId, serverId, job.getJobId(),
                (int) job.getJobType(), (int) job.getJobStatus(), running ? 1 : 0, (int) job.getJobPhase(),
                job.getPlanUUID(), utcTime(job.getJobUTCStartTime()), job.getElapsedTime(), progress,
                job.getTotalSize(), job.getTransferredSize(), findNodeId(job.getRpsServerUUID()), job.getDataStoreUUID());
    }

    private static int saveNodeStatuses(List<D2DStatusInfo> statuses, boolean standby) {
        for (D2DStatusInfo status : statuses == null ? new ArrayList<D2DStatusInfo>() : statuses) {
            // The VM instance UUID wins over the node UUID. Unknown nodes are skipped and the rest
            // still stored, and the answer is always 0.
            int hostId = findNodeId(isEmpty(status.getVmInstanceUUID()) ? status.getNodeUuid() : status.getVmInstanceUUID());
            if (hostId == 0) {
                logger.warn("sync status: no node has the UUID " + status.getNodeUuid() + " / " + status.getVmInstanceUUID());
                continue;
            }
            saveNodeStatus(hostId, status, standby);
        }
        return 0;
    }

    /** The node's row of as_edge_host_vsb_status (standby) or as_edge_host_d2dStatusInfo gets what was sent. */
    private static void saveNodeStatus(int hostId, D2DStatusInfo status, boolean standby) {
        if (standby) {
            EdgeHostVSBStatus row = new EdgeHostVSBStatus();
            copyProperties(status, row);
            // This is set after the copy, so the node found here wins over any property of the
            // same name.
            row.setHostId(hostId);
            // Only standby rows get their update time stamped here.
            row.setLastUpdateTime(new Date());
            ((IEdgeHostVSBStatusDao) DaoFactory.getJPADao(EdgeHostVSBStatusDaoImpl.class)).update(row);
        } else {
            EdgeHostD2DStatusInfo row = new EdgeHostD2DStatusInfo();
            copyProperties(status, row);
            row.setHostId(hostId);
            ((IEdgeHostD2DStatusInfoDao) DaoFactory.getJPADao(EdgeHostD2DStatusInfoDaoImpl.class)).update(row);
        }
    }

    /** Copies the properties of the same name and type (a status to a status row, a job to a JobMonitor). */
    private static void copyProperties(Object from, Object to) {
        try {
            Map<String, PropertyDescriptor> targets = new HashMap<String, PropertyDescriptor>();
            for (PropertyDescriptor target : Introspector.getBeanInfo(to.getClass()).getPropertyDescriptors()) {
                targets.put(target.getName(), target);
            }
            for (PropertyDescriptor source : Introspector.getBeanInfo(from.getClass()).getPropertyDescriptors()) {
                PropertyDescriptor target = targets.get(source.getName());
                // Only properties of exactly the same type are copied: int and Integer, or int and
                // long, do not match and are skipped without notice.
                if (source.getReadMethod() != null && target != null && target.getWriteMethod() != null
                    && target.getPropertyType() == source.getPropertyType()) {
                    target.getWriteMethod().invoke(to, source.getReadMethod().invoke(from));
                }
            }
        } catch (Exception e) {
            // Reflection failures become a RuntimeException. The event handlers answer
            // EVENT_NOT_STORED for it; the sync methods pass it on.
            throw new IllegalStateException("Can not copy " + from.getClass().getSimpleName(), e);
        }
    }

    private static void addActivityLog(int productType, Date time, int severity, long jobId, int serverId, int hostId,
            String message) {
        // The time is passed both converted to UTC and as given.
        DaoFactory.getDao(IEdgeLogDao.class).as_edge_log_add(null, productType, DaoUtils.toUTCwithDst(time), time,
                severity, jobId, -1, serverId, hostId, 0, 0, null, null, null, null, message, 0, new long[1]);
    }

    /** The plan (or a kept version of it) with the UUID, else with the global UUID; null when none. */
    private EdgePolicyHistory planOf(String planUuid, String planGlobalUuid) {
        // The plan UUID is tried first; the global UUID only when that finds nothing.
        EdgePolicyHistory plan = isEmpty(planUuid) ? null : policyService.getPolicyHistoryByUuid(planUuid);
        return plan != null || isEmpty(planGlobalUuid) ? plan : policyService.getPolicyHistoryByUuid(planGlobalUuid);
    }

    /** The POLICY_STATUS_ of the plan (by its UUID or global UUID) on the node. */
    private int planStatusOfNode(int hostId, String planUuid, String planGlobalUuid) {
        EdgePolicyJpa plan = hostId == 0 ? null : policyService.getEdgePolicyByHostId(hostId);
        if (plan == null || !(isPlan(plan, planUuid) || isPlan(plan, planGlobalUuid))) {
            return POLICY_STATUS_NOT_DEPLOYED;
        }
        PolicyHostMap map = policyService.getPolicyHostMapByHostId(hostId);
        // A plan that is being removed from the node counts as not deployed.
        if (map == null || map.getDeployreason() == PolicyManagementServiceImpl.DEPLOY_REASON_REMOVE) {
            return POLICY_STATUS_NOT_DEPLOYED;
        }
        return statusOf(map.getDeploystatus());
    }

    private static boolean isPlan(EdgePolicyJpa plan, String uuid) {
        return !isEmpty(uuid) && (uuid.equalsIgnoreCase(plan.getUuid()) || uuid.equalsIgnoreCase(plan.getGlobalUuid()));
    }

    /** The POLICY_STATUS_ of a deploy status of as_edge_policy_hostPolicyMap / as_edge_policy_container_map. */
    private static int statusOf(int deployStatus) {
        if (deployStatus == PolicyManagementServiceImpl.DEPLOY_STATUS_DEPLOYED) {
            return POLICY_STATUS_DEPLOYED;
        }
        // Every status other than deployed or failed, waiting included, counts as deploying.
        return deployStatus == PolicyManagementServiceImpl.DEPLOY_STATUS_FAILED ? POLICY_STATUS_DEPLOY_FAILED : POLICY_STATUS_DEPLOYING;
    }

    /** The plan's status on the node, when the proxy is the node itself or holds the plan (and its task, if given). */
    private int planStatusOnProxy(String proxyUuid, int hostId, String planUuid, String planGlobalUuid, String taskUuid) {
        int status = planStatusOfNode(hostId, planUuid, planGlobalUuid);
        // Past this point planStatusOfNode has found the node's host-policy map, which the next
        // lines read again for the plan id.
        if (status == POLICY_STATUS_NOT_DEPLOYED) {
            return status;
        }
        int proxyId = findNodeId(proxyUuid);
        int planId = policyService.getPolicyHostMapByHostId(hostId).getPolicyid();
        // && binds tighter than ||, so this reads proxyId > 0 && ((proxyId == hostId && no task)
        // || holdsPlanTask(...)). The node counts as its own proxy only when no task UUID is
        // given; with a task UUID, even the node itself must hold a role for that task.
        return proxyId > 0 && (proxyId == hostId && isEmpty(taskUuid) || holdsPlanTask(planId, proxyId, taskUuid))
                ? status : POLICY_STATUS_NOT_DEPLOYED;
    }

    /** Whether the node has a role in the plan (as_edge_policy_d2dRole_map), for the task when one is given. */
    private static boolean holdsPlanTask(int planId, int nodeId, String taskUuid) {
        // Id 0 (an unknown node) never holds a role.
        if (nodeId <= 0) {
            return false;
        }
        IEdgePolicyD2DRoleMapDao roleMapDao = (IEdgePolicyD2DRoleMapDao) DaoFactory.getJPADao(EdgePolicyD2DRoleMapDaoImpl.class);
        for (PolicyD2DRoleMap role : roleMapDao.findByPolicyId(planId)) {
            // An empty task UUID matches any role of the node.
            if (role.getNodeId() == nodeId && (isEmpty(taskUuid) || taskUuid.equalsIgnoreCase(role.getPlanTaskUUID()))) {
                return true;
            }
        }
        return false;
    }
}
