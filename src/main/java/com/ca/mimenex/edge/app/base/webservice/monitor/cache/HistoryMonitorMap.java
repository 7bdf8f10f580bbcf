/*
 * Keeps a map from history id to FlashJobMonitor behind a lazily created shared instance from
 * getInstance. Every method synchronizes on that instance, so threads see each other's puts;
 * unknown ids return null and a repeated id replaces the stored monitor.
 */
package com.ca.mimenex.edge.app.base.webservice.monitor.cache;

import com.ca.arcflash.webservice.data.FlashJobMonitor;

import java.util.HashMap;
import java.util.Map;

public class HistoryMonitorMap {
	
	private static HistoryMonitorMap instance = null;
	private Map<Long, FlashJobMonitor> jobsMap = new HashMap<Long, FlashJobMonitor>();
	
	protected HistoryMonitorMap(){
		
	}
	
	public static synchronized HistoryMonitorMap getInstance(){
		if(instance == null){
			instance = new HistoryMonitorMap();
		}
		return instance;
	}
	
	public synchronized void clear(){
		this.jobsMap.clear();
	}
	
	public synchronized FlashJobMonitor getJobMonitor(long historyId){
		return this.jobsMap.get(historyId);
	}
	
	public synchronized void putJobMonitor(long historyId,FlashJobMonitor job){
		this.jobsMap.put(historyId, job);
	}
}
