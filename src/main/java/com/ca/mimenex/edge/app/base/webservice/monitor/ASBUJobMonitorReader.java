package com.ca.mimenex.edge.app.base.webservice.monitor;

import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeJobHistoryDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of an ASBU server: its running jobs are those the scheduled ASBU
 * sync brought from it (as_edge_asbu_sync_job); the sync service has no job
 * control, so a cancel is refused.
 */
public class ASBUJobMonitorReader extends ServerJobMonitorReader {

    /**
     * Running jobs come from the rows the sync stored in the console database; the server is not
     * contacted. The detail's node is not applied, so every stored running job of the server is
     * returned.
     */
    @Override
    protected List<FlashJobMonitor> readJobs(JobDetail jobDetail) {
        List<FlashJobMonitor> monitors = new ArrayList<FlashJobMonitor>();
        DaoFactory.getDao(IEdgeJobHistoryDao.class).as_edge_asbu_sync_job_list_running(jobDetail.getServerId(), monitors);
        return monitors;
    }

    /**
     * Always throws. cancelJob therefore ends with this fault instead of returning false.
     */
    @Override
    protected boolean cancel(JobDetail jobDetail) throws EdgeServiceFault {
        throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                "ASBU jobs are cancelled on the ASBU server.");
    }
}
