/*
 * Persists backup session records carried in a SessionReportEvent. saveDataRecord splits the
 * report text on "$$$" and runs every line inside one DAO transaction. Each line goes first to
 * parseDataLine, which stores the tab-separated fields in inherited instance fields. Then
 * saveRecord reads those fields, resolves the node, plan, RPS node and data store, and inserts or
 * deletes session rows. Because the two methods share state through those fields, the calls for
 * one line must run in that order and must not interleave with another line.
 */
package com.ca.mimenex.edge.app.base.webservice.dataSync;

import com.mimenex.jpa.policy.model.EdgePolicyJpa;
import com.ca.arcflash.listener.service.event.SessionReportEvent;
import com.ca.arcflash.rps.webservice.data.ds.DataStoreSettingInfo;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.dao.impl.DaoUtils;
import com.ca.mimenex.edge.app.base.webservice.contract.common.StringUtil;
import com.ca.mimenex.edge.app.base.webservice.jobhistory.RPOSyncHandler;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;
import com.ca.mimenex.edge.app.rps.webservice.contract.rps.node.RpsNode;
import com.ca.mimenex.edge.app.rps.webservice.datastore.RPSDataStoreServiceImpl;
import com.ca.mimenex.edge.app.rps.webservice.node.RPSNodeServiceImpl;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class RPODataSyncHandler extends RPOSyncHandler implements IRPOSyncEventHandler {

    /**
     * The single shared instance, created on the first getInstance call.
     */
    private static RPODataSyncHandler instance = null;

    private static Logger logger = Logger.getLogger(RPODataSyncHandler.class);

    /**
     * The first field of a line must spell one of these names exactly, since valueOf is
     * case-sensitive. Update is accepted but triggers no action. An unknown name throws
     * IllegalArgumentException, which rolls back the whole batch.
     */
    public static enum OperationType {
    	Add, Update, Delete, DeleteAll;
    }
    
    private RPODataSyncHandler() {
    }

    public static RPODataSyncHandler getInstance() {
        if (instance == null) {
            instance = new RPODataSyncHandler();
        }
        return instance;
    }

    @Override
    public int saveDataRecord(SessionReportEvent event) {
                logger.info("D2DEdgeServiceImpl.handleRPODataSyncEvent(SessionReportEvent).saveDataRecord enetered");
				// An empty or null record counts as success (0) and opens no transaction.
				if (StringUtil.isEmptyOrNull(event.getEventArg().getSessionReport()
						.getSessionReportRecord())) {
					logger.info("CustomBackupJobhistoryDataSyncHandler.saveDataRecord(): data record is null or empty.");
					return 0;
				}
			
                /* The data line may contain multiple records separated by "$$$" */
                String[] lines = splitData(event.getEventArg().getSessionReport()
                        .getSessionReportRecord());
                // One transaction covers every line, so an exception on any line rolls back the
                // lines before it. Lines that fail to parse (codes 3 or 4) are skipped without
                // failing the batch.
                DaoFactory.beginTrans();
                try {
                    for (String line : lines) {
                        int errorCode = parseDataLine(line);
                        if (errorCode == 0) {
                            saveRecord();
                        }
                    }
                } catch (Exception e) {
                    logger.error("saveDataRecord failed, insert job history into DB failed.", e);
                    DaoFactory.rollbackTrans();
                    return 1;
                } finally {
                    if (!DaoFactory.isTransEnd())
                        DaoFactory.commitTrans();
                }
                return 0;

    }

    /**
     * The dollar signs are escaped because split takes a regex: "a$$$b" gives ["a", "b"]. Trailing
     * empty pieces are dropped.
     */
    public String[] splitData(String lines) {
        return lines.split("\\$\\$\\$");
    }

    /**
     * Returns 0 on success, 3 when there are fewer than 8 tab-separated fields, and 4 when a field
     * fails to parse. Fields past the eighth are ignored. A failure part-way leaves earlier fields
     * already overwritten.
     */
    public int parseDataLine(String line) {

        /* split line into fields */
        String[] fields = line.split("\t");
        if (fields.length < 8) {
            logger
                    .info("RPODataSyncHandler.parseDataLine() - cannot split line into required number of fields, value = "
                            + line + " parsed length: " + fields.length);
            return 3; // invalid data line
        }

        try {

            this.operation = fields[0].trim();
            this.nodeName = fields[1].trim();
            this.nodeUUId = fields[2].trim();
            this.sessionGUID = fields[3].trim();
        	Calendar cal = Calendar.getInstance();
        	cal.setTimeInMillis(Long.parseLong(fields[4])*1000);
			// Field 4 is epoch seconds, multiplied to milliseconds: 1700 becomes 1700000 ms. It is
			// not trimmed, so surrounding whitespace makes parseLong throw and the method return
			// 4.
			Date date = new Date(Long.parseLong(fields[4])*1000);
			sessionTimeUtc = DaoUtils.getUTCTime(date);
			this.rpsId=fields[5].trim(); 
			this.datastoreID=fields[6].trim();
			this.destPath=fields[7].trim(); 
			
           
        } catch (Exception e) {
            logger
                    .error("JobHistoryHandler.parse() - parse failed, value = " + line, e);
            return 4;
        }

        return 0;
    }

    /**
     * Runs three independent lookups, each in its own try block. A failing lookup only logs and
     * leaves its defaults: node id 0, policy fields unset, RPS id 0, destination name empty, and
     * the raw destination path.
     */
    public void saveRecord() throws Exception {
        logger.info("SaveRecord(SessionReportEvent).SaveRecord entered ");
        NodewiseSessionInfo session = new NodewiseSessionInfo();
        session.setNodeUUId(nodeUUId);
		int nodeId=0;
		int rpsNodeId=0;
		String destNode="";
        try{
		NodeServiceImpl nodeServiceImpl = new NodeServiceImpl();		
		EdgeHost node = nodeServiceImpl.getNode(nodeUUId);
		// A null node makes this line throw, which the catch turns into node id 0.
		nodeId=node.getRhostid();
		}catch (Exception e) {
            logger.error("Edge service fault", e);
		}
        
       try{
		PolicyManagementServiceImpl policyManagementServiceImpl = new PolicyManagementServiceImpl();
		
		String planGlobalUuid = "";
		// The plan is found by host id, so a failed node lookup searches with 0.
		EdgePolicyJpa edgePolicy = policyManagementServiceImpl.getEdgePolicyByHostId(nodeId);
			if (edgePolicy != null) {
				planGlobalUuid = edgePolicy.getGlobalUuid();					
			}
			
        session.setPolicyId(planGlobalUuid);
        session.setPolicyName("");
       }catch (Exception e) {
       logger.error("Edge service fault", e);
       }
        
     
       try{
       	RPSNodeServiceImpl rpsService =	new RPSNodeServiceImpl();
		// Scans every RPS node without breaking, so the last UUID match wins. A node whose UUID is
		// null throws, which also skips the data store lookup.
		List<RpsNode> nodeList = rpsService.getRpsNodesByGroup(0, -1);
		for(RpsNode rpsNode :nodeList)
		{
			if(rpsNode.getUuid().equals(rpsId))
			{
				rpsNodeId=rpsNode.getNode_id();
				destNode=rpsNode.getNode_name();
				
			}
			
		}
		
		RPSDataStoreServiceImpl dsService	= new RPSDataStoreServiceImpl();	
			// The data store is looked up by the resolved RPS node id and the line's datastore
			// GUID. Its display name replaces the raw path only when it is non-null.
			DataStoreSettingInfo dSetting=dsService.getDataStoreByGuid(rpsNodeId, datastoreID);
			if(dSetting!=null)
			{
				String dsName=dSetting.getDisplayName();
				if (dsName!=null)
				{	
				destPath=dsName;
				}
			}
        	
       }catch (Exception e) {
       logger.error("Edge service fault", e);
       }
       
	   session.setNodeId(nodeId );
	   session.setNodeName(nodeName);
	   session.setJobType(0);
	   session.setSessionID(sessionGUID);
       session.setSessionTime(sessionTimeUtc);
	   session.setDestNodeId(rpsNodeId);
	   session.setDestNodeName(destNode);
	   session.setBackupDest(destPath);
       
        // Comparing ordinals is the same as comparing the enum constants directly.
        if (OperationType.valueOf(operation).ordinal()==OperationType.Add.ordinal()) {
        	try{
          	  	Calendar cal=Calendar.getInstance();
          	  	cal.setTime(session.getSessionTime());
          	  	// Calendar.MONTH is zero-based, so a session in March stores month 2.
          	  	int month=cal.get(Calendar.MONTH);
          	  	int year=cal.get(Calendar.YEAR);
          	  	
                Date currentDate = new Date();

                // A null plan id is stored as "0" and a null plan name as "". Insert errors are
                // logged and swallowed, so the batch still commits.
                jobHistoryDao.as_edge_session_details_insert(session.getNodeUUId(), session
                        .getNodeId(), session.getNodeName(),
                        (session.getPolicyId() == null) ? "0" : session.getPolicyId(), (session.getPolicyName() == null) ? "" :
                            session.getPolicyName(), session.getDestNodeId(), session.getDestNodeName(), session.getBackupDest(),session.getSessionID() , sessionTimeUtc, month, year, session.getJobType(), currentDate);
                
        	}catch (Exception e) {
                logger.error("possible that DAO exception while inserting data into DB", e);
        	}
        	
        } else if (OperationType.valueOf(operation).ordinal()==OperationType.Delete.ordinal()) {
            // Delete matches on node id, session GUID and backup destination, so the destination
            // must resolve the same way it did on insert. Exceptions here propagate and roll back
            // the batch.
            jobHistoryDao.as_edge_session_details_delete_unique(session.getNodeId(), session
                    .getSessionID(),session.getBackupDest() );
        } else if (OperationType.valueOf(operation).ordinal()==OperationType.DeleteAll.ordinal()) {
            // DeleteAll passes none of the parsed record fields to the DAO.
            jobHistoryDao.as_edge_session_details_delete();
        }
    }

    
}
