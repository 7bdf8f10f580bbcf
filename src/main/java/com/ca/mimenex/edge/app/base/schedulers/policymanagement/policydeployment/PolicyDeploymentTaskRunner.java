/*
 * Runs one policy deployment task on a worker thread. It asks DeployTaskRunnerFactory for a runner
 * that matches the task and lets that runner do the work. Any Throwable is logged and not
 * rethrown, so a failing task cannot end the thread with an exception.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.factories.DeployTaskRunnerFactory;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.IDeployTaskRunner;

import org.apache.log4j.Logger;

public class PolicyDeploymentTaskRunner implements Runnable
{
    private PolicyDeploymentTaskAssigner           taskAssigner;

    private PolicyDeploymentBaseTask               task; 
    
    private static Logger                          logger                            = Logger.getLogger(PolicyDeploymentTaskRunner.class);

    public PolicyDeploymentTaskRunner(PolicyDeploymentBaseTask task, PolicyDeploymentTaskAssigner taskAssigner) 
    { 
        this.taskAssigner = taskAssigner;
        this.task = task;
    }
    
    public PolicyDeploymentBaseTask getTask()
    {
        return task;
    }
 
    
    @Override
    public void run()
    {
        try
        {
            IDeployTaskRunner taskRunner = DeployTaskRunnerFactory.getTaskRunner(task);
            // A null runner means the factory had nothing for this task, and the task simply does
            // nothing.
            if (taskRunner != null)
            {
                taskRunner.doTask(task);
            }
        }
        catch (Throwable e)
        {
            logger.error("Policy task is failed! " + task.toString(), e);
        }
        finally
        {
            // This sits in finally so the assigner hears back on success, on an Error and on a
            // null runner alike.
            taskAssigner.onTaskComplete(task);
        }
    }


}
