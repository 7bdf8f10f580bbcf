/*
 * Resolves licenses for virtual machine nodes. checkLicense first reuses an existing compatible
 * AR/IVM license when that feature is requested. Otherwise it prefers an available HBBU license
 * for the host, deleting any VM-type license stored for that host, and failing that defers to the
 * base resolver. The overrides getClientType, findCommonLicense and findBestLicense supply the VM
 * client type and the candidate lists, in which VM licenses come ahead of server and per-socket
 * ones.
 */
package com.ca.mimenex.edge.app.base.webservice.license.resolver;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.LicenseStatus;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseLocalWrapper;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseModuleWrapper;

public class VirtualMachineResolver extends BaseResolver {
    public VirtualMachineResolver(ILicenseModuleWrapper wrapper, ILicenseLocalWrapper localWrapper) {
        super(wrapper, localWrapper);
    }

    /**
     * Client type under which VM licenses are stored; the AR/IVM lookup and its result use it
     * through getClientType.
     */
    private static final LicenseDef.UDP_CLIENT_TYPE CLIENT_TYPE = LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_VM;

    @Override
    protected LicenseDef.UDP_CLIENT_TYPE getClientType() {
        return VirtualMachineResolver.CLIENT_TYPE;
    }

    @Override
    public LicenseCheckResult checkLicense(MachineInfo machine, long required_feature) {
        logger.info("[VirtualMachineResolver]checkLicense():start. machine is " + (machine == null ? "null" : machine.toString()) + "\n required_feature is "
            + required_feature);
        // AR or IVM feature requested
        if(hasFeature(required_feature, 262144L)
            || hasFeature(required_feature, 8192L)) {
            logger.info("[VirtualMachineResolver]checkLicense(): AR/IVM server license check. Trying to find existing license for the server: "+machine.getHostName());
            //Check whether if this server is licensed for any of replica or VSB for same server
            BundledLicense hlic = localWrapper.findLicense(
                machine.getHostName(),
                    getClientType(), new int[1]);
            // Trial and ALP hits are ignored here, so such a node continues to the HBBU and base
            // checks.
            if(hlic != null && hlic != BundledLicense.UDPLIC_TRIAL_LICENSE && hlic != BundledLicense.UDPLIC_ALP)
            {
                logger.info("[VirtualMachineResolver]checkLicense(): AR/IVM  license check found existing license for the server: "+hlic.getDisplayName());
                if(this.checkLicenseCompatible(hlic.getFeature(),
                    required_feature)) {
                        // A stored usage of zero or less is raised to 1, so availability is tested
                        // for at least this node's own use.
                        int used = localWrapper.getUsed(hlic.getCode());
                        if(used <= 0)
                            used = 1;
                        LicenseStatus r = this.checkLicenseUseInternal(
                            hlic.getCode(), used);
                    if(isLicenseAvailable(r))
                    {
                            logger.info("[VirtualMachineResolver]checkLicense():"
                                + "AR/IVM  license "
                                + hlic.getDisplayName() + " compatible with requirement: "
                                + required_feature);
                            return new LicenseCheckResult(hlic, getExpiredState(r),
                                machine.getHostName(), getClientType(), 0,
                                machine.getSocketCount());
                    }else
                    {
                        logger.info("[VirtualMachineResolver]checkLicense(): AR/IVM  license " + hlic.getDisplayName() + " expiry state: " + r.getValue()
                            + " returning check license null");
                        // An unavailable existing license returns null at once; neither the HBBU
                        // nor the base check runs.
                        return null;
                    }
                }else {
                    logger.info("[VirtualMachineResolver]checkLicense(): AR/IVM  license " + hlic.getDisplayName() + "not compatible with requirement: "
                        + required_feature);
                }
            }else
            {
                logger.info("[VirtualMachineResolver]checkLicense():Cannot find the AR/IVM server in the licensed nodes "
                    + machine.getHostName());
            }
        }
    
        // Unlike the AR/IVM lookup above, the HBBU lookup has no trial or ALP filter.
        BundledLicense hlic = localWrapper.findLicense(
            machine.getHostName(),
                LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_HBBU, new int[1]);
        if (hlic != null) {
            // a usable hypervisor license replaces the old vm license
            logger.info("[VirtualMachineResolver]checkLicense(): hyperv find license " + hlic.getCode());
            // Availability is tested for a single unit of use.
            LicenseStatus v = this.checkLicenseUseInternal(
                hlic.getCode(), 1);
            boolean r = this.isLicenseAvailable(v);
            if (r) {
                BundledLicense wlic = localWrapper.findLicense(
                    machine.getHostName(),
                        LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_VM, new int[1]);
                // The VM-type entry is deleted only when one exists and only after the HBBU
                // license proved available, so a failed HBBU check leaves it in place.
                if (wlic != null) {
                    logger.info("[VirtualMachineResolver]checkLicense(): hyperv remove old license " + wlic.getCode());
                    localWrapper.deleteLicenseByNode(
                        machine.getHostName(), LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_VM);
                }
                // all hyperv tracks one socket.
                return new LicenseCheckResult(hlic, this.getExpiredState(v),
                    machine.getHostName(), LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_HBBU, 1,
                    machine.getSocketCount());
            }
            logger.info("[VirtualMachineResolver]checkLicense(): hyperv find license but not available " + v + ", socket "
                + machine.getSocketCount());
        }

        // Reached when no HBBU license exists for the host or the one found is not available.
        LicenseCheckResult result = super.checkLicense(machine, required_feature);
        logger.info("[VirtualMachineResolver]checkLicense(): LicenseCheckResult result is " + (result==null?"null":result));
        return result;
    }

    @Override
    protected LicenseCheckResult findCommonLicense(MachineInfo machine, long required_feature) {
        // VM licenses come first, then server licenses; unlike the CIFS resolver, no feature bit
        // skips the VM entries and no per-socket license is offered.
        BundledLicense[] needCheck = new BundledLicense[] {
            BundledLicense.UDPLIC_Virtual_Machine,
            BundledLicense.UDPLIC_ADVANCED_Virtual_Machine,
            BundledLicense.UDPLIC_PREMIMUM_Virtual_Machine_PLUS,
            BundledLicense.UDPLIC_STANDARD_SERVER,
            BundledLicense.UDPLIC_ADVANCED_SERVER,
            BundledLicense.UDPLIC_PREMIUM_SERVER,
            BundledLicense.UDPLIC_PREMIUM_SERVER_PLUS, };
        LicenseCheckResult t = checkLicenseList(needCheck,
             machine, required_feature);
        return t;

    }

    @Override
    public BundledLicense findBestLicense(MachineInfo machine,
        long required_feature) {
        BundledLicense[] lics = new BundledLicense[] {
            BundledLicense.UDPLIC_Virtual_Machine,
            BundledLicense.UDPLIC_ADVANCED_Virtual_Machine,
            BundledLicense.UDPLIC_PREMIMUM_Virtual_Machine_PLUS, };
        // The first VM license whose features cover the request is returned.
        for (BundledLicense lic : lics) {
            if (this.checkLicenseCompatible(
                lic.getFeature(), required_feature)) {
                doLogBestLicense(machine, required_feature, lic);
                return lic;
            }        
        }
        // With no compatible VM license, the standard per-socket license is returned, so this
        // method never returns null.
        BundledLicense lic = BundledLicense.UDPLIC_STANDARD_Per_SOCKET;
        doLogBestLicense(machine, required_feature, lic);
        return lic;

    }

}
