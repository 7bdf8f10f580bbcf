/*
 * Resolves licenses for CIFS share nodes by first tying the share to the machine that serves it.
 * checkLicense builds a second MachineInfo from the node's stored UNC host name via
 * getMachineInfoForCIFS. It then checks whether that serving machine already holds a Windows or
 * Linux agent license, and if so zeroes the share's socket counts before deferring to the base
 * resolver. An AR/IVM request can end the check early when the share already holds a compatible
 * license. The overrides getClientType, findCommonLicense and findBestLicense give the base class
 * this resolver's client type and its candidate license lists.
 */
package com.ca.mimenex.edge.app.base.webservice.license.resolver;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.LicenseStatus;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeDetail;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseLocalWrapper;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseModuleWrapper;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;

public class CIFSAgentResolver extends BaseResolver
{
    public CIFSAgentResolver(ILicenseModuleWrapper wrapper,
        ILicenseLocalWrapper localWrapper) {
        super(wrapper, localWrapper);
    }

    /**
     * Client type under which CIFS share licenses are stored and looked up; the AR/IVM lookup and
     * its result use it through getClientType.
     */
    private static final LicenseDef.UDP_CLIENT_TYPE CLIENT_TYPE = LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_CIFS;

    /**
     * Connection-info DAO, used only by getMachineInfoForCIFS to turn the share node's host UUID
     * into a host id.
     */
    private IEdgeConnectInfoDao connectInfoDao = DaoFactory.getDao(IEdgeConnectInfoDao.class);

    @Override
    protected LicenseDef.UDP_CLIENT_TYPE getClientType() {
        return CIFSAgentResolver.CLIENT_TYPE;
    }

    @Override
    public LicenseCheckResult checkLicense(MachineInfo machine, long required_feature)
    {
        logger.info("[CIFSAgentResolver]checkLicense(): start! machine is " + (machine == null ? "null" : machine.toString()) + "\n required feature is "
            + required_feature);
        // Start from one socket; both counts are reset to zero further down if the serving machine
        // is already covered by an agent license, so the final base check then requests no
        // sockets.
        machine.setSocketCount(1);
        machine.setServerSocketCount(1);
        // winMachine describes the serving machine; when the lookup fails or the stored name is
        // not a UNC path, its host and server names stay unset, and the later agent-license
        // lookups are made with that unset host name.
        MachineInfo winMachine = getMachineInfoForCIFS(machine);
        // fall back to the CIFS server path when no host name is set
        if (machine.getHostName() == null) {
            // The value copied is the full UNC path, for example \\filer\share, not the bare host
            // parsed from it, and it stays null when no UNC path was found.
            machine.setHostName(winMachine.getServerName());
        }
        // AR or IVM feature requested
        if(hasFeature(required_feature, 262144L)
            || hasFeature(required_feature, 8192L)) {
            logger.info("[CIFSAgentResolver]checkLicense(): AR/IVM server license check. Trying to find existing license for the server: "+machine.getHostName());
            //Check whether if this server is licensed for any of replica or VSB for same server
            BundledLicense hlic = localWrapper.findLicense(
                machine.getHostName(),
                    getClientType(), new int[1]);
            // Trial and ALP licenses do not count as an existing license here, so such a node
            // falls through to the CIFS server path below.
            if(hlic != null && hlic != BundledLicense.UDPLIC_TRIAL_LICENSE && hlic != BundledLicense.UDPLIC_ALP)
            {
                logger.info("[CIFSAgentResolver]checkLicense(): AR/IVM  license check found existing license for the server: "+hlic.getDisplayName());
                if(this.checkLicenseCompatible(hlic.getFeature(),
                    required_feature)) {
                        // A stored usage of zero or less is raised to 1, so the availability check
                        // always tests at least this node's own use.
                        int used = localWrapper.getUsed(hlic.getCode());
                        if(used <= 0)
                            used = 1;
                        LicenseStatus r = this.checkLicenseUseInternal(
                            hlic.getCode(), used);
                    if(isLicenseAvailable(r))
                    {
                            logger.info("[CIFSAgentResolver]checkLicense(): AR/IVM  license " + hlic.getDisplayName() + " compatible with requirement: "
                                + required_feature);
                            return new LicenseCheckResult(hlic, getExpiredState(r),
                                machine.getHostName(), getClientType(), 0,
                                machine.getSocketCount());
                    }else
                    {
                        logger.info("[CIFSAgentResolver]checkLicense(): AR/IVM  license " + hlic.getDisplayName() + " expiry state: " + r.getValue()
                            + " returning check license null");
                        // An existing compatible license that is not available ends the whole
                        // check with null; the CIFS server path is not tried.
                        return null;
                    }
                }else
                {
                    logger.info("[CIFSAgentResolver]checkLicense(): AR/IVM  license " + hlic.getDisplayName() + "not compatible with requirement: "
                        + required_feature);
                }
            }
            else
            {
                logger.info("[CIFSAgentResolver]checkLicense(): Cannot find the AR/IVM server in the licensed nodes " + machine.getHostName());
            }
        }
        logger.info("[CIFSAgentResolver]checkLicense(): CIFS server license check. Trying to find existing license for the server: "+machine.getHostName());
        // The serving machine is looked up under its parsed host name as a Windows agent first,
        // then as a Linux agent; a trial or ALP hit counts as not found in both lookups.
        BundledLicense hlic = localWrapper.findLicense(
            winMachine.getHostName(),
                LicenseDef.UDP_CLIENT_TYPE.UDP_WINDOWS_AGENT, new int[1]);
        if(hlic == null || hlic == BundledLicense.UDPLIC_TRIAL_LICENSE || hlic == BundledLicense.UDPLIC_ALP)
        {
            logger.info("[CIFSAgentResolver]checkLicense(): Cannot find the CIFS server host in the licensed windows nodes " + winMachine.getHostName());
            hlic = localWrapper.findLicense(
                winMachine.getHostName(),
                    LicenseDef.UDP_CLIENT_TYPE.UDP_LINUX_AGENT, new int[1]);
            if(hlic == null || hlic == BundledLicense.UDPLIC_TRIAL_LICENSE || hlic == BundledLicense.UDPLIC_ALP)
            {
                logger.info("[CIFSAgentResolver]checkLicense(): Cannot find the CIFS server host in the licensed linux nodes " + winMachine.getHostName());
                // As a last resort the base check runs for the serving machine itself, which may
                // assign it a license; the license in that result then decides the socket counts
                // below.
                LicenseCheckResult liRes = super.checkLicense(winMachine, required_feature);
                if(liRes != null)
                    hlic = liRes.getLicense();
            }
        } // if found on either Windows or Linux list caller should be requesting 0 socket
        // MC and appliance licenses do not cover the share, so only other licenses held by the
        // serving machine drop the share's socket counts to zero.
        if(hlic != null && !isMCLicense(hlic) && !isApplianceLicense(hlic))
        {
            logger.info("[CIFSAgentResolver]checkLicense(): Found the CIFS server in the licensed windows/linux nodes " + winMachine.getHostName());
            machine.setSocketCount(0);
            machine.setServerSocketCount(0);
        }
        // This base check runs for the share machine whether or not the earlier steps found a
        // license, and its result is what the caller gets.
        LicenseCheckResult result = super.checkLicense(machine, required_feature);
        logger.info("[CIFSAgentResolver]checkLicense(): end!");
        return result;
    }

    @Override
    protected LicenseCheckResult findCommonLicense(MachineInfo machine, long required_feature ) {
        logger.info("[CIFSAgentResolver]findCommonLicense(): start! machine is " + (machine == null ? "null" : machine.toString()) + "\n required_feature is "
            + required_feature);

        // Unless feature bit 1 is requested, virtual machine licenses are tried before the server
        // and socket licenses, and a non-null result from them is returned at once.
        if (!hasFeature(required_feature, 1L)) {
            // try virtual machine licenses first
            BundledLicense[] needCheck = new BundledLicense[] {
                 BundledLicense.UDPLIC_Virtual_Machine,
                BundledLicense.UDPLIC_ADVANCED_Virtual_Machine,
                BundledLicense.UDPLIC_PREMIMUM_Virtual_Machine_PLUS

            };
            LicenseCheckResult t = checkLicenseList(needCheck, machine, required_feature);
            if(t != null)
            {
                logger.info("[CIFSAgentResolver]findCommonLicense(): end1. return value is " + t.toString());
                return t;
            }
        }

        // Server, per-socket and basic licenses are passed to checkLicenseList in this order;
        // whatever it yields, including null, is returned.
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
            BundledLicense.UDPLIC_BASIC
        };
        LicenseCheckResult t = checkLicenseList(needCheck, machine, required_feature);
        logger.info("[CIFSAgentResolver]findCommonLicense(): end2. return value is " + (t == null ? "null" : t.toString()));
        return t;
    }

    @Override
    public BundledLicense findBestLicense(MachineInfo machine, long required_feature) {

        // Feature bit 2 selects the standard workstation license outright, without any
        // compatibility check.
        if (hasFeature(required_feature, 2L)){
            BundledLicense lic = BundledLicense.UDPLIC_STANDARD_WORKSTATION;
            doLogBestLicense(machine, required_feature, lic);
            return lic;
        }
        BundledLicense[] lics = new BundledLicense[] {
            BundledLicense.UDPLIC_STANDARD_Per_SOCKET,
            BundledLicense.UDPLIC_ADVANCED_Per_SOCKET,
            BundledLicense.UDPLIC_PREMIUM_Per_SOCKET,
            BundledLicense.UDPLIC_PREMIUM_Per_SOCKET_PLUS, };
        for (BundledLicense lic : lics) {
            if (this.checkLicenseCompatible(lic.getFeature(), required_feature)) {
                doLogBestLicense(machine, required_feature, lic);
                return lic;
            }
        }
        // When no per-socket license is compatible, the standard per-socket license is still
        // returned, so this method never returns null.
        BundledLicense lic = BundledLicense.UDPLIC_STANDARD_Per_SOCKET;
        doLogBestLicense(machine, required_feature, lic);
        return lic;
    }

    private MachineInfo getMachineInfoForCIFS(MachineInfo cifsmachine)
    {
        // Fresh MachineInfo that is returned even on failure, carrying only the names set before
        // the failure.
        MachineInfo machine = new MachineInfo();
        try {
        logger.info("[CIFSAgentResolver]getMachineInfoForCIFS for hostName "+cifsmachine.getHostName()+" hostUUID "+cifsmachine.getHostUuid());
        int[] hostId = new int[1];
        // Only hostId[0] is read back from this call; the other output arrays are discarded.
        this.connectInfoDao.as_edge_GetConnInfoByUUID(cifsmachine.getHostUuid(), hostId, new String[1], new int[1], new int[1]);
        logger.info("[CIFSAgentResolver]getMachineInfoForCIFS(): HostID for hostName "+cifsmachine.getHostName()+" is "+hostId[0]);
        NodeDetail nodeDetail = new NodeServiceImpl().getNodeDetailInformation(hostId[0]);
        if(nodeDetail != null) {
            String path = nodeDetail.getHostname();
            logger.info("HostName path "+path);
            // UNC path: \\host\share
            if(path != null && path.startsWith("\\\\"))
            {
                machine.setServerName(path);
                // The regex matches one backslash, so \\filer\share splits into "", "", "filer",
                // "share" and index 2 is the host; a path with nothing after the leading
                // backslashes yields too few tokens and throws, which the catch below logs.
                String[] tokens = path.split("\\\\");
                String hostName = tokens[2];
                logger.info("getMachineInfoForCIFSUpdateMachineInfoForCIFS hostName from " + cifsmachine.getServerName() + " to " + hostName
                    + " where hostUUID " +cifsmachine.getHostUuid() +"");
                machine.setHostName(hostName);
            }
        }
        }catch(Exception e)
        {
            // Any exception here is logged and not rethrown, and the partly filled machine is
            // returned to checkLicense.
            logger.error("Exception in updateMachineInfoForCIFS for hostName " + machine.getHostName() + " hostUUID " + machine.getHostUuid()+e);
        }
        return machine;
    }
}
