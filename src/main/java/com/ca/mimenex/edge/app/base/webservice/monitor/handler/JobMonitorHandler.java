/*
 * Declares two abstract hooks for job monitoring: one receives a reader and a job detail, and the
 * other also receives the list of FlashJobMonitor entries.
 */
package com.ca.mimenex.edge.app.base.webservice.monitor.handler;

import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.webservice.monitor.JobMonitorReader;
import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;

import java.util.List;

public abstract class JobMonitorHandler {

	public abstract void doPreHandles(JobMonitorReader jobMonitorReader, JobDetail jobDetail);

	public abstract void doPostHandles(JobMonitorReader jobMonitorReader, JobDetail jobDetail, List<FlashJobMonitor> flashJobMonitors);
	
}
