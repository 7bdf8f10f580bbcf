/*
 * Supplies BaseResolver with the client kind fixed at construction and the physical-machine
 * licence lists. findCommonLicense is the last step of BaseResolver.findLicense, after the managed
 * capacity licences. findBestLicense is what checkLicenseAll records as required when no licence
 * could be assigned. Both check feature 2 first, so findCommonLicense never offers a workstation a
 * server or per-socket licence.
 */
package com.ca.mimenex.edge.app.base.webservice.license.resolver;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseLocalWrapper;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseModuleWrapper;

/**
 * The licence of a physical machine that its own agent backs up: a Windows
 * agent (UDP_WINDOWS_AGENT) or a Linux agent (UDP_LINUX_AGENT). A workstation
 * (feature 2) takes a workstation licence, a server a server or per-socket one.
 */
public class PhysicalMachineResolver extends BaseResolver {

    /**
     * Returned by getClientType, so every assignment, lookup and removal BaseResolver makes
     * through localWrapper is recorded under this kind.
     */
    private final LicenseDef.UDP_CLIENT_TYPE clientType;

    public PhysicalMachineResolver(ILicenseModuleWrapper wrapper, ILicenseLocalWrapper localWrapper,
            LicenseDef.UDP_CLIENT_TYPE clientType) {
        super(wrapper, localWrapper);
        this.clientType = clientType;
    }

    @Override
    protected LicenseDef.UDP_CLIENT_TYPE getClientType() {
        return clientType;
    }

    @Override
    protected LicenseCheckResult findCommonLicense(MachineInfo machine, long required_feature) {
        if (hasFeature(required_feature, 2L)) {
            return checkLicenseList(new BundledLicense[] { BundledLicense.UDPLIC_STANDARD_WORKSTATION }, machine,
                    required_feature);
        }
        // checkLicenseList assigns the first of these that covers the features and is usable.
        // Standard server and per-socket licences are therefore used before advanced and premium
        // ones, and the basic licence is used only when none of those can be. Per-socket entries
        // cost the machine's socket count (getNeedCount); the others cost 1.
        BundledLicense[] needCheck = new BundledLicense[] {
            BundledLicense.UDPLIC_STANDARD_SERVER,
            BundledLicense.UDPLIC_STANDARD_Per_SOCKET,
            BundledLicense.UDPLIC_STANDARD_Per_SOCKET_Essentials,
            BundledLicense.UDPLIC_ADVANCED_SERVER,
            BundledLicense.UDPLIC_PREMIUM_SERVER,
            BundledLicense.UDPLIC_PREMIUM_SERVER_PLUS,
            BundledLicense.UDPLIC_ADVANCED_Per_SOCKET,
            BundledLicense.UDPLIC_ADVANCED_Per_SOCKET_Essentials,
            BundledLicense.UDPLIC_PREMIUM_Per_SOCKET,
            BundledLicense.UDPLIC_PREMIUM_Per_SOCKET_Essentials,
            BundledLicense.UDPLIC_PREMIUM_Per_SOCKET_PLUS,
            BundledLicense.UDPLIC_PREMIUM_Per_SOCKET_Essentials_PLUS,
            BundledLicense.UDPLIC_BASIC };
        return checkLicenseList(needCheck, machine, required_feature);
    }

    @Override
    public BundledLicense findBestLicense(MachineInfo machine, long required_feature) {
        // Kept for a server when none of the per-socket licences in the loop covers the required
        // features.
        BundledLicense best = BundledLicense.UDPLIC_STANDARD_Per_SOCKET;
        if (hasFeature(required_feature, 2L)) {
            best = BundledLicense.UDPLIC_STANDARD_WORKSTATION;
        } else {
            // The lowest tier whose features cover all the required ones is chosen. For example,
            // if standard lacks a required feature and advanced has it, advanced per-socket is
            // recorded as needed, with the socket count as the need.
            for (BundledLicense lic : new BundledLicense[] { BundledLicense.UDPLIC_STANDARD_Per_SOCKET,
                    BundledLicense.UDPLIC_ADVANCED_Per_SOCKET, BundledLicense.UDPLIC_PREMIUM_Per_SOCKET,
                    BundledLicense.UDPLIC_PREMIUM_Per_SOCKET_PLUS }) {
                if (checkLicenseCompatible(lic.getFeature(), required_feature)) {
                    best = lic;
                    break;
                }
            }
        }
        doLogBestLicense(machine, required_feature, best);
        return best;
    }
}
