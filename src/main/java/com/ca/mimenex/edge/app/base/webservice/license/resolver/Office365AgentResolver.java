/*
 * Decides which bundled license covers a batch of nodes named by strings, and writes assign,
 * update or need records through the local wrapper. checkLicenseAll is the entry point: it builds
 * a MachineInfo for the batch, caches whether an appliance license is needed, then calls
 * checkLicense. checkLicense splits the names into nodes that already have a record, grouped by
 * license code, and unlicensed nodes. Each existing group is rechecked by checkCurrentLicense;
 * rejected groups join the unlicensed list, which findLicense then matches against appliance,
 * managed-capacity and finally per-user codes, or against trial codes when no license is
 * configured. Names that end up licensed collect in assignedNodes, and checkLicenseAll reports the
 * rest as needing findBestLicense's code.
 */
package com.ca.mimenex.edge.app.base.webservice.license.resolver;

import com.mimenex.jpa.license.model.LicenseNodeInfo;
import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.LicenseStatus;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.contract.license.bundled.LicenseInformation;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.license.EdgeLicenseUtil;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseLocalWrapper;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseModuleWrapper;
import com.ca.mimenex.edge.app.base.webservice.license.LicenseModuleWrapper;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The node lists and maps below are instance state that one pass of checkLicenseAll fills in
 * order. They are only ever added to here, so a second call on the same instance would still see
 * the first call's nodes.
 */
public class Office365AgentResolver extends BaseResolver {
	/**
	 * Names that already had a license record of this client type when checkLicense started.
	 */
	private List<String> licensedNodes  = new ArrayList<String>();   //eg:{ mailbox1, mailbox2 }
	/**
	 * Starts with the names that have no record, then gains every group whose current license
	 * checkCurrentLicense rejects. findLicense and checkLicenseList hand out licenses from this
	 * list.
	 */
	private List<String> unlicensedNodes	= new ArrayList<String>();
	/**
	 * Names that hold a license after this pass. checkLicenseAll removes them from the caller's
	 * list so only the remaining names are reported as needing a license.
	 */
	private List<String> assignedNodes =  new ArrayList<String>(); 
	/**
	 * Groups already-licensed names by the code on their record, e.g. {codeA: [m1, m2]}. Each list
	 * is the set of nodes that checkCurrentLicense updates or releases together.
	 */
	private Map<String,List<String>> mapLicenseCode2Nodes = new HashMap<String,List<String>>();
	/**
	 * Handed to wrapper.getAllConfinguredLicenses in checkLicense, then tested for size there and
	 * for specific codes in findLicense.
	 */
	private Map<String,Integer> licenses;
	/**
	 * Set by checkLicenseAll from the base class before checkLicense runs. The override of
	 * checkRPSApplianceLicenseNeeded returns this cached value, so every appliance branch depends
	 * on that ordering.
	 */
	protected boolean bRPSApplianceLicenseNeeded = false;
	
	public Office365AgentResolver(ILicenseModuleWrapper wrapper,
			ILicenseLocalWrapper localWrapper) {
		super(wrapper, localWrapper);
		licenses = new HashMap<String, Integer>();
	}

	/**
	 * Fixed client type passed with every assign, update and need call and used for the record
	 * lookup.
	 */
	private static final LicenseDef.UDP_CLIENT_TYPE CLIENT_TYPE = LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_OFFICE365;
		
	@Override
	protected LicenseDef.UDP_CLIENT_TYPE getClientType()
	{
		return CLIENT_TYPE;
	}
	
	/**
	 * Managed-capacity codes, tried in this order by findLicense. getNeedCount counts them as zero
	 * units per node.
	 */
	private static BundledLicense [] mcLics= new BundledLicense[]{BundledLicense.UDPLIC_STANDARD_Managed_Capacity, BundledLicense.UDPLIC_ADVANCED_Managed_Capacity, BundledLicense.UDPLIC_PREMIUM_Managed_Capacity, BundledLicense.UDPLIC_PREMIUM_Managed_Capacity_PLUS};
	/**
	 * Appliance codes, tried in this order by findLicense and findBestLicense. Like the capacity
	 * codes, getNeedCount counts them as zero units per node.
	 */
	private static BundledLicense [] applianceLics= {BundledLicense.UDPLIC_ADVANCED_APPLIANCE, BundledLicense.UDPLIC_PREMIUM_APPLIANCE, BundledLicense.UDPLIC_PREMIUM_APPLIANCE_PLUS};
	
	
	/**
	 * Returns how many license units a batch consumes: zero for any managed-capacity or appliance
	 * code, otherwise one per node.
	 */
	protected int getNeedCount(BundledLicense lic, long required_feature, List<String> nodeNames) {
		
		for (BundledLicense n: mcLics) {
			if (n == lic)
				return 0;
		}
		
		for (BundledLicense n: applianceLics) {
			if (n == lic)
				return 0;
		}
		
		// Per-node codes take one unit per name, e.g. three names under the per-user code give 3.
		return nodeNames.size();
		
	}
	
	@Override
	public LicenseCheckResult checkLicense(MachineInfo machine, long required_feature) {
		logger.info("[Office365AgentResolver]checkLicense():start.");
		// The caller's feature value is replaced by the fixed 65536 before the base check runs, so
		// every check through this overload uses that value.
		required_feature = 65536;
		LicenseCheckResult result = super.checkLicense(machine, required_feature);
		
		logger.info("[Office365AgentResolver]checkLicense():end.");
		
		return result;
	}
	
	
	@Override
	public boolean checkRPSApplianceLicenseNeeded(MachineInfo machine) {
		// Returns the flag cached by checkLicenseAll instead of recomputing it per call.
		return bRPSApplianceLicenseNeeded;
	}
	
	
	@Override
	protected LicenseCheckResult checkLicenseList(BundledLicense[] needCheck,
			MachineInfo machine, long required_feature) {
		// Units still to cover. Each code that can serve some of them lowers this count.
		int totalNeeded = unlicensedNodes.size();
		Map<String, Integer> licenseNeeded = new HashMap<String, Integer>();
		Map<String, Integer> licenseUsed = new HashMap<String, Integer>();
		

		// For each code, e.g. 5 unlicensed nodes and a code with 3 of 10 used: needed = 8, the
		// status is checked for 8, 5 are booked and totalNeeded drops to 0. With 3 of 6 used,
		// needed caps at 6, only 3 are booked and 2 stay uncovered.
		for (BundledLicense lic : needCheck) {
			int used = localWrapper.getUsed(lic.getCode());
			int totalCount = wrapper.getTotalCount(lic.getCode());
			licenseUsed.put(lic.getCode(), used);
			if (used < totalCount) {
				int needed = (used + totalNeeded < totalCount) ? (used
						+ totalNeeded) : totalCount;
				LicenseStatus v = checkLicenseUseInternal(lic
						.getCode(), needed);
				// A code in the terminated state books nothing, leaving its share for later codes.
				if (!getExpiredState(v).equals(
						LicenseCheckResult.LicenseExpiredState.Terminate)) {
					int countFromThisCode = needed - used;
					licenseNeeded.put(lic.getCode(), new Integer(
							countFromThisCode));
					totalNeeded -= countFromThisCode;
					if (totalNeeded <= 0) {
						break;
					}
				}
			}
		}

		LicenseCheckResult result = null;
		// Licenses are actually assigned only when every unit found a code. Otherwise nothing is
		// written, a warning is logged and null is returned.
		if (totalNeeded <= 0) {
			int stratIndex =0;
			
			// Consecutive slices of unlicensedNodes go to the codes in the HashMap's iteration
			// order, e.g. a need of 5 takes indexes 0 to 4. A failed assignment returns null at
			// once, but slices assigned before it stay written and recorded in assignedNodes.
			for (String code: licenseNeeded.keySet()) {
				int need = licenseNeeded.get(code);
				result = checkLicenseUse(machine, unlicensedNodes.subList(stratIndex, stratIndex + need), 
						required_feature,
						BundledLicense.parseByCode(code),licenseUsed.get(code),
						need,true);
				if (result == null) {
					return null;
				}
				for (int index = stratIndex; index < stratIndex + need; index++) {
					assignedNodes.add(unlicensedNodes.get(index));
				}
				stratIndex += need;
			}
			
			
		} else {
			logger.warn("[Office365AgentResolver]checkLicenseList : Licences not availabled. Needed count " +unlicensedNodes.size());
		}

		// Returns the result of the last slice handled, or null if no code was booked.
		return result;
	}
	
	
	@Override
	protected LicenseCheckResult findCommonLicense(MachineInfo machine,
			long required_feature) {
		
		// Only the per-user code is tried here, so checkLicenseList counts one unit per unlicensed
		// node.
		BundledLicense[] needCheck = new BundledLicense[] { BundledLicense.UDPLIC_OFFICE_365_USER};
		LicenseCheckResult t =  checkLicenseList(needCheck, machine, required_feature);
		return t;
	}
	
	
	@Override
	public BundledLicense findBestLicense(MachineInfo machine, long required_feature) {
		// Defaults to the per-user code. When an appliance is needed, the first appliance code
		// whose feature covers the required one replaces it, so the method never returns null.
		BundledLicense lic = BundledLicense.UDPLIC_OFFICE_365_USER;
		if (checkRPSApplianceLicenseNeeded (machine)) {
			for (BundledLicense wlic: applianceLics) {
				if (checkLicenseCompatible(wlic.getFeature(), required_feature)) {
					lic = wlic;
					break;
				}
			}
		}			
		return lic;
	}
	
	protected LicenseCheckResult findLicense(MachineInfo machine,
			long required_feature) {
		// Appliance path: the first compatible appliance code that is configured and accepts the
		// batch wins.
		if (checkRPSApplianceLicenseNeeded(machine)) {
			for (BundledLicense lic : applianceLics) {
				if (checkLicenseCompatible(lic.getFeature(), required_feature)) {
					if (licenses.containsKey(lic.getCode())) {
						// used_num 1 and need_num 0 check a single unit whatever the node count.
						// bAdd true assigns the whole unlicensed list under this code.
						LicenseCheckResult tt = checkLicenseUse(machine, unlicensedNodes, required_feature, lic, 1, 0, true);

						if (tt != null) {
							assignedNodes.addAll(unlicensedNodes);
							logger.info("checkLicenseCompatible returning appliance license " + lic.getCode() + "  with feature " + lic.getFeature() +
									" compatible with required feature " + required_feature  + ", assigned license to " + unlicensedNodes.size() + "number of nodes");
							logger.info("[Office365AgentResolver]findLicense(): return value tt: " + tt.toString());
							return tt;
						}
					}
				}
				else {
					logger.info("checkLicenseCompatible appliance license " + lic.getCode() + "  with feature " + lic.getFeature() +
							" not compatible with required feature " + required_feature);
				}
			}
			
			// No compatible configured appliance code accepted the batch. Unlike the capacity
			// path, this path does not fall back to the per-user code.
			logger.error("checkLicenseCompatible failed to find appliance license for machine " + machine.getHostName() + " jobid " + machine.getJobId());
			return null;
		}
		
		// Capacity path: the first compatible configured capacity code that returns a result ends
		// the search, checked as one unit like the appliance codes.
		for (BundledLicense lic : mcLics) {
			if (checkLicenseCompatible(lic.getFeature(), required_feature)) {
				if (licenses.containsKey(lic.getCode())) {
					LicenseCheckResult tt = checkLicenseUse(machine, unlicensedNodes, required_feature, lic, 1, 0, true);

					if (tt != null) {
						// An expired or terminated result is still returned, which stops the
						// search, but its nodes are not counted as assigned.
						if (tt.getState() ==  LicenseCheckResult.LicenseExpiredState.Expired ||
								tt.getState() ==  LicenseCheckResult.LicenseExpiredState.Terminate) {
							// dont do anything
						} else {
							assignedNodes.addAll(unlicensedNodes);
						}
						return tt;
					}
				}				
			} 
		}
	
		// Neither appliance nor capacity codes served the batch, so it falls back to per-user
		// licensing.
		return findCommonLicense(machine, required_feature);
	}

	/**
	 * Used only when the console has no configured license. It assigns the given nodes to the
	 * trial code or to the ALP code, depending on the ALP status for the batch size.
	 */
	protected LicenseCheckResult checkTrialLicense(MachineInfo machine, List<String> unassignedNodes, long required_feature) {

		// The ALP status for the full batch size chooses between the trial code, the ALP code, or
		// no license.
		LicenseStatus r=checkLicenseUseInternal(BundledLicense.UDPLIC_ALP.getCode(),unassignedNodes.size());
		if(LicenseStatus.TRIAL==r)
		{
			logger.info("[Office365AgentResolver]checkTrialLicense():r is LicenseStatus.TRIAL.");
			BundledLicense lic = BundledLicense.UDPLIC_TRIAL_LICENSE;
			String bindedName =  getBindedName(machine);
			int socketCount = getSocketCnt(machine);
			// Records the batch under the trial code before returning a Trial result sized to the
			// batch.
			localWrapper.assignLicense(unassignedNodes,getClientType(), lic.getCode(),required_feature,unassignedNodes.size(),socketCount);
			return new LicenseCheckResult(lic, LicenseCheckResult.LicenseExpiredState.Trial,bindedName,getClientType(),unassignedNodes.size(),socketCount);
		}else if (isLicenseAvailable(r))
		{
			logger.info("[Office365AgentResolver]checkTrialLicense(): r is avaliable. r = " + r + ".");
			BundledLicense lic = BundledLicense.UDPLIC_ALP;
			String bindedName =  getBindedName(machine);
			int socketCount = getSocketCnt(machine);
			localWrapper.assignLicense(unassignedNodes,getClientType(), lic.getCode(),required_feature,unassignedNodes.size(),socketCount);
			// The ALP result's state is derived from the status, unlike the trial branch, which
			// always reports Trial.
			return new LicenseCheckResult(lic, getExpiredState(r),bindedName,getClientType(),unassignedNodes.size(),socketCount);
		}
		logger.info("[Office365AgentResolver]checkTrialLicense():retuen null.");
		return null;
	}
	
	/**
	 * Computes the same adjusted status as checkLicenseUse, including the activity-log entries and
	 * the capacity test, but writes no license record and returns only the status. A capacity
	 * overrun yields EXPIRED.
	 */
	protected LicenseStatus checkLicenseInternal(MachineInfo machine, List<String> nodeNames, long required_feature,
			BundledLicense lic, int used_num, int need_num, boolean bAdd) {
		
		LicenseStatus v = checkLicenseUseInternal(lic.getCode(), used_num+need_num);
		// The expiry date comes from the module singleton; this local shadows the inherited
		// wrapper field.
		ILicenseModuleWrapper wrapper = LicenseModuleWrapper.getInstance();
		Date d = wrapper.getExpiryTime(lic.getCode());
		String expDate = DateFormat.getDateInstance(DateFormat.SHORT).format(d);
		logger.info("expiry date of license is :" + d.toString());
		
		if(getExpiredState(v).equals(LicenseCheckResult.LicenseExpiredState.Will_Expired)){
			logger.info("Your license has will expire on " + expDate + 
					", please contact your reseller or the Mimenex sales team to renew your license to continue uninterrupted backups");
			ActivityLogServiceImpl logService = new ActivityLogServiceImpl();
			ActivityLog log = new ActivityLog();
			log.setSeverity(Severity.Error);
			log.setTime(new Date());
			log.setMessage(EdgeCMWebServiceMessages.getMessage("License_Will_Expire", new Object[]{expDate}) );
			try {
				logService.addLog(log);
			} catch (Exception e) {
				logger.error(e);
			}
		}
		
		// An expired license still inside its grace period is treated as VALID for the rest of the
		// method, with a Warning entry added to the activity log.
		if(getExpiredState(v).equals(LicenseCheckResult.LicenseExpiredState.Expired)){
			v = LicenseStatus.VALID;
			logger.info("Your license has expired, please contact your reseller or the Mimenex sales team to renew your license to continue uninterrupted backups");
			ActivityLogServiceImpl logService = new ActivityLogServiceImpl();
			ActivityLog log = new ActivityLog();
			log.setSeverity(Severity.Warning);
			log.setTime(new Date());
			log.setMessage(EdgeCMWebServiceMessages.getMessage("License_Grace_Period", new Object[]{expDate}) );
			try {
				logService.addLog(log);
			} catch (Exception e) {
				logger.error(e);
			}
		}
		
		// Terminated licenses are forced to EXPIRED so the availability test fails.
		if(getExpiredState(v).equals(LicenseCheckResult.LicenseExpiredState.Terminate)){
			v = LicenseStatus.EXPIRED;
			logger.error("Your license has expired, please contact your reseller or the Mimenex sales team to renew your license to continue uninterrupted backups");
		}
		
		logger.info("[Office365AgentResolver]checkLicenseUse():license status is " + v + ", license code " + lic.getCode() +
				", license count is " + (used_num+need_num) + ".\n");
		
		// For any capacity code, an overrun on any capacity entry marks the license EXPIRED and
		// returns early.
		if ((lic == BundledLicense.UDPLIC_ADVANCED_Managed_Capacity || lic == BundledLicense.UDPLIC_PREMIUM_Managed_Capacity || 
				lic == BundledLicense.UDPLIC_PREMIUM_Managed_Capacity_PLUS || lic == BundledLicense.UDPLIC_STANDARD_Managed_Capacity)) {
			List<LicenseInformation> list = EdgeLicenseUtil.checkMCResult();
			boolean belowZero = false;
			long current = 0;
			long available = 0;
			for(LicenseInformation license : list){ 
				if ((license.getLicense().equals(BundledLicense.UDPLIC_STANDARD_Managed_Capacity) || 
						license.getLicense().equals(BundledLicense.UDPLIC_ADVANCED_Managed_Capacity) || 
						license.getLicense().equals(BundledLicense.UDPLIC_PREMIUM_Managed_Capacity) ||
						license.getLicense().equals(BundledLicense.UDPLIC_PREMIUM_Managed_Capacity_PLUS)) &&
						(license.getTotal() >= 0 && license.getAvailable() <= 0)) {
					current = license.getUsed();
	    			available = license.getTotal();
	    			belowZero = true;
	    			break;
				}
			}
			if (belowZero) {
				logger.error("[Office365AgentResolver]checkLicenseInternal(): Manage Capacity Usage has exceeded the limit. " +
						"Backedup data size=" + current + ", Available data size=" + available);
				v = LicenseStatus.EXPIRED;
				return v;
			}
			else {
				logger.info("[Office365AgentResolver]checkLicenseInternal(): Manage Capacity License status. " +
						"Backedup data size=" + current + ", Available data size=" + available);
			}
		}
		
		return v;
	}

	
	
	/**
	 * Writes the record for a status that was already computed. Assign adds need_num units, update
	 * rewrites the record to used_num units, and the result reports whichever count was written.
	 * An unavailable status writes nothing and returns null.
	 */
	protected LicenseCheckResult useLicense(MachineInfo machine, List<String> nodeNames, long required_feature,
			BundledLicense lic, LicenseStatus status, int used_num, int need_num, boolean bAdd) {
		
		boolean r = isLicenseAvailable(status);
		if (r) {
			String bindedName = getBindedName(machine);
			int socketCount = getSocketCnt(machine);
			
			if (bAdd) {
				localWrapper.assignLicense(nodeNames,getClientType(),
						lic.getCode(), required_feature, need_num, socketCount);
			} else {
				localWrapper.updateLicense(nodeNames,getClientType(),
						lic.getCode(), required_feature, used_num, socketCount);
			}
			return new LicenseCheckResult(lic, getExpiredState(status), bindedName, getClientType(),
					bAdd ? need_num : used_num, socketCount);
		}
		
		return null;

	}
	
	/**
	 * Checks one code for a set of nodes and, if usable, writes the record. bAdd picks between
	 * assigning need_num new units and updating existing ones to used_num. Returns null when the
	 * status is unavailable.
	 */
	protected LicenseCheckResult checkLicenseUse(MachineInfo machine, List<String> nodeNames, long required_feature,
			BundledLicense lic, int used_num, int need_num, boolean bAdd) {
		
		// Checks the license for the total of used plus needed, e.g. 3 used and 5 needed checks 8.
		LicenseStatus v = checkLicenseUseInternal(lic.getCode(), used_num+need_num);
		// The expiry date comes from the module singleton; this local shadows the inherited
		// wrapper field.
		ILicenseModuleWrapper wrapper = LicenseModuleWrapper.getInstance();
		Date d = wrapper.getExpiryTime(lic.getCode());
		String expDate = DateFormat.getDateInstance(DateFormat.SHORT).format(d);
		logger.info("expiry date of license is :" + d.toString());
		
		// A license nearing expiry stays usable but adds an Error-severity activity entry with its
		// short-format date. A failure to write that entry is only logged.
		if(getExpiredState(v).equals(LicenseCheckResult.LicenseExpiredState.Will_Expired)){
			logger.info("Your license has will expire on " + expDate + 
					", please contact your reseller or the Mimenex sales team to renew your license to continue uninterrupted backups");
			ActivityLogServiceImpl logService = new ActivityLogServiceImpl();
			ActivityLog log = new ActivityLog();
			log.setSeverity(Severity.Error);
			log.setTime(new Date());
			log.setMessage(EdgeCMWebServiceMessages.getMessage("License_Will_Expire", new Object[]{expDate}) );
			try {
				logService.addLog(log);
			} catch (Exception e) {
				logger.error(e);
			}
		}
		
		// Grace period: an expired license is remapped to VALID so it can still be assigned, and a
		// Warning entry is logged.
		if(getExpiredState(v).equals(LicenseCheckResult.LicenseExpiredState.Expired)){
			v = LicenseStatus.VALID;
			logger.info("Your license has expired, please contact your reseller or the Mimenex sales team to renew your license to continue uninterrupted backups");
			ActivityLogServiceImpl logService = new ActivityLogServiceImpl();
			ActivityLog log = new ActivityLog();
			log.setSeverity(Severity.Warning);
			log.setTime(new Date());
			log.setMessage(EdgeCMWebServiceMessages.getMessage("License_Grace_Period", new Object[]{expDate}) );
			try {
				logService.addLog(log);
			} catch (Exception e) {
				logger.error(e);
			}
		}
		
		// Terminated licenses become EXPIRED, so isLicenseAvailable decides below whether anything
		// is written.
		if(getExpiredState(v).equals(LicenseCheckResult.LicenseExpiredState.Terminate)){
			v = LicenseStatus.EXPIRED;
			logger.error("Your license has expired, please contact your reseller or the Mimenex sales team to renew your license to continue uninterrupted backups");
		}
		
		logger.info("[Office365AgentResolver]checkLicenseUse():license status is " + v + ", license code " + lic.getCode() +
				", license count is " + (used_num+need_num) + ".\n");
		
		// For a capacity code, any capacity entry whose total is non-negative and whose available
		// amount is zero or less counts as an overrun, even if that entry is a different capacity
		// code than lic.
		if ((lic == BundledLicense.UDPLIC_ADVANCED_Managed_Capacity || lic == BundledLicense.UDPLIC_PREMIUM_Managed_Capacity || 
				lic == BundledLicense.UDPLIC_PREMIUM_Managed_Capacity_PLUS || lic == BundledLicense.UDPLIC_STANDARD_Managed_Capacity)) {
			List<LicenseInformation> list = EdgeLicenseUtil.checkMCResult();
			boolean belowZero = false;
			long current = 0;
			long available = 0;
			for(LicenseInformation license : list){ 
				if ((license.getLicense().equals(BundledLicense.UDPLIC_STANDARD_Managed_Capacity) || 
						license.getLicense().equals(BundledLicense.UDPLIC_ADVANCED_Managed_Capacity) || 
						license.getLicense().equals(BundledLicense.UDPLIC_PREMIUM_Managed_Capacity) ||
						license.getLicense().equals(BundledLicense.UDPLIC_PREMIUM_Managed_Capacity_PLUS)) &&
						(license.getTotal() >= 0 && license.getAvailable() <= 0)) {
					current = license.getUsed();
	    			available = license.getTotal();
	    			belowZero = true;
	    			break;
				}
			}
			if (belowZero) {
				logger.error("[Office365AgentResolver]checkLicenseUse(): Manage Capacity Usage has exceeded the limit. " +
						"Backedup data size=" + current + ", Available data size=" + available);
				// The overrun result carries the Expired state and a count of 1 and writes no
				// record. findLicense then leaves the nodes unassigned, and checkCurrentLicense
				// releases them.
				return new LicenseCheckResult(lic, LicenseCheckResult.LicenseExpiredState.Expired, getBindedName(machine), getClientType(), 1, machine.getSocketCount());
			}
			else {
				logger.info("[Office365AgentResolver]checkLicenseUse(): Manage Capacity License status. " +
						"Backedup data size=" + current + ", Available data size=" + available);
			}
		}
		
		// The state in the result comes from the adjusted status v, not the raw one.
		boolean r = isLicenseAvailable(v);
		if (r) {
			String bindedName = getBindedName(machine);
			int socketCount = getSocketCnt(machine);
			
			// Assigning books need_num new units; updating rewrites the existing nodes' record to
			// used_num.
			if (bAdd) {
				localWrapper.assignLicense(nodeNames,getClientType(),
						lic.getCode(), required_feature, need_num, socketCount);
			} else {
				localWrapper.updateLicense(nodeNames,getClientType(),
						lic.getCode(), required_feature, used_num, socketCount);
			}
			return new LicenseCheckResult(lic, getExpiredState(v), bindedName, getClientType(),
					bAdd ? need_num : used_num, socketCount);
		}
		
		return null;
	}
	
	
	

	
	
	/**
	 * Revalidates one group of already-licensed nodes. It returns a usable result to keep the
	 * group; otherwise it releases the group's license and returns null so the caller re-licenses
	 * those nodes.
	 */
	protected LicenseCheckResult checkCurrentLicense(MachineInfo machine,long required_feature,String licenseCode)
	{
		String bindhostName = getBindedName(machine);
		BundledLicense lic = BundledLicense.parseByCode(licenseCode);
		logger.info("[Office365AgentResolver]checkCurrentLicense(): host name is " + bindhostName + ", clientType is " +getClientType()+ ", license is  " + lic);
     	// Null, trial and ALP codes skip the release and return null, so the caller re-licenses
     	// their nodes from scratch.
     	if (lic != null && lic != BundledLicense.UDPLIC_TRIAL_LICENSE && lic != BundledLicense.UDPLIC_ALP) {
     		// release the current license when its appliance kind doesn't match the destination
     		boolean isApplianceLicenseNeeded = checkRPSApplianceLicenseNeeded (machine);
     		boolean isApplianceLicenseAssigned = isApplianceLicense (lic);
     		// A per-user or capacity license on a batch that needs an appliance license, or the
     		// reverse, is released outright.
     		if (isApplianceLicenseNeeded && !isApplianceLicenseAssigned) {
     			logger.info ("[Office365AgentResolver]checkCurrentLicense():  destination is Appliance but " + lic.getCode() + " License is assigned. So releasing it for " + mapLicenseCode2Nodes.get(licenseCode).size() + " number of nodes");
     			
				dealCurrentLicenseUnavailable(mapLicenseCode2Nodes.get(licenseCode));
				return null;
     		}
     		if (!isApplianceLicenseNeeded && isApplianceLicenseAssigned) {
     			logger.info ("[Office365AgentResolver]checkCurrentLicense(): destination is not Appliance but " + lic.getCode() + " License is assigned. So releasing it for " + mapLicenseCode2Nodes.get(licenseCode).size() + " number of nodes");
     			
     			dealCurrentLicenseUnavailable(mapLicenseCode2Nodes.get(licenseCode));
				return null;     			
     		}
     		
    		// check if the current license is compatible    		
    		LicenseCheckResult r = null;
    		if (checkCurrentLicenseCompatible (lic, required_feature)) {
    			// A zero from getNeedCount marks a code checked as one unit; otherwise the unit
    			// count is the group's size. need is 0 and bAdd is false, so the existing record
    			// is updated rather than added to.
    			int used = getNeedCount(lic, required_feature, machine);
    			int need=0;
    			if(used==0) {
    				used=1;
    			} else {
    				used=mapLicenseCode2Nodes.get(licenseCode).size();
    			}
    			r = checkLicenseUse(machine, mapLicenseCode2Nodes.get(licenseCode), required_feature, lic, used, need,false);
    		
    		} 		
    		// Only a usable state keeps the group. An incompatible, failed, expired or terminated
    		// check releases every node in it.
    		if (r != null && r.getState() != LicenseCheckResult.LicenseExpiredState.Expired && r.getState() != LicenseCheckResult.LicenseExpiredState.Terminate ){
				return r;				
			}
    		logger.info("[Office365AgentResolver]checkCurrentLicense():Current license expired. Delete license code " + licenseCode + " for " + mapLicenseCode2Nodes.get(licenseCode).size() + " number of nodes");
    		
			dealCurrentLicenseUnavailable(mapLicenseCode2Nodes.get(licenseCode));
			return null;

    	}
    return null;
	}
	
	/**
	 * Splits the names into licensed and unlicensed nodes, revalidates each existing group, then
	 * licenses whatever is left. Without configured licenses it tries the trial codes for the
	 * whole list.
	 */
	public LicenseCheckResult checkLicense(MachineInfo machine, List<String> nodeNameList, long required_feature) {
		logger.info("[Office365AgentResolver]checkLicense(): start.");
		
		// Records of this client type, keyed by bound machine name. A duplicate name keeps the
		// last record.
		List<LicenseNodeInfo> office365Nodes = localWrapper.findMachinesByType (getClientType());
		Map<String, LicenseNodeInfo> mapLicenseNodeInfo = new HashMap<String, LicenseNodeInfo>();
		for (LicenseNodeInfo lnode : office365Nodes) {
            mapLicenseNodeInfo.put(lnode.getBindedMachine(), lnode);
		}

        for (String nodeName:nodeNameList) {
        	if (mapLicenseNodeInfo.containsKey(nodeName)) {
        		licensedNodes.add(nodeName);
        		LicenseNodeInfo licenseInfo = mapLicenseNodeInfo.get(nodeName);
        		// Appends the node to its code's group, creating the group on its first node.
        		if (mapLicenseCode2Nodes.containsKey(licenseInfo.getCode())) {
        			List<String> nodeList = mapLicenseCode2Nodes.get(licenseInfo.getCode());
        			nodeList.add(nodeName);
        			mapLicenseCode2Nodes.put(licenseInfo.getCode(),nodeList);
        		} else {
        			List<String> nodeList = new ArrayList<String>();
        			nodeList.add(nodeName);
        			mapLicenseCode2Nodes.put(licenseInfo.getCode(),nodeList);
        		}
        	} else {
        		unlicensedNodes.add(nodeName);
        	}
        }
        
         
        // The licenses map is handed over before its size decides between the configured path and
        // the trial path.
        wrapper.getAllConfinguredLicenses(licenses);
        LicenseCheckResult lic = null;
        if(licenses.size()>0) {
        	logger.info("[Office365AgentResolver]checkLicense():Have license(s) in Console.");
        	
			// check if the current license is compatible
			for (String lcode : mapLicenseCode2Nodes.keySet()) {
				// The shared machine's host name is set to the group's first node before each
				// check, and stays at whichever value was set last.
				machine.setHostName(mapLicenseCode2Nodes.get(lcode).get(0));
				lic = checkCurrentLicense(machine, required_feature, lcode);
				// A rejected group is moved back to the unlicensed list so findLicense can license
				// it again below.
				if (lic == null) {
					logger.info("[Office365AgentResolver]checkLicense(): Adding licensed code " + lcode
							+ " nodes to unlicensed list.");
					unlicensedNodes.addAll(mapLicenseCode2Nodes.get(lcode));
				} else {
					logger.info("[Office365AgentResolver]checkLicense(): "
							+ getClientType() + " Current license " + lcode + " to " + "number of mail boxes "
							+ mapLicenseCode2Nodes.get(lcode).size() + " (" + lic.getUsed_num()
							+ "," + lic.getState() + ")" + " feature:" + required_feature);
					logger.info("[Office365AgentResolver]checkLicense(): LicenseCheckResult licc is " + lic.toString());
					assignedNodes.addAll(mapLicenseCode2Nodes.get(lcode));
				}
			}
			// lic is overwritten per group. Without unlicensed nodes the method returns the last
			// group's result; with any, it returns findLicense's result instead.
			if (unlicensedNodes.size() > 0) {
				machine.setHostName(unlicensedNodes.get(0));
				lic = findLicense(machine, required_feature);
				if (lic != null) {
					logger.info("[Office365AgentResolver]checkLicense(): findLicense LicenseCheckResult lic is " + lic.toString());
				}
			}
        } else {
        	logger.info("[Office365AgentResolver]checkLicense():Don't have license in Console, check trail license.");
			//find if it's trail license
			lic = checkTrialLicense(machine, nodeNameList, required_feature);
			logger.info("[Office365AgentResolver]checkLicense():return check trial licnse result." + (lic == null? "null":lic.toString()));
		}

        logger.info("[Office365AgentResolver]checkLicense():return " + (lic == null? "null":lic.toString()));
        return lic;
	}

	/**
	 * Entry point for a batch. It returns an empty result for an empty list, the check result when
	 * licensing succeeds, or only the required license code when it fails.
	 */
	@Override
	public LicenseCheckResultV2 checkLicenseAll(MachineInfo machine,
			List<String> nodeNameList, long required_feature) {
		LicenseCheckResultV2 result = new LicenseCheckResultV2();
	
        logger.info("[Office365AgentResolver]checkLicenseAll(): start ");
        if (nodeNameList.size() > 0) {
            // A fresh MachineInfo carries only the job and server fields plus the first name, so
            // the checks below change its host name, not the caller's.
            MachineInfo m = new MachineInfo();
        	LicenseCheckResult res = null;
        	BundledLicense licReq = null;
            logger.info("[Office365AgentResolver]checkLicenseAll(): count: " + nodeNameList.size() + " required feature: " + required_feature);
            //copy job and server properties from machine
            m.setHostUuid(machine.getHostUuid());
            m.setPolicyUUID(machine.getPolicyUUID());
            m.setJobId(machine.getJobId());
            m.setJobType(machine.getJobType());
            m.setServerName(machine.getServerName());
            m.setServerUuid(machine.getServerUuid());
            m.setServerSocketCount(machine.getServerSocketCount());
            m.setHostName(nodeNameList.get(0));
            
            // check if appliance license needs to be used
            bRPSApplianceLicenseNeeded = super.checkRPSApplianceLicenseNeeded(m);
            res = checkLicense(m, nodeNameList, required_feature);
            if (res == null) {
            	// find the license that is required            	
            	licReq = findBestLicense (m, required_feature);
				result.setLic_required(licReq);	
				// Mutates the caller's list so only names without a license remain, and
				// needLicense records that remaining count, e.g. 5 names with 2 assigned leaves 3.
				nodeNameList.removeAll(assignedNodes);
				if (nodeNameList.size() > 0) {
					m.setHostName(nodeNameList.get(0));
					localWrapper.needLicense(nodeNameList, getClientType(),
							licReq.getCode(), required_feature, nodeNameList.size(), machine.getSocketCount());
					logger.info("[Office365AgentResolver]checkLicenseAll(): license Required count: " + nodeNameList.size()  + ", code: " + licReq.getCode() + "," + licReq.getDisplayName() + "," + licReq.getFeature());	
				}
            } else {
            	logger.info("[Office365AgentResolver]checkLicenseAll: checkLicense result: "+res.toString());
            }
        	// findBestLicense never returns null, so the check result is copied in only when
        	// checkLicense succeeded. On failure the result carries just the required license.
        	if (licReq == null) {
            	result.set(res);
            }	
        } else {
        	logger.info("[Office365AgentResolver]checkLicenseAll(): Mailbox list is empty !!");	
        }
        
        logger.info("[Office365AgentResolver]checkLicenseAll(): end ");
        return result;
	}
	
	

}
