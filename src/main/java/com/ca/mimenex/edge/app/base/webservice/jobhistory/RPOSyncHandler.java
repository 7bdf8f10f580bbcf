/*
 * Stores recovery point session records carried by a SessionReportEvent as session detail rows.
 * The report text is split into lines, and each line is parsed into the protected fields. save
 * then turns those fields into a NodewiseSessionInfo and inserts it, all inside one DAO
 * transaction. parse and save share state through these fields, so each save uses the values of
 * the line parsed just before it.
 */
package com.ca.mimenex.edge.app.base.webservice.jobhistory;

import com.ca.arcflash.listener.service.event.SessionReportEvent;
import com.ca.mimenex.edge.app.asbu.dao.IASBUDao;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeJobHistoryDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.webservice.dataSync.NodewiseSessionInfo;
import com.ca.mimenex.edge.app.base.webservice.dataSync.RPODataSyncHandler;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class RPOSyncHandler {

	protected IEdgeJobHistoryDao jobHistoryDao = DaoFactory.getDao(IEdgeJobHistoryDao.class);
	private static Logger logger = Logger.getLogger(RPOSyncHandler.class);
	protected JobHistoryExpandDetailHandler expandHandler = new JobHistoryExpandDetailHandler();

	private IASBUDao asbuDao = DaoFactory.getDao(IASBUDao.class);
	private IEdgeHostMgrDao hostMgrDao = DaoFactory.getDao(IEdgeHostMgrDao.class);

	public RPOSyncHandler() {

	}

	protected String operation;
	protected String nodeName;
	protected String nodeUUId;
	protected int nodeId;
	protected String sessionGUID;
	protected Date sessionTimeUtc;
	protected String rpsId;
	protected String datastoreID;
	protected String destPath;
	protected String detail;
	protected String jobExpandDetail;

	/**
	 * Returns 0 when the record is absent or every line was handled, and 1 after a rollback; lines
	 * that fail to parse are logged and skipped without changing the result.
	 */
	public int saveRPORecord(SessionReportEvent event) {

		if (event.getEventArg().getSessionReport().getSessionReportRecord() == null) {
			logger.info("D2DEdgeServiceImpl.handleRPODataSyncEvent(SessionReportEvent) failed, the job history data is null.");
			return 0;
		}

		logger.info("D2DEdgeServiceImpl.handleRPODataSyncEvent(SessionReportEvent) passed, and the event erg is : " + event.getEventArg().getSessionReport().getSessionReportRecord());
		String lines[] = event.getEventArg().getSessionReport().getSessionReportRecord().split("\n");
		DaoFactory.beginTrans();
		try {
			// An exception escaping save, such as one from an unknown operation name, stops the
			// remaining lines and rolls back rows already inserted for this event.
			for (String line : lines) {
				int errorCode = parse(line);
				if (errorCode == 0) {
					save(event);
				}
			}
		} catch (Exception e) {
			logger.error("saveJobHistory failed, insert job history into DB failed.", e);
			DaoFactory.rollbackTrans();
			return 1;
		} finally {
			// Commits only when DaoFactory reports the transaction still open.
			if (!DaoFactory.isTransEnd()) {
				DaoFactory.commitTrans();
			}
		}

		return 0;
	}

	private int parse(String value) {
		// RPO sync log has 19 fields
		String fields[] = value.split("\t", 19);

		// With a limit of 19 the last field keeps any further tabs, so a line with extra tabs
		// still passes, while fewer than 19 fields returns 3; only the first nine fields are read.
		if (fields.length != 19) {
			logger.error("JobHistoryHandler.parse() - cannot split line into 19 fields, value = " + value + " parsed length: " + fields.length);
			return 3;
		}

		try {
			operation = fields[0].trim();
			nodeName = fields[1].trim();
			nodeUUId = fields[2].trim();
			sessionGUID = fields[3].trim();
			// Field 4 is epoch milliseconds and is not trimmed, so a space around the number makes
			// parseLong fail and the line returns 4.
			sessionTimeUtc = new Date(Long.parseLong(fields[4]));
			rpsId = fields[5].trim();
			datastoreID = fields[6].trim();
			destPath = fields[7].trim();
			detail = fields[8].trim();
		} catch (Exception e) {
			logger.error("JobHistoryHandler.parse() - parse failed, value = " + value, e);
			return 4;
		}
		return 0;
	}

	private void save(SessionReportEvent event) throws Exception {
		logger.info("SaveRecord(SessionReportEvent).SaveRecord entered ");
		NodewiseSessionInfo session = new NodewiseSessionInfo();
		session.setNodeUUId(nodeUUId);

		// look up the node id by its UUID
		int nodeId = 0;
		// If the lookup throws, for example because no node has this UUID, the row is still saved
		// with node id 0 and no policy, and the policy id is then stored as "0".
		try {
			NodeServiceImpl nodeServiceImpl = new NodeServiceImpl();
			EdgeHost node = nodeServiceImpl.getNode(nodeUUId);
			nodeId = node.getRhostid();

			session.setPolicyId(node.getPolicyId() + "");
			session.setPolicyName(node.getPolicyName());

		} catch (Exception e) {
			logger.error("Edge service fault", e);
		}
		session.setNodeId(nodeId);

		session.setNodeName(nodeName);
		session.setJobType(0);

		session.setSessionID(sessionGUID);
		session.setSessionTime(sessionTimeUtc);

		int rpsNodeId = 0;
		session.setDestNodeId(rpsNodeId);
		session.setDestNodeName("");
		session.setBackupDest(destPath);

		// throws for an unknown operation name
		RPODataSyncHandler.OperationType.valueOf(operation);

		// The operation check above is the only step in save whose failure reaches saveRPORecord;
		// insert errors below are logged and swallowed, so they do not roll back the transaction.
		try {
			Calendar cal = Calendar.getInstance();
			cal.setTime(session.getSessionTime());
			// MONTH is zero-based, so a session in March stores month 2; both values use the
			// default time zone.
			int month = cal.get(Calendar.MONTH);
			int year = cal.get(Calendar.YEAR);

			Date currentDate = new Date();

			jobHistoryDao.as_edge_session_details_insert(session.getNodeUUId(), session.getNodeId(), session.getNodeName(), session.getPolicyId() == null ? "0" : session.getPolicyId(),
					session.getPolicyName(), session.getDestNodeId(), session.getDestNodeName(), session.getBackupDest(), session.getSessionID(), session.getSessionTime(), month, year, session
							.getJobType(), currentDate);

		} catch (Exception e) {
			logger.error("possible that DAO exception while inserting data into DB", e);
		}
	}
}
