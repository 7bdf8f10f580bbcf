// Stand-in for the agents' contract with the console: the licence checks they ask for.
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService(targetNamespace = "http://toedge.webservice.arcflash.ca.com/")
public interface IEdgeLicense {

    LicenseCheckResult checkLicense(@WebParam(name = "clientType") LicenseDef.UDP_CLIENT_TYPE clientType,
            @WebParam(name = "machine") MachineInfo machine, @WebParam(name = "booleanFunction") long booleanFunction)
            throws EdgeServiceFault;

    LicenseCheckResult checkLicenseNCE(@WebParam(name = "machine") MachineInfo machine,
            @WebParam(name = "isVM") boolean isVM) throws EdgeServiceFault;

    LicenseCheckResultV2 checkLicenseAll(@WebParam(name = "type") LicenseDef.UDP_CLIENT_TYPE type,
            @WebParam(name = "machine") MachineInfo machine, @WebParam(name = "vmList") List<String> vmList,
            @WebParam(name = "booleanFunction") long booleanFunction) throws EdgeServiceFault;

    BundledLicense findNeededLicense(@WebParam(name = "clientType") LicenseDef.UDP_CLIENT_TYPE clientType,
            @WebParam(name = "machine") MachineInfo machine);

    LicenseCheckResultV2 checkLicenseV2(@WebParam(name = "type") LicenseDef.UDP_CLIENT_TYPE type,
            @WebParam(name = "machine") MachineInfo machine, @WebParam(name = "booleanFunction") long booleanFunction)
            throws EdgeServiceFault;
}
