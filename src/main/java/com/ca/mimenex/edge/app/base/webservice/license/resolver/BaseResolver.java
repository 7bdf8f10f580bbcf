package com.ca.mimenex.edge.app.base.webservice.license.resolver;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult.LicenseExpiredState;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.LicenseStatus;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.webservice.contract.license.bundled.LicenseInformation;
import com.ca.mimenex.edge.app.base.webservice.license.EdgeLicenseUtil;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseLocalWrapper;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseModuleWrapper;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseResolver;
import com.ca.mimenex.edge.app.base.webservice.node.NodeServiceImpl;
import com.mimenex.jpa.host.model.EdgeHostJpa;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Finds, checks and assigns the licence of a machine of one client kind. The
 * licence module (wrapper) says whether a count of a licence may be used; the
 * console's record (localWrapper) says which machine holds which licence and
 * which machines need one. A machine keeps the licence it holds while that is
 * compatible and usable; otherwise it is taken from it, and a managed capacity
 * licence (an appliance licence when the recovery point server is an
 * appliance), one of the client kind's common licences (findCommonLicense) or
 * a trial is looked for. A machine that gets none has the licence that would
 * suit it (findBestLicense) recorded as needed.
 */
public abstract class BaseResolver implements ILicenseResolver {

    protected static Logger logger = Logger.getLogger(BaseResolver.class);

    /**
     * The order is the order of preference: checkLicenseList assigns the first usable one, so
     * STANDARD is tried before ADVANCED, PREMIUM and PREMIUM_PLUS. A licence in this list uses a
     * count of 0 (getNeedCount) and is refused once its managed capacity is used up
     * (isCapacityExceeded).
     */
    private static final List<BundledLicense> MC_LICENSES = Arrays.asList(BundledLicense.UDPLIC_STANDARD_Managed_Capacity,
            BundledLicense.UDPLIC_ADVANCED_Managed_Capacity, BundledLicense.UDPLIC_PREMIUM_Managed_Capacity,
            BundledLicense.UDPLIC_PREMIUM_Managed_Capacity_PLUS);

    /**
     * These are tried in this order, and only when the machine's recovery point server is an
     * appliance. A held licence from this list is kept only while that stays so, and the reverse
     * also holds (checkCurrentLicense).
     */
    private static final List<BundledLicense> APPLIANCE_LICENSES = Arrays.asList(BundledLicense.UDPLIC_ADVANCED_APPLIANCE,
            BundledLicense.UDPLIC_PREMIUM_APPLIANCE, BundledLicense.UDPLIC_PREMIUM_APPLIANCE_PLUS);

    protected ILicenseModuleWrapper wrapper;

    protected ILicenseLocalWrapper localWrapper;

    public BaseResolver(ILicenseModuleWrapper wrapper, ILicenseLocalWrapper localWrapper) {
        this.wrapper = wrapper;
        this.localWrapper = localWrapper;
    }

    /**
     * The kind under which this resolver finds, assigns, records as needed and deletes licences in
     * the console's record.
     */
    protected abstract LicenseDef.UDP_CLIENT_TYPE getClientType();

    /** Assigns the machine one of the client kind's common licences (checkLicenseList); null when none is usable. */
    protected abstract LicenseCheckResult findCommonLicense(MachineInfo machine, long required_feature);

    @Override
    public LicenseCheckResult checkLicense(MachineInfo machine, long required_feature) {
        String bindedName = getBindedName(machine);
        // Without a name nothing can be looked up or assigned, not even a trial, and
        // checkLicenseAll records no need for the machine.
        if (bindedName == null) {
            logger.info("[BaseResolver]checkLicense(): no machine name in " + machine);
            return null;
        }
        // One-element out parameter: held[0] is read as the count the machine already holds of
        // current, so checkCurrentLicense does not count the machine's own share twice.
        int[] held = new int[1];
        BundledLicense current = localWrapper.findLicense(bindedName, getClientType(), held);
        if (current != null) {
            LicenseCheckResult result = checkCurrentLicense(machine, required_feature, current, held[0]);
            if (result != null) {
                return result;
            }
        }
        // By now the machine holds no licence of this kind: either it held none, or
        // checkCurrentLicense took it off.
        LicenseCheckResult result = findLicense(machine, required_feature);
        return result != null ? result : checkTrialLicense(machine, required_feature);
    }

    /** Checks each machine (by name); the result holds the licence given, or the licence still required. */
    @Override
    public LicenseCheckResultV2 checkLicenseAll(MachineInfo machine, List<String> hostnameList, long required_feature) {
        LicenseCheckResultV2 result = new LicenseCheckResultV2();
        LicenseCheckResult checked = null;
        // The same MachineInfo is reused with each host name, so the caller's object ends up
        // carrying the last name.
        for (String hostName : hostnameList) {
            machine.setHostName(hostName);
            checked = checkLicense(machine, required_feature);
            String bindedName = getBindedName(machine);
            // A null check means no licence and no trial, so the machine is recorded as needing
            // the one that would suit it. When several machines need one, the result keeps the
            // last machine's needed licence.
            if (checked == null && bindedName != null) {
                BundledLicense required = findBestLicense(machine, required_feature);
                result.setLic_required(required);
                localWrapper.needLicense(Collections.singletonList(bindedName), getClientType(), required.getCode(),
                        required_feature, getNeedCount(required, required_feature, machine), getSocketCnt(machine));
            }
        }
        // The result carries a check only when no machine needed a licence, and then it is the
        // check of the last name.
        if (result.getLic_required() == null) {
            result.set(checked);
        }
        return result;
    }

    /** The licence the machine holds while it stays compatible and usable; else it is taken from the machine. */
    protected LicenseCheckResult checkCurrentLicense(MachineInfo machine, long required_feature, BundledLicense lic,
                                                     int held) {
        LicenseCheckResult result = null;
        // A trial or licence-program holder is checked again as a trial, not counted against a
        // licence's usage.
        if (lic == BundledLicense.UDPLIC_TRIAL_LICENSE || lic == BundledLicense.UDPLIC_ALP) {
            result = checkTrialLicense(machine, required_feature);
        } else if (checkRPSApplianceLicenseNeeded(machine) == isApplianceLicense(lic)
                   && checkCurrentLicenseCompatible(lic, required_feature)) {
            // The machine's own count is removed from the usage. Example: used 10 includes this
            // machine's 2 sockets and need is 2, so the module is asked for 10, not 12.
            result = checkLicenseUse(machine, required_feature, lic, localWrapper.getUsed(lic.getCode()) - held,
                    getNeedCount(lic, required_feature, machine));
        }
        // An Expired result is a managed capacity licence at its total. It is not kept: the
        // licence is taken off the machine.
        if (result != null && result.getState() != LicenseExpiredState.Expired
            && result.getState() != LicenseExpiredState.Terminate) {
            return result;
        }
        logger.info("[BaseResolver]checkLicense(): the current license " + lic + " of " + getBindedName(machine)
                    + " is not compatible or usable, taking it from the machine");
        // Deleting the record lets findLicense assign another licence without the old one still
        // counted against the machine.
        dealCurrentLicenseUnavailable(Collections.singletonList(getBindedName(machine)));
        return null;
    }

    /** A managed capacity licence (an appliance licence when the server is an appliance), else a common one. */
    protected LicenseCheckResult findLicense(MachineInfo machine, long required_feature) {
        // On an appliance server only appliance licences are tried. If none is usable,
        // checkLicense falls back to the trial.
        if (checkRPSApplianceLicenseNeeded(machine)) {
            return checkLicenseList(APPLIANCE_LICENSES.toArray(new BundledLicense[0]), machine, required_feature);
        }
        LicenseCheckResult result = checkLicenseList(MC_LICENSES.toArray(new BundledLicense[0]), machine,
                required_feature);
        return result != null ? result : findCommonLicense(machine, required_feature);
    }

    /** The first of the licences that covers the features, has keys installed and may be used, assigned. */
    protected LicenseCheckResult checkLicenseList(BundledLicense[] needCheck, MachineInfo machine,
                                                  long required_feature) {
        for (BundledLicense lic : needCheck) {
            // A licence is skipped when its features miss one of those required, or when it has no
            // keys installed. The module is then not asked to use it.
            if (!checkLicenseCompatible(lic.getFeature(), required_feature) || wrapper.getTotalCount(lic.getCode()) <= 0) {
                continue;
            }
            LicenseCheckResult result = checkLicenseUse(machine, required_feature, lic, localWrapper.getUsed(lic.getCode()),
                    getNeedCount(lic, required_feature, machine));
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Assigns the licence to the machine when the module lets used + need of it be used: need for the machine,
     * used by the others. A licence in its grace period after expiry is used with a warning. A managed capacity
     * licence whose usage is at or over its total is not assigned; the result says it is expired.
     */
    protected LicenseCheckResult checkLicenseUse(MachineInfo machine, long required_feature, BundledLicense lic, int used,
                                                 int need) {
        // The module is asked for the machine's count on top of the others'. A null status from
        // the module counts as EXPIRED.
        LicenseStatus status = checkLicenseUseInternal(lic.getCode(), used + need);
        // A licence in its grace period is still assigned, and its result reports Valid, not
        // Expired.
        if (getExpiredState(status) == LicenseExpiredState.Expired) {
            logger.warn("[BaseResolver]checkLicenseUse(): the license " + lic + " has expired and is in its grace period");
            status = LicenseStatus.VALID;
        }
        String bindedName = getBindedName(machine);
        int socketCount = getSocketCnt(machine);
        // This check comes before the availability check on purpose. The non-null Expired result
        // ends checkLicenseList's search, so no later licence and no trial is tried, and
        // checkLicenseAll records no need.
        if (isMCLicense(lic) && isCapacityExceeded(lic)) {
            logger.error("[BaseResolver]checkLicenseUse(): managed capacity usage of " + lic + " has reached its total");
            return new LicenseCheckResult(lic, LicenseExpiredState.Expired, bindedName, getClientType(), need, socketCount);
        }
        if (!isLicenseAvailable(status)) {
            logger.info("[BaseResolver]checkLicenseUse(): license " + lic + " count " + (used + need) + ": " + status);
            return null;
        }
        localWrapper.assignLicense(Collections.singletonList(bindedName), getClientType(), lic.getCode(), required_feature,
                need, socketCount);
        // Binding the agent UUID to the name lets getBindedName find the same name later, even if
        // the host name changes.
        if (machine.getHostUuid() != null) {
            localWrapper.addLicensedHost(machine.getHostUuid(), bindedName);
        }
        return new LicenseCheckResult(lic, getExpiredState(status), bindedName, getClientType(), need, socketCount);
    }

    /** Whether the managed capacity the nodes use of the licence is at or over its total. */
    private boolean isCapacityExceeded(BundledLicense lic) {
        List<LicenseInformation> licenses = EdgeLicenseUtil.checkMCResult();
        // A null list counts as empty, so the capacity is taken as not exceeded.
        for (LicenseInformation license : licenses == null ? Collections.<LicenseInformation>emptyList() : licenses) {
            if (license.getLicense() == lic && license.getAvailable() <= 0) {
                return true;
            }
        }
        return false;
    }

    /** The trial while the module reports one, else the licence program while the module lets it be used. */
    protected LicenseCheckResult checkTrialLicense(MachineInfo machine, long required_feature) {
        // The trial is asked for one unit of the licence program, whatever the socket count. TRIAL
        // gives the trial licence; VALID or WILL_EXPIRE gives the licence program itself.
        LicenseStatus status = checkLicenseUseInternal(BundledLicense.UDPLIC_ALP.getCode(), 1);
        BundledLicense lic = status == LicenseStatus.TRIAL ? BundledLicense.UDPLIC_TRIAL_LICENSE
                             : isLicenseAvailable(status) ? BundledLicense.UDPLIC_ALP : null;
        if (lic == null) {
            logger.info("[BaseResolver]checkTrialLicense(): no trial: " + status);
            return null;
        }
        String bindedName = getBindedName(machine);
        localWrapper.assignLicense(Collections.singletonList(bindedName), getClientType(), lic.getCode(), required_feature,
                1, getSocketCnt(machine));
        return new LicenseCheckResult(lic, getExpiredState(status), bindedName, getClientType(), 1, getSocketCnt(machine));
    }

    protected LicenseStatus checkLicenseUseInternal(String code, int count) {
        LicenseStatus status = wrapper.useLicense(code, count);
        // Treating null as EXPIRED makes isLicenseAvailable refuse it, and getExpiredState maps it
        // to Terminate.
        return status == null ? LicenseStatus.EXPIRED : status;
    }

    /** Whether the recovery point server of the machine is an appliance (its node has an appliance model). */
    public boolean checkRPSApplianceLicenseNeeded(MachineInfo machine) {
        // A machine without a server UUID is never taken to be on an appliance.
        if (machine.getServerUuid() == null) {
            return false;
        }
        NodeServiceImpl nodeService = new NodeServiceImpl();
        EdgeHost server = nodeService.getNode(machine.getServerUuid());
        EdgeHostJpa host = server == null ? null : nodeService.getEdgeHostByHostId(server.getRhostid());
        // A missing node, a missing host record, or an empty appliance model all mean "not an
        // appliance".
        return host != null && host.getApplianceModel() != null && !host.getApplianceModel().isEmpty();
    }

    protected void dealCurrentLicenseUnavailable(List<String> nodeNames) {
        for (String nodeName : nodeNames) {
            // Only the node's licence of this resolver's client kind is deleted.
            localWrapper.deleteLicenseByNode(nodeName, getClientType());
        }
    }

    /** The count of the licence a machine uses: none of managed capacity or appliance, its sockets per socket. */
    protected int getNeedCount(BundledLicense lic, long required_feature, MachineInfo machine) {
        if (isMCLicense(lic) || isApplianceLicense(lic)) {
            return 0;
        }
        // Every name containing "Per_SOCKET" counts sockets, the Essentials and PLUS ones
        // included. Example: a 4-socket machine needs 4 of UDPLIC_ADVANCED_Per_SOCKET, but 1 of
        // UDPLIC_STANDARD_SERVER.
        return lic.name().contains("Per_SOCKET") ? getSocketCnt(machine) : 1;
    }

    /** The name the machine's licence is bound to: the host bound to its agent UUID, else its host name. */
    protected String getBindedName(MachineInfo machine) {
        // A host bound to the agent UUID by checkLicenseUse wins over the name the machine
        // reports.
        String name = machine.getHostUuid() == null ? null : localWrapper.findLicensedHost(machine.getHostUuid());
        return name != null ? name : machine.getHostName();
    }

    protected int getSocketCnt(MachineInfo machine) {
        return machine.getSocketCount();
    }

    protected boolean hasFeature(long required_feature, long check_feature) {
        return EdgeLicenseUtil.hasFeature(required_feature, check_feature);
    }

    /** Whether the licence's features cover all the required ones. */
    protected boolean checkLicenseCompatible(long license_feature, long required_feature) {
        // Bit subset test. Example: licence 0b0111 covers required 0b0101 but not 0b1000. A
        // required value of 0 is covered by every licence.
        return (license_feature & required_feature) == required_feature;
    }

    protected boolean checkCurrentLicenseCompatible(BundledLicense lic, long required_feature) {
        return checkLicenseCompatible(lic.getFeature(), required_feature);
    }

    protected boolean isLicenseAvailable(LicenseStatus status) {
        // GRACE_PERIOD, EXPIRED and every other status are refused. checkLicenseUse lets a grace
        // period through only by turning it into VALID first.
        return status == LicenseStatus.VALID || status == LicenseStatus.TRIAL || status == LicenseStatus.WILL_EXPIRE;
    }

    protected LicenseExpiredState getExpiredState(LicenseStatus status) {
        if (status == null) {
            // No status counts as terminated, never as valid.
            return LicenseExpiredState.Terminate;
        }
        switch (status) {
        case VALID:
            return LicenseExpiredState.Valid;
        case TRIAL:
            return LicenseExpiredState.Trial;
        case WILL_EXPIRE:
            return LicenseExpiredState.Will_Expired;
        case GRACE_PERIOD:
            return LicenseExpiredState.Expired;
        default:
            return LicenseExpiredState.Terminate;
        }
    }

    protected boolean isMCLicense(BundledLicense lic) {
        return MC_LICENSES.contains(lic);
    }

    protected boolean isApplianceLicense(BundledLicense lic) {
        return APPLIANCE_LICENSES.contains(lic);
    }

    protected void doLogBestLicense(MachineInfo machine, long required_feature, BundledLicense lic) {
        logger.info("[" + getClass().getSimpleName() + "]findBestLicense(): " + machine.getHostName() + " feature "
                    + required_feature + " needs " + lic.getDisplayName());
    }
}
