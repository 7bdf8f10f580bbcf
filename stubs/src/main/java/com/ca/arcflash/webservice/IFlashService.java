// Stand-in for the Windows agent's web service interface (FlashServiceImpl), with the operations the console calls.
package com.ca.arcflash.webservice;

import com.ca.arcflash.webservice.data.ActionResultMessage;
import com.ca.arcflash.webservice.data.node.ArcNodeInfo;
import com.ca.arcflash.webservice.data.node.ArcNodeStatus;
import com.ca.arcflash.webservice.edge.data.policy.PolicyDeploymentError;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.arcflash.ca.com/")
public interface IFlashService {
    int validateUser(@WebParam(name = "username") String username, @WebParam(name = "password") String password,
            @WebParam(name = "domain") String domain);

    List<PolicyDeploymentError> deployPolicy(@WebParam(name = "policyUuid") String policyUuid,
            @WebParam(name = "policyName") String policyName, @WebParam(name = "taskType") int taskType,
            @WebParam(name = "policyXml") String policyXml, @WebParam(name = "nodeUuids") List<String> nodeUuids);

    List<PolicyDeploymentError> removePolicy(@WebParam(name = "policyUuid") String policyUuid,
            @WebParam(name = "taskType") int taskType, @WebParam(name = "nodeUuids") List<String> nodeUuids);

    List<ActionResultMessage> setNodesStatus(@WebParam(name = "nodes") List<ArcNodeInfo> nodes,
            @WebParam(name = "planGlobalUuid") String planGlobalUuid, @WebParam(name = "status") ArcNodeStatus status);
}
