/*
 * A task with run() and a setter taking a job and a queue item.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

public interface ImportTaskBase
{
    public void run();
    public void SetConfiguration(ASBUJobInfo job_item,SyncFileQueueItem queue_item);
}
