package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.action.ActionTaskManager;
import com.ca.mimenex.edge.app.base.webservice.contract.action.ActionTaskParameter;
import com.ca.mimenex.edge.app.base.webservice.contract.action.TaskEntityInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeRegistrationInfo;
import com.ca.mimenex.edge.app.base.webservice.node.ImportNodeFromFileJob;
import com.ca.mimenex.edge.app.base.webservice.policymanagement.PolicyManagementServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * The console's own web service: the operations of the console UI.
 */
@WebService
public class EdgeWebServiceImpl {

    public static final String DBConfigFilePath = CommonUtil.BaseEdgeInstallPath + "Configuration" + File.separator
                                                  + "DBConfiguration.properties";

    /**
     * Pauses (nodeBackupJobEnable false) or resumes the backups of the nodes on
     * the agents that back them up, one call per plan and proxy; returns the ids
     * of the nodes done (the activity log says why the others failed).
     */
    @WebMethod
    public List<Integer> submitPauseResumeNodeJob(@WebParam(name = "nodeIds") List<Integer> nodeIds,
                                                  @WebParam(name = "nodeBackupJobEnable") boolean nodeBackupJobEnable)
            throws EdgeServiceFault {
        ActionTaskParameter<TaskEntityInfo> parameter = new ActionTaskParameter<TaskEntityInfo>();
        parameter.setEntityIds(PolicyManagementServiceImpl.getInstance().getPauseResumeEntities(nodeIds,
                nodeBackupJobEnable));
        List<Integer> done = new ArrayList<Integer>();
        try {
            for (TaskEntityInfo entity : ActionTaskManager.pauseOrResumeNodes(parameter).getSucceedEntities()) {
                done.add(entity.getHostId());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "Interrupted");
        }
        return done;
    }

    /**
     * Adds the nodes of a node list (as read from a file), in parallel: each
     * node's agent must accept its account, then the node and its connect info
     * are stored. Returns the host id of each node in order, 0 for a node that
     * failed (the activity log says why).
     */
    @WebMethod
    public List<Integer> importNodesFromFile(@WebParam(name = "nodes") List<NodeRegistrationInfo> nodes) {
        new ImportNodeFromFileJob().setNodes(nodes).run();
        List<Integer> ids = new ArrayList<Integer>();
        for (NodeRegistrationInfo node : nodes) {
            ids.add(node.getId());
        }
        return ids;
    }
}
