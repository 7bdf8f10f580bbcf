/*
 * Contract for Runnable readers that fetch job monitors for a JobDetail and cancel jobs;
 * getJobMonitorOnServer returns FlashJobMonitor entries, while getJobMonitor is marked deprecated.
 */
package com.ca.mimenex.edge.app.base.webservice.monitor;

import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;

import java.util.List;

public abstract interface JobMonitorReader extends Runnable {
	@Deprecated
	public abstract List<JobMonitor> getJobMonitor(JobDetail jobDetail) throws EdgeServiceFault;

	public abstract List<FlashJobMonitor> getJobMonitorOnServer(JobDetail jobDetail) throws EdgeServiceFault;

	public abstract boolean cancelJob(JobDetail jobDetail) throws EdgeServiceFault;
}
