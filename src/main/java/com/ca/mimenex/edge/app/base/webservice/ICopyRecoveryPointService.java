package com.ca.mimenex.edge.app.base.webservice;

import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.CopyRecoveryPointModel;
import com.ca.mimenex.edge.app.base.webservice.contract.crp.RecoveryPointGroupModel;

import java.util.Date;
import java.util.List;

/**
 * Copy recovery point: a node's recovery points copied ad hoc to a folder or a
 * cloud account by the node's agent, and downloaded back from the cloud.
 */
public interface ICopyRecoveryPointService {

    /** The stored cloud accounts, their passwords decrypted. */
    List<ArchiveCloudDestInfo> getCloudInfo() throws EdgeServiceFault;

    /** Refuses an upload to Azure or to an S3 region added in 6.5 update 1 for an agent below 6.5.1. */
    void checkIfCopyRecoveryPointSupported(CopyRecoveryPointModel model) throws EdgeServiceFault;

    /** The agent's message when it refuses the copy settings, null when it takes them. */
    String validateCRPSettings(CopyRecoveryPointModel model) throws EdgeServiceFault;

    /** Fills in the folder or data store folder of the node's backups, with its account. */
    void populateDestinationInfo(CopyRecoveryPointModel model) throws EdgeServiceFault;

    /** The node's recovery points between the dates, at its backup folder or data store, newest first. */
    List<RecoveryPoint> getRecoveryPointsForNode(CopyRecoveryPointModel model, Date startTime, Date endTime)
            throws EdgeServiceFault;

    /** The groups, each with the node's recovery points in the cloud account that fall in it, newest first. */
    List<RecoveryPointGroupModel> browseRecoveryPoint(CopyRecoveryPointModel value, List<RecoveryPointGroupModel> rpGroups)
            throws EdgeServiceFault;

    /** Whether the session password opens the recovery point. */
    boolean validateRecoveryPointPasswordForCRP(CopyRecoveryPointModel model) throws EdgeServiceFault;

    /** Stores the ad hoc settings and submits the copy job to the node's agent. */
    void runAdhocCRP(CopyRecoveryPointModel model) throws EdgeServiceFault;

    /** Stores the ad hoc settings and submits the download (a restore job) to the node's agent. */
    void downloadRecoveryPointFromCloud(CopyRecoveryPointModel value) throws EdgeServiceFault;
}
