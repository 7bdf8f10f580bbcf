/*
 * addLog and addUnifiedLog both go through add, which fills the fixed columns of as_edge_log_add
 * (console product type, no job type). add returns the id that the procedure writes into a
 * one-element array. addLog keeps the entry's own time and server host. A unified entry is always
 * stamped with the current time and gets server host 0.
 */
package com.ca.mimenex.edge.app.base.webservice.log;

import com.ca.mimenex.edge.app.base.appdaos.IEdgeLogDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.dao.impl.DaoUtils;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.IActivityLogService;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.LogAddEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Writes the activity log through the stored procedure as_edge_log_add. The
 * severity is written as its ordinal (Information 0, Warning 1, Error 2).
 */
public class ActivityLogServiceImpl implements IActivityLogService {

    private static Logger logger = Logger.getLogger(ActivityLogServiceImpl.class);

    /** as_edge_log.PRODUCTTYPE of the entries the console writes itself. */
    public static final int PRODUCT_TYPE_CONSOLE = 1;

    /** The job type of an entry that is no agent job. */
    private static final int NO_JOB_TYPE = -1;

    @Override
    public long addLog(ActivityLog log) throws EdgeServiceFault {
        Date time = log.getTime() == null ? new Date() : log.getTime();
        return add(time, log.getSeverity(), log.getJobId(), log.getServerHostId(), log.getHostId(), log.getMessage());
    }

    @Override
    public long addUnifiedLog(LogAddEntity log) throws EdgeServiceFault {
        return add(new Date(), log.getSeverity(), log.getJobId(), 0, log.getTargetHostId(), log.getMessage());
    }

    private long add(Date time, Severity severity, long jobId, int serverHostId, int targetHostId, String message)
            throws EdgeServiceFault {
        // A null severity is written as Information's ordinal.
        int severityValue = (severity == null ? Severity.Information : severity).ordinal();
        // The DAO hands back the new row id through this out array; it stays 0 if the procedure
        // writes none.
        long[] logId = new long[1];
        try {
            // The time is passed twice: once converted by DaoUtils.toUTCwithDst and once as given.
            DaoFactory.getDao(IEdgeLogDao.class).as_edge_log_add(null, PRODUCT_TYPE_CONSOLE,
                    DaoUtils.toUTCwithDst(time), time, severityValue, jobId, NO_JOB_TYPE, serverHostId, targetHostId,
                    0, 0, null, null, null, null, message, 0, logId);
        } catch (RuntimeException e) {
            logger.error("addLog(): failed to write the activity log entry: " + message, e);
            // Runtime failures are logged with the message and rethrown as EdgeServiceFault, so
            // callers see only the service's fault type.
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, e.getMessage());
        }
        return logId[0];
    }
}
