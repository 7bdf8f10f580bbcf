/*
 * Builds a new JobMonitorReader for each call based on the JobDetail source type; any other type,
 * including null, yields null, so callers must check the result.
 */
package com.ca.mimenex.edge.app.base.webservice.monitor;

import com.ca.mimenex.edge.app.base.webservice.monitor.model.JobDetail;

public class JobMonitorReaderFactory 
{
	public static JobMonitorReader getReader(JobDetail.SourceType source)
	{
		if(source == JobDetail.SourceType.ASBU)
			return new ASBUJobMonitorReader();
		if(source == JobDetail.SourceType.D2D)
			return new D2DJobMonitorReader();
		if(source == JobDetail.SourceType.RPS)
			return new RPSJobMonitorReader();
		if(source == JobDetail.SourceType.LINUXD2D)
			return new LinuxD2DJobMonitorReader();
		return null;
	}
	
}
