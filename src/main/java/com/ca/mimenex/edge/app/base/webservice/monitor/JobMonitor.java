package com.ca.mimenex.edge.app.base.webservice.monitor;

/**
 * The running job of the readers' old, deprecated getJobMonitor, which the
 * agents' FlashJobMonitor of getJobMonitorOnServer replaced; nothing reads it.
 */
public class JobMonitor {
}
