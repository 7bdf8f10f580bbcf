/*
 * Holds the data for undeploying a policy from one host: the base task fields plus an undeploy
 * task id and the UnifiedPolicy being removed. Its unique key joins the host id with a key from a
 * content handler built from that policy. clone builds a fresh task and fills it field by field.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.ITaskContentHandler;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan.TaskDeploymentFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

public class PolicyUnDeploymentTask extends PolicyDeploymentBaseTask
{
    private long unDeployTaskId;
    
    private UnifiedPolicy unDeployContent;
    
    /**
     * @return the unDeployContent
     */
    public UnifiedPolicy getUnDeployContent()
    {
        return unDeployContent;
    }

    /**
     * @param unDeployContent the unDeployContent to set
     */
    public void setUnDeployContent(UnifiedPolicy unDeployContent)
    {
        this.unDeployContent = unDeployContent;
    }

    /**
     * @return the unDeployTaskId
     */
    public long getUnDeployTaskId()
    {
        return unDeployTaskId;
    }

    /**
     * @param unDeployTaskId the unDeployTaskId to set
     */
    public void setUnDeployTaskId(long unDeployTaskId)
    {
        this.unDeployTaskId = unDeployTaskId;
    }

    @Override
    public String toString()
    {
        // Only the task id is added to the base text, and the undeploy content is not printed.
        return super.toString() +
        "\n    unDeployTaskId:    " + unDeployTaskId;
    }
   
    @Override
    public String getUniqueKey()
    {
        String uniqueKey = "";
        // A null handler leaves the key part empty. The result then rests on the host id and an
        // empty string, as passed to generateUniqueKey.
        ITaskContentHandler task = TaskDeploymentFactory.createTaskHandler(unDeployContent);
        if (task != null)
        {
            uniqueKey = task.getUniqueKey();
        }
     
        return generateUniqueKey(getHostId(), uniqueKey);
    }
    
    @Override
    public PolicyUnDeploymentTask clone()
    {
        // Fields are copied one by one through getters and setters. A field added later to this
        // class or the base class has to be added here as well, or the clone will lack it.
        PolicyUnDeploymentTask ret = new PolicyUnDeploymentTask();
        ret.setContentFlag(this.getContentFlag());
        ret.setDeployFlags(this.getDeployFlags());
        ret.setDeployments(this.getDeployments());
        ret.setDeployReason(this.getDeployReason());
        ret.setEntityType(this.getEntityType());
        ret.setHostId(this.getHostId());
        ret.setPolicyId(this.getPolicyId());
        ret.setTaskParameters(this.getTaskParameters());
        ret.setUnDeployTaskId(this.getUnDeployTaskId());
        ret.setUnDeployContent(this.getUnDeployContent());
        return ret;
    }

}
