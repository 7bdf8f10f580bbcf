/*
 * Records, per server id, when a server was first seen down, in a static table shared by every
 * subclass. Subclasses call putAndCheckIsOverTime on each failed contact and removeCache once the
 * server responds.
 */
package com.ca.mimenex.edge.app.base.webservice.monitor;

import com.mimenex.edge.configuration.ConsoleConfiguration;

import java.util.Hashtable;

public abstract class BaseJobMonitorReader implements JobMonitorReader 
{
	private static long SERVER_DOWN_CHECK_TIME = 10*60*1000;
	private static Hashtable<Integer,Long> serviceDownTime = new Hashtable<Integer,Long>();
	
	static{
		if(ConsoleConfiguration.getInstance().getJobMonitorConfiguration().getMaxRetryTime() > 0)
			SERVER_DOWN_CHECK_TIME = ConsoleConfiguration.getInstance().getJobMonitorConfiguration().getMaxRetryTime();
	}
	
	/**
	 * The first call stores the time and returns false; with the 600000 ms default, a call at or
	 * after start+600000 returns true and clears the entry, starting a new window.
	 */
	protected boolean putAndCheckIsOverTime(int serverId){
		if(BaseJobMonitorReader.serviceDownTime.get(serverId) == null){
			BaseJobMonitorReader.serviceDownTime.put(serverId, System.currentTimeMillis());
			return false;
		}
		if(System.currentTimeMillis() >= BaseJobMonitorReader.serviceDownTime.get(serverId)+SERVER_DOWN_CHECK_TIME){
			BaseJobMonitorReader.serviceDownTime.remove(serverId);
			return true;
		}
		return false;
	}
	
	protected void removeCache(int serverId){
		if(BaseJobMonitorReader.serviceDownTime.get(serverId) != null)
			BaseJobMonitorReader.serviceDownTime.remove(serverId);
	}
}
