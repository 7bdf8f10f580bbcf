// Stand-in server's memory of its running jobs (Windows agent, recovery point server): a job given to it (add) runs
// until the console cancels it; the cancelled job ids are kept. add and getCancelled are for tests.
package com.ca.arcflash.standin;

import com.ca.arcflash.webservice.data.FlashJobMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * A job stays listed until it is cancelled, while a real server's jobs also finish by themselves.
 */
public class RunningJobs {
    private final List<FlashJobMonitor> jobs = new ArrayList<FlashJobMonitor>();
    private final List<Long> cancelled = new ArrayList<Long>();

    public synchronized void add(FlashJobMonitor job) {
        jobs.add(job);
    }

    /** The jobs of the node (agent UUID), or all for none. */
    synchronized List<FlashJobMonitor> list(String nodeUuid) {
        List<FlashJobMonitor> found = new ArrayList<FlashJobMonitor>();
        for (FlashJobMonitor job : jobs) {
            if (nodeUuid == null || nodeUuid.isEmpty() || nodeUuid.equals(job.getD2dUuid())) {
                found.add(job);
            }
        }
        return found;
    }

    /** 0 when the job ran and is cancelled, -1 when it does not run. */
    synchronized int cancel(long jobId) {
        for (FlashJobMonitor job : jobs) {
            if (job.getJobId() == jobId) {
                jobs.remove(job);
                cancelled.add(jobId);
                return 0;
            }
        }
        return -1;
    }

    public synchronized List<Long> getCancelled() {
        return new ArrayList<Long>(cancelled);
    }
}
