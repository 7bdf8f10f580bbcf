package com.ca.mimenex.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.license.LicensedNodeInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.license.LicensedVmInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.license.bundled.LicenseInformation;

import java.util.List;

/**
 * The console's licences: each licence with its total, use and need, the
 * nodes it is assigned to, and the VMs counted under a licensed hypervisor.
 */
public interface ILicenseService {

    /**
     * Each licence with its installed total, the count in use and the count machines still need.
     */
    List<LicenseInformation> getLicenses() throws EdgeServiceFault;

    /**
     * The nodes holding the licence, with the count each uses.
     */
    List<LicensedNodeInfo> getLicensedNodeList(BundledLicense license) throws EdgeServiceFault;

    /**
     * The VMs counted under the hypervisor's licence, by node id.
     */
    List<LicensedVmInfo> getVmListByHypervisor(String hypervisor) throws EdgeServiceFault;
}
