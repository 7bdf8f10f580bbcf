// Stand-in for the agents' contract with the console (EdgeWebService4AgentImpl at /services/EdgeWebService4AgentImpl):
// what Windows agents, recovery point servers and vSphere proxies call. Every operation but the two logins
// (@NonSecured) needs the session they open.
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.jobscript.failover.IPSetting;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://toedge.webservice.arcflash.ca.com/")
public interface IEdgeCM4D2D extends IEdgeD2DService, IEdgeD2DJobService, IEdgeNotify, ID2DChangeProtocolNotify,
        IEdgeLicense, IEdgeVSphereService {

    List<IPSetting> getIPSettingFromVCM(@WebParam(name = "swdUuuid") String swdUuuid) throws EdgeServiceFault;
}
