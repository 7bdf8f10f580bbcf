/*
 * Builds the RTO dashboard data from IRTONodeDao. queryRTOStatusReport has the DAO fill a list of
 * per-node rows. It then counts each row's status under a summary for its job type.
 * queryNodeCountsForRTO reads two node counts through single-element out-parameter arrays and
 * formats a caption with a percentage. Neither method keeps state between calls.
 */
package com.ca.mimenex.edge.app.base.webservice.dashboard;

import com.ca.mimenex.edge.app.base.appdaos.IRTONodeDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.contract.model.RTOJobType;
import com.ca.mimenex.edge.app.base.webservice.contract.model.RTOStatus;
import com.ca.mimenex.edge.app.base.webservice.contract.model.RTOStatusSummary;
import com.ca.mimenex.edge.app.base.webservice.contract.model.SLAProfileAssignedNodeCount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class RTOReportHelper {

    private static final Logger logger = Logger.getLogger(RTOReportHelper.class);

    public static List<RTOStatusSummary> queryRTOStatusReport() throws EdgeServiceFault {
        List<RTOReportDaoData> pieChartData = new ArrayList<RTOReportDaoData>();
        List<RTOStatusSummary> summaryData = new ArrayList<RTOStatusSummary>();
        // The DAO call takes this single-element array as an out-parameter slot, alongside the
        // result list it fills.
        int[] noOfJobTypes = new int[1];
        IRTONodeDao dao = DaoFactory.getDao(IRTONodeDao.class);
        // Rows are appended to pieChartData in place rather than returned. Both date arguments are
        // the current time.
        dao.queryRTONodeReportPieChartData(new Date(), new Date(), "", 2, 0, 0, 0, "", 0, 0, -1, -1, "", 0,0,"",0,noOfJobTypes,pieChartData);
        // No rows yields null rather than an empty list, so callers must check for null before
        // iterating.
        if (pieChartData.size() == 0) {
            logger.info("node status PieChart size:" + pieChartData.size() + " No DB records!!");
            return null;
        }
        List<Integer> uniqueRecoveryJobTypes = getUniqueRecoveryJobTypes();

        // Every job type from getUniqueRecoveryJobTypes starts at zero in every counter, so it
        // appears in the result even when no row matches it. The order follows the RTOJobType
        // declaration order.
        for (int index = 0; index < uniqueRecoveryJobTypes.size(); index++) {
            RTOStatusSummary summary = new RTOStatusSummary();
            summary.setJobType(uniqueRecoveryJobTypes.get(index));
            summary.setRtoNotTested(0);
            summary.setRtoNotDefined(0);
            summary.setRtoMet(0);
            summary.setRtoNotMet(0);
            summaryData.add(summary);
        }
        for (RTOReportDaoData pieChartDaoData : pieChartData) {
            RTOStatus status = RTOStatus.parseInt(pieChartDaoData.getStatus());
            RTOStatusSummary summary = null;
            for (RTOStatusSummary r : summaryData) {
                // A row matches when either its job type or its recovery job type equals the
                // summary's type. The first match wins, so each row is counted at most once. Rows
                // matching no summary are dropped.
                if (r.getJobType() == pieChartDaoData.getJobType() || r.getJobType() == pieChartDaoData.getRecoveryJobType()) {
                    summary = r;
                    break;
                }
            }

            if (summary != null) {
                switch (status) {
                case RTO_MET:
                    summary.setRtoMet(summary.getRtoMet() + 1);
                    break;

                case RTO_NOTMET:
                    summary.setRtoNotMet(summary.getRtoNotMet() + 1);
                    break;

                case RTO_NOTDEFINED:
                    summary.setRtoNotDefined(summary.getRtoNotDefined() + 1);
                    break;

                case RTO_NOTTESTED:
                    summary.setRtoNotTested(summary.getRtoNotTested() + 1);
                    break;

                // Statuses other than the four RTO outcomes are not counted anywhere.
                default:
                    break;
                }

            }
        }
        return summaryData;
    }

    /**
     * Collects the int value of every RTOJobType constant except All_JOBS and NO_JOBS.
     */
    private static List<Integer> getUniqueRecoveryJobTypes() {
        List<Integer> uniqueJobs = new ArrayList<Integer>();
        List<RTOJobType> uniqueRTOJobs = Arrays.asList(RTOJobType.values());
        for (RTOJobType jobType : uniqueRTOJobs) {
            if (jobType != RTOJobType.All_JOBS && jobType != RTOJobType.NO_JOBS) 
            	uniqueJobs.add(jobType.getValue());
        }

        return uniqueJobs;
    }
    
    public static SLAProfileAssignedNodeCount queryNodeCountsForRTO()
    {
    	IRTONodeDao dao=DaoFactory.getDao(IRTONodeDao.class);
    	SLAProfileAssignedNodeCount nodeCountInfo=new SLAProfileAssignedNodeCount();
    	// Single-element arrays act as out-parameters that getNodeCountsForRTO writes into.
    	int[] consoleCount=new int[1];
    	int[] slaCount=new int[1];
    	dao.getNodeCountsForRTO(consoleCount, slaCount);
    	nodeCountInfo.setConsoleNodeCount(consoleCount[0]);
    	nodeCountInfo.setSlaCount(slaCount[0]);
    	String title="";
    	// Guards the division. With zero console nodes the title stays an empty string.
    	if(consoleCount[0]>0)
    	{
    		// Integer division truncates: 2 SLA nodes of 3 console nodes gives 200 / 3 = 66.
    		int percent = slaCount[0] * 100 / consoleCount[0];
    		title = EdgeCMWebServiceMessages.getMessage("RTOCaption", new Object[] { Integer.toString(slaCount[0]), Integer.toString(consoleCount[0]), Integer.toString(percent) });    
    	}
    	nodeCountInfo.setTitle(title);
    	
    	return nodeCountInfo;
    }

}
