/*
 * Wraps one job id, zero until set, with a plain getter and setter.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

public class ASBUJobInfo
{
    long jobid = 0;

    public long getJobid()
    {
        return jobid;
    }

    public void setJobid(long jobid)
    {
        this.jobid = jobid;
    }
}
