// Stand-in for the agents' contract with the console: what a vSphere / Hyper-V backup proxy asks about its VMs.
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.webservice.data.ApplicationStatus;
import com.ca.arcflash.webservice.data.vsphere.VirtualCenter;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://toedge.webservice.arcflash.ca.com/")
public interface IEdgeVSphereService {

    void setVMApplicationStatus(@WebParam(name = "vmInstanceUuid") String vmInstanceUuid,
            @WebParam(name = "appStatus") ApplicationStatus appStatus) throws EdgeServiceFault;

    List<String> getManagedVMbyProxy(@WebParam(name = "proxyServerUuid") String proxyServerUuid)
            throws EdgeServiceFault;

    void verifyVMsByInstanceUUID(@WebParam(name = "targetInstanceUUIDs") List<String> targetInstanceUUIDs)
            throws EdgeServiceFault;

    List<VirtualCenter> getHypervisors(@WebParam(name = "nodeId") String nodeId,
            @WebParam(name = "hypervisorType") int hypervisorType) throws EdgeServiceFault;
}
