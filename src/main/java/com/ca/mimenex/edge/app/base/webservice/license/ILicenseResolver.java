/*
 * Contract for picking licenses for a machine against a required feature mask: a plain check, the
 * single best bundled license, and a V2 check that also takes a list of host names.
 */
package com.ca.mimenex.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.MachineInfo;

import java.util.List;

public interface ILicenseResolver
{
    LicenseCheckResult checkLicense(MachineInfo info, long needfeatures);
    
    BundledLicense findBestLicense(MachineInfo info, long needfeatures);
    
    LicenseCheckResultV2 checkLicenseAll(MachineInfo info, List<String> hostnameList, long needfeatures);
}
