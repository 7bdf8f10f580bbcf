package com.ca.mimenex.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcflash.webservice.toedge.IEdgeLicense;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * The agents' licence checks, handed to the console's licence service: a
 * machine that gets no licence has the licence it needs recorded, and the
 * answer holds no licence (refused).
 */
public class LicenseServiceImplWrapper implements IEdgeLicense {

    private static Logger logger = Logger.getLogger(LicenseServiceImplWrapper.class);

    /** The features a machine needs at least: backup (4), of a virtual (8) or physical (1) machine. */
    private static final long FEATURE_BACKUP = 4L;
    /**
     * The masks are ORed: a VM is checked with 4|8 = 12 and a physical machine with 4|1 = 5.
     */
    private static final long FEATURE_VIRTUAL_MACHINE = 8L;
    private static final long FEATURE_PHYSICAL_MACHINE = 1L;

    private LicenseServiceImpl licenseService = new LicenseServiceImpl();

    @Override
    public LicenseCheckResult checkLicense(LicenseDef.UDP_CLIENT_TYPE clientType, MachineInfo machine,
            long booleanFunction) throws EdgeServiceFault {
        // The V2 result is returned where the older result type is expected.
        return licenseService.checkLicense(clientType, machine, booleanFunction);
    }

    /** The check of a machine without further features: a VM's, or a physical machine's (a Windows agent). */
    @Override
    public LicenseCheckResult checkLicenseNCE(MachineInfo machine, boolean isVM) throws EdgeServiceFault {
        return isVM ? licenseService.checkLicense(LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_VM, machine,
                FEATURE_BACKUP | FEATURE_VIRTUAL_MACHINE)
                : licenseService.checkLicense(LicenseDef.UDP_CLIENT_TYPE.UDP_WINDOWS_AGENT, machine,
                        FEATURE_BACKUP | FEATURE_PHYSICAL_MACHINE);
    }

    @Override
    public LicenseCheckResultV2 checkLicenseAll(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine,
            List<String> vmList, long booleanFunction) throws EdgeServiceFault {
        // vmList holds the names checked under the machine, one licence record each.
        return licenseService.checkLicenseAll(type, machine, vmList, booleanFunction);
    }

    /** The licence the machine should be given for backup; null when the client kind has no licence check. */
    @Override
    public BundledLicense findNeededLicense(LicenseDef.UDP_CLIENT_TYPE clientType, MachineInfo machine) {
        try {
            return licenseService.findNeededLicense(clientType, machine, FEATURE_BACKUP);
        } catch (EdgeServiceFault e) {
            // The fault is logged and turned into null, so callers get no exception here.
            logger.error("findNeededLicense(): " + e.getMessage());
            return null;
        }
    }

    @Override
    public LicenseCheckResultV2 checkLicenseV2(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine,
            long booleanFunction) throws EdgeServiceFault {
        // The same check as checkLicense, returned as the V2 type.
        return licenseService.checkLicense(type, machine, booleanFunction);
    }
}
