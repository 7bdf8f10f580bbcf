/*
 * Chooses which task-deployment objects handle a unified plan by checking which of its
 * configuration sections are set. The primary backup handler follows a fixed precedence of
 * vSphere, Linux, Office 365, SharePoint, CIFS, then Windows D2D, and only the first non-null
 * section gets one. Conversion and assured recovery settings add handlers independently of that
 * chain. Preprocessors are instead chosen from the content flags of pending tasks.
 */
package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.plan;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.PolicyDeploymentBaseTask;
import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.ITaskPreprocessor;
import com.ca.mimenex.edge.app.base.webservice.contract.common.IBit;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.AssuredRecoveryTaskConfiguration;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.PlanTaskType;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

import java.util.ArrayList;
import java.util.List;

public class TaskDeploymentFactory 
{    
    /**
     * Handlers are built with no-arg constructors and read their section from the plan passed to
     * each call. A plan with vSphere, conversion and two assured recovery configs yields [VSphere,
     * VSB, AR, AR]; a plan with no sections set yields an empty list.
     */
    public static List<ITaskDeployment> create(UnifiedPolicy plan)
    {
        List<ITaskDeployment> deployments = new ArrayList<ITaskDeployment>();
        
        if(plan.getVSphereBackupConfiguration() != null)
        {
            deployments.add(new VSphereBackupTaskDeployment());
        }
        else if(plan.getLinuxBackupsetting() != null)
        {
            deployments.add(new LinuxBackupTaskDeployment());
        }
        else if(plan.getOffice365BackupConfiguration() != null)
        {
            deployments.add(new Office365BackupTaskDeployment());
        }
        else if(plan.getSharePointBackupConfiguration() != null)
        {
            deployments.add(new SharePointBackupTaskDeployment());
        }
        else if(plan.getCifsBackupConfiguration() != null)
        {
            deployments.add(new CIFSBackupTaskDeployment());
        }
        else if(plan.getBackupConfiguration() != null)
        {
            deployments.add(new D2DBackupTaskDeployment());
        }
        		
        // Checked outside the else-if chain, so a conversion handler can accompany any primary
        // backup handler.
        if(plan.getConversionConfiguration() != null)
        {
        	deployments.add(new VSBTaskDeployment());
        }
        
        // One assured recovery deployment per configuration, in list order; both null and empty
        // lists add nothing.
        if (plan.getAssuredRecoveryTaskSettings() != null && !plan.getAssuredRecoveryTaskSettings().isEmpty())
        {
            List<AssuredRecoveryTaskConfiguration> assuredRecoveryTaskSettings = plan.getAssuredRecoveryTaskSettings();
            for (AssuredRecoveryTaskConfiguration config : assuredRecoveryTaskSettings)
            {
                deployments.add(new AssuredRecoveryTestTaskDeployment(config));
            }
        }
        return deployments;
    }
    
    /**
     * Only assured recovery configurations get pre-save handlers; any other plan yields an empty
     * list.
     */
    public static List<ITaskPreSavePolicy> createPreSavePolicyHandler(UnifiedPolicy policy)
    {
        List<ITaskPreSavePolicy> handlers = new ArrayList<ITaskPreSavePolicy>();
        
        if ((policy.getAssuredRecoveryTaskSettings() != null && !policy.getAssuredRecoveryTaskSettings().isEmpty()))
        {
            List<AssuredRecoveryTaskConfiguration> assuredRecoveryTaskSettings = policy.getAssuredRecoveryTaskSettings();
            for (AssuredRecoveryTaskConfiguration config : assuredRecoveryTaskSettings)
            {
                handlers.add(new AssuredRecoveryTestTaskDeployment(config));
            }
        }
        
        return handlers;
    }
    
    /**
     * Same precedence as create, but falls back to DefaultTaskDeployment, so the list always has
     * at least one entry. Conversion settings get no post-save handler here.
     */
    public static List<ITaskPostSavePolicy> createPostSavePolicyHandler(UnifiedPolicy plan)
    {
        List<ITaskPostSavePolicy> handlers = new ArrayList<ITaskPostSavePolicy>();
        
        if(plan.getVSphereBackupConfiguration() != null)
        {
            handlers.add(new VSphereBackupTaskDeployment());
        }
        else if(plan.getLinuxBackupsetting() != null)
        {
            handlers.add(new LinuxBackupTaskDeployment());
        }
        else if(plan.getOffice365BackupConfiguration() != null)
        {
            handlers.add(new Office365BackupTaskDeployment());
        }
        else if(plan.getSharePointBackupConfiguration() != null)
        {
            handlers.add(new SharePointBackupTaskDeployment());
        }
        else if(plan.getCifsBackupConfiguration() != null)
        {
            handlers.add(new CIFSBackupTaskDeployment());
        }
        else if(plan.getBackupConfiguration() != null)
        {
            handlers.add(new D2DBackupTaskDeployment());
        }
		else
        {
        	handlers.add(new DefaultTaskDeployment());
        }
        if (plan.getAssuredRecoveryTaskSettings() != null && !plan.getAssuredRecoveryTaskSettings().isEmpty())
        {
            List<AssuredRecoveryTaskConfiguration> assuredRecoveryTaskSettings = plan.getAssuredRecoveryTaskSettings();
            for (AssuredRecoveryTaskConfiguration config : assuredRecoveryTaskSettings)
            {
                handlers.add(new AssuredRecoveryTestTaskDeployment(config));
            }
        }
        
        return handlers;
    }
    
    /**
     * Each handler is built with its own section as content; VSBTaskDeployment has no such
     * constructor, so its content is set through the setter instead.
     */
    public static List<ITaskContentHandler> createTaskContentHandler(UnifiedPolicy policy)
    {
        List<ITaskContentHandler> handlers = new ArrayList<ITaskContentHandler>();
        
        if(policy.getVSphereBackupConfiguration() != null)
        {
            VSphereBackupTaskDeployment task = new VSphereBackupTaskDeployment(policy.getVSphereBackupConfiguration());
            handlers.add(task);
        }
        else if(policy.getLinuxBackupsetting() != null)
        {
            LinuxBackupTaskDeployment task = new LinuxBackupTaskDeployment(policy.getLinuxBackupsetting());
            handlers.add(task);
        }
        else if(policy.getOffice365BackupConfiguration() != null)
        {
            Office365BackupTaskDeployment task = new Office365BackupTaskDeployment(policy.getOffice365BackupConfiguration());
            handlers.add(task);
        }
        else if(policy.getSharePointBackupConfiguration() != null)
        {
            SharePointBackupTaskDeployment task = new SharePointBackupTaskDeployment(policy.getSharePointBackupConfiguration());
            handlers.add(task);
        }
        else if(policy.getCifsBackupConfiguration() != null)
        {
            CIFSBackupTaskDeployment task = new CIFSBackupTaskDeployment(policy.getCifsBackupConfiguration());
            handlers.add(task);
        }
        else if(policy.getBackupConfiguration() != null)
        {
            D2DBackupTaskDeployment task = new D2DBackupTaskDeployment(policy.getBackupConfiguration());
            handlers.add(task);
        }
        if(policy.getConversionConfiguration() != null)
        {
        	VSBTaskDeployment task = new VSBTaskDeployment();
        	task.setTaskContent(policy.getConversionConfiguration());
        	handlers.add(task);
        }
        if (policy.getAssuredRecoveryTaskSettings() != null && !policy.getAssuredRecoveryTaskSettings().isEmpty())
        {
            List<AssuredRecoveryTaskConfiguration> assuredRecoveryTaskSettings = policy.getAssuredRecoveryTaskSettings();
            for (AssuredRecoveryTaskConfiguration config : assuredRecoveryTaskSettings)
            {
                AssuredRecoveryTestTaskDeployment task = new AssuredRecoveryTestTaskDeployment(config);
                // The configuration is passed to the constructor and also set explicitly as task
                // content.
                task.setTaskContent(config);
                handlers.add(task);
            }
        }
        return handlers;
    }
    
	/**
	 * Returns exactly one handler and never null; a plan with none of the six sections gets
	 * DefaultTaskDeployment.
	 */
	public static ITaskPostDeployment createPostDeploymentHandler(UnifiedPolicy plan)
	{
        if(plan.getVSphereBackupConfiguration() != null)
        {
            return new VSphereBackupTaskDeployment();
        }
        else if(plan.getLinuxBackupsetting() != null)
        {
            return new LinuxBackupTaskDeployment();
        }
        else if(plan.getOffice365BackupConfiguration() != null)
        {
            return new Office365BackupTaskDeployment();
        }
        else if(plan.getSharePointBackupConfiguration() != null)
        {
            return new SharePointBackupTaskDeployment();
        }
        else if(plan.getCifsBackupConfiguration() != null)
        {
            return new CIFSBackupTaskDeployment();
        }
        else if(plan.getBackupConfiguration() != null)
        {
            return new D2DBackupTaskDeployment();
        }
        else
        {
        	return new DefaultTaskDeployment();
        }
	}
	
    /**
     * Single-handler variant that returns null for a null plan or for a plan with no matching
     * section. Conversion is only a last fallback in the chain, and assured recovery is not
     * considered.
     */
    public static ITaskContentHandler createTaskHandler(UnifiedPolicy policy)
    {
        if(policy == null)
            return null;
        
        if(policy.getVSphereBackupConfiguration() != null)
        {
            return new VSphereBackupTaskDeployment(policy.getVSphereBackupConfiguration());
        }
        else if(policy.getLinuxBackupsetting() != null)
        {
            return new LinuxBackupTaskDeployment(policy.getLinuxBackupsetting());
        }
        else if(policy.getOffice365BackupConfiguration() != null)
        {
            return new Office365BackupTaskDeployment(policy.getOffice365BackupConfiguration());
        }
        else if(policy.getSharePointBackupConfiguration() != null)
        {
            return new SharePointBackupTaskDeployment(policy.getSharePointBackupConfiguration());
        }
        else if(policy.getCifsBackupConfiguration() != null)
        {
            return new CIFSBackupTaskDeployment(policy.getCifsBackupConfiguration());
        }
        else if(policy.getBackupConfiguration() != null)
        {
            return new D2DBackupTaskDeployment(policy.getBackupConfiguration());
        }
        else if(policy.getConversionConfiguration() != null)
        {
        	VSBTaskDeployment task = new VSBTaskDeployment();
        	task.setTaskContent(policy.getConversionConfiguration());
        	return task;
        }
        
        return null;
    }
	
	/**
	 * One preprocessor per plan task type found in any task's content flag, however many tasks
	 * share that type. The order is fixed: Linux, D2D, VM, Office 365, SharePoint, CIFS, assured
	 * recovery. The WindowsVMBackup flag maps to VSphereBackupTaskDeployment.
	 */
	public static List<ITaskPreprocessor> createTaskPreprocessors(List<PolicyDeploymentBaseTask> taskList)
	{
		List<ITaskPreprocessor> taskPreprocessors = new ArrayList<ITaskPreprocessor>();
		
		if(isDeploymentTasksContainsType(taskList, PlanTaskType.LinuxBackup))
		{
			taskPreprocessors.add(new LinuxBackupTaskDeployment());
		}
		
		if(isDeploymentTasksContainsType(taskList, PlanTaskType.WindowsD2DBackup))
		{
			taskPreprocessors.add(new D2DBackupTaskDeployment());
		}
		
		if(isDeploymentTasksContainsType(taskList, PlanTaskType.WindowsVMBackup))
		{
			taskPreprocessors.add(new VSphereBackupTaskDeployment());
		}
		
		if(isDeploymentTasksContainsType(taskList, PlanTaskType.Office365Backup))
		{
			taskPreprocessors.add(new Office365BackupTaskDeployment());
		}
		
		if(isDeploymentTasksContainsType(taskList, PlanTaskType.SharePointBackup))
		{
			taskPreprocessors.add(new SharePointBackupTaskDeployment());
		}
		
		if(isDeploymentTasksContainsType(taskList, PlanTaskType.CIFS))
		{
			taskPreprocessors.add(new CIFSBackupTaskDeployment());
		}

		if (isDeploymentTasksContainsType(taskList, PlanTaskType.AssuredRecovery))
		{
		    taskPreprocessors.add(new AssuredRecoveryTestTaskDeployment());
		}
		
		return taskPreprocessors;
	}
	
	/**
	 * Stops at the first task whose content flag passes Utils.hasBit for the type; an empty list
	 * returns false.
	 */
	private static boolean isDeploymentTasksContainsType(List<PolicyDeploymentBaseTask> taskList, PlanTaskType type)
	{
		for(PolicyDeploymentBaseTask task : taskList)
		{
			if(Utils.hasBit(task.getContentFlag(), type))
				return true;
		}
		
		return false;
	}
}
