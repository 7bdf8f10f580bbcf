/*
 * Runs as a Quartz job that fetches the customer license from the entitlement register and
 * installs the returned license keys through native calls. It does this only when the register
 * reports an active state. Control flows from execute to activateLicenseForProduct, then to
 * addLicenseKey, which uses needToProceed and preProcessLicenseKeys, and every install or
 * uninstall goes through addOrDeleteLicenseKeys. Existing keys are uninstalled before the new ones
 * are added. If not every new key installs, the newly installed keys are removed and the previous
 * set is reinstalled. A validation-frequency change in the response makes the job reschedule
 * itself through AERPLicenseSchedulerService.
 */
package com.ca.mimenex.edge.app.base.schedulers.aerp;

import com.mimenex.cserp.entitlements.entitlementReg.beans.UsageDetails;
import com.mimenex.cserp.entitlements.entitlementReg.client.EntitlementRegister;
import com.mimenex.cserp.entitlements.entitlementReg.utility.EntitlementRegisterUtility;
import com.ca.mimenex.edge.app.base.jni.BaseWSJNI;
import com.ca.mimenex.edge.app.base.webservice.license.ILicenseService;
import com.ca.mimenex.edge.app.base.webservice.license.LicenseServiceImpl;
import com.ca.mimenex.edge.webservice.jni.model.LicenseAPIReturnType;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.JSONObject;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class AERPLicenseCheckJob implements Job
{

	private static final Logger logger = Logger.getLogger(AERPLicenseCheckJob.class);
	private ILicenseService licenseServiceNew = new LicenseServiceImpl();
	
	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException
	{
		logger.info("AERPLicenseCheckJob execute(JobExecutionContext) - started at " + new Date()+" " +this.getClass().getName());
		try
		{
			// Only the response ISACTIVATED_ACTIVE, compared ignoring case, leads to a license
			// fetch; null or any other response is just logged. Exceptions are logged and not
			// rethrown, so Quartz sees the run as completed.
			String isActivatedResponse = EntitlementRegister.isActivated();
			logger.debug("isActivated response is " + isActivatedResponse);
			if(isActivatedResponse != null && isActivatedResponse.equalsIgnoreCase("ISACTIVATED_ACTIVE")){
                activateLicenseForProduct(true);
			}
			else {
				logger.debug("User is not activated so unable to add license for user " + isActivatedResponse);
			}
		} catch (Exception ex) {
			logger.error("Exception in AERPLicenseCheckJob " +ex);
		}
	}
	
	/**
	 * Returns a two-element array: index 0 holds the final response code and index 1 the
	 * responseMsg of the entitlement reply. Both stay null if an exception occurs before they are
	 * assigned.
	 */
	public String[] activateLicenseForProduct(boolean isProcessLicenseUsageDetails)
	{
		logger.info("instance " + this.getClass().getName());
		String[] responseResult = new String[2];
		String responseMsg = "";
		String response = "ACTIVATE_LICENSE_FAILED";
		try
		{
			JSONObject responseJSONObject = null; 
			
			// When true, a usage summary built by AERPJob is sent along with the license request;
			// otherwise the no-argument request is used.
			if(isProcessLicenseUsageDetails) {
				UsageDetails usageDetails = new UsageDetails();
				usageDetails = new AERPJob().getLicenseUsageSummaryObjectForConsole(usageDetails);
	            responseJSONObject = EntitlementRegister.getCustomerLicense(isProcessLicenseUsageDetails,usageDetails);
	            
	        } else {
	        	responseJSONObject = EntitlementRegister.getCustomerLicense();
	        }
			if (responseJSONObject != null && responseJSONObject.has("responseCode"))
			{
				response = responseJSONObject.get("responseCode").toString();

				// On success, response is overwritten with the result of addLicenseKey, either
				// ACTIVATE_LICENSE_SUCCESS or ACTIVATE_LICENSE_FAILED, so the check below cannot
				// also match in that case.
				if (response.equalsIgnoreCase("GETCUSTOMERLICENSE_SUCCESS"))
				{
					// adding multiple licensse keys to UDP console
					response = addLicenseKey(responseJSONObject.get("licenseKey").toString(), responseJSONObject.get("componentCodes").toString());

				}
				// Matches only when responseCode itself had this value. The job is then
				// resubmitted with validationFrequency as its interval in hours; for example, a
				// value of " 12" is trimmed and parsed to 12. A failure here is logged and leaves
				// response unchanged.
				if (response.equalsIgnoreCase("GETCUSTOMERLICENSE_SUCCESS_LICENSEVALIDATIONCHANGED")) {
					try{
						logger.info("Resubmitting AERPLicenseCheckJob for validationFrequency change in the EntitlementObject.properties");
						HashMap<String, String> entitlementFreq = new EntitlementRegisterUtility().getEntitlementFrequencies();
		        		AERPLicenseSchedulerService.getInstance().submitAERPLicenseCheckJob(Integer.parseInt(entitlementFreq.get("validationFrequency").trim()));
		        		logger.info("Resubmitting AERPJob AERPLicenseCheckJob for validationFrequency change in the EntitlementObject.properties");
		        	} catch (Exception ex) {
		              logger.error("Error Resubmitting AERPLicenseCheckJob "+ex);
		           }
				}
			}
			responseResult[0] = response;
			responseResult[1] = responseJSONObject.get("responseMsg").toString();
		} catch (Exception ex)
		{
			logger.error("Exception in activateLicenseForProduct " + ex);
		}
		logger.debug("activateLicenseForProduct response " + response);
		return responseResult;
	}

	/**
	 * Both arguments are comma-separated lists matched by position, so key i belongs to component
	 * code i. The method returns ACTIVATE_LICENSE_SUCCESS when every key installs, or when
	 * needToProceed finds an installed key already present in licenseKeysStr; every other path
	 * returns ACTIVATE_LICENSE_FAILED.
	 */
	private String addLicenseKey(String licenseKeysStr, String componentCodesStr)
	{		
		logger.info("Adding licenseKeys for UDP");
		String response = "ACTIVATE_LICENSE_FAILED";
		try
		{
			if (licenseKeysStr == null || licenseKeysStr.isEmpty()){
				return response;
			}

			// Step1: retrieve old licenseKeys from CM
			HashMap<String, List<String>> existingLicenseKeyMap = EntitlementRegisterUtility.getExistingLicenseKeys();
			// A true result means some installed key occurs as a substring of the new key string;
			// in that case nothing is uninstalled or installed and success is reported. Otherwise
			// every installed component is uninstalled first, using the map captured above, which
			// is kept for a possible rollback.
			boolean needToRetry = needToProceed(existingLicenseKeyMap, licenseKeysStr);
			if (!needToRetry) {
				// Step2: Delete all licenseKeys from CM
				logger.debug("Delete all existing licenseKeys to add new licenseKeys");
				preProcessLicenseKeys(existingLicenseKeyMap, false);
			}
			else {
				logger.debug("The same keys are retrying to modify ca.olf file, no need to proceed with refreshing ca.olf file");
				return "ACTIVATE_LICENSE_SUCCESS";
			}

			int newLicenseAdded = 0;

			// For example, "K1, K2" with "C1,C2" yields the pairs C1/K1 and C2/K2 after trimming.
			String[] licenseKeys = licenseKeysStr.split(",");
			String[] componentCodes = componentCodesStr.split(",");

			// Step3: Add all new licenseKeys
			if (licenseKeys != null && componentCodes != null && licenseKeys.length > 0 && componentCodes.length > 0)
			{
				// When the counts differ, no key is installed, newLicenseAdded stays 0, and the
				// rollback below runs.
				if (licenseKeys.length == componentCodes.length)
				{
					for (int count = 0; count < licenseKeys.length; count++)
					{
						String licenseKey = licenseKeys[count].trim();
						String componentCode = (componentCodes[count].trim()).toString();
						// exception handling for each licenseKey
						try{
							logger.debug("adding licenseKey " + componentCode);
							if (addOrDeleteLicenseKeys(componentCode, licenseKey, true))
							{
								logger.debug("added licenseKey " + componentCode);
								newLicenseAdded = newLicenseAdded + 1;
							}							
						} catch (Exception ex){
							logger.error("Exception adding licensekey " + componentCode+ " Exception details " +ex);
						}
					}
				}
			}
			// Success requires one successful install per key. For example, with 3 keys and 2
			// installs, the keys now installed are read back and uninstalled, and then the map
			// taken before the deletion is reinstalled.
			if (newLicenseAdded != licenseKeys.length) {
				logger.debug("Newly added licenseKeys is not equals to actual input licenseKeys so reverting licenseKeys to old ");

				/* Step1: retrieve newly added licenseKeys from CM */
				HashMap<String, List<String>> newLicenseKeyMap = EntitlementRegisterUtility.getExistingLicenseKeys();
				logger.debug("Step1 Retrieved all the newly added licenseKeys ");

				/* Step2: Delete all newly added licenseKeys from CM */
				preProcessLicenseKeys(newLicenseKeyMap, false);
				logger.debug("Step2 Deleted all the newly added licenseKeys ");

				/* Step3: Revert back to old licenseKeys to CM */
				preProcessLicenseKeys(existingLicenseKeyMap, true);	
				logger.debug("Step3 Added previous/old licenseKeys from above preprocess steps ");
			}
			else {
				logger.debug("Successfully added all the new licenseKeys to the UDP Console");
				response = "ACTIVATE_LICENSE_SUCCESS";
			}

		}
		catch (Exception ex)
		{
			logger.error("Exception addLicenseKey failed " + ex);
			// Delete the olf file when adding the licenseKeys has thrown an exception
			EntitlementRegisterUtility.preprocessLicenseOLFFile(false, false);
			logger.debug("Deleted old olf file successfully on license exception");
			
		}
		return response;
	}

	/**
	 * Add or delete previous licenseKeys from ca.olf of the current agent
	 * isAdd is true then previous licenseKeys will be added 
	 * isAdd is false then previous licenseKeys will be deleted 
	 **/
	public void preProcessLicenseKeys(HashMap<String, List<String>> existingLicenseKeyMap, boolean isAdd)
	{
		// Removal issues one uninstall per component code and ignores that code's key list, while
		// adding installs each listed key. Individual results are only logged. An exception ends
		// the loop, so the remaining entries are skipped.
		try
		{
			logger.debug("In preprocessLicenseKeys with isAdd " + isAdd);
			for (Map.Entry<String, List<String>> componentDetails : existingLicenseKeyMap.entrySet())
			{
				String componentCode = componentDetails.getKey();
				List<String> licensekeys = componentDetails.getValue();
				if (isAdd) {
					//It adds number of licensekeys for each component code present in the ca.olf
					for (int count=0;count<licensekeys.size();count++) {
						boolean result = addOrDeleteLicenseKeys(componentCode, licensekeys.get(count), isAdd);
						logger.debug("Result for addOrDeleteLicenseKeys for isAdd " + isAdd + " componenetCode " + componentCode + " result " + result);
					}
				} else {
					//It uninstalls the licensekeys by component code
					boolean result = addOrDeleteLicenseKeys(componentCode, null, isAdd);
					logger.debug("Result for addOrDeleteLicenseKeys for isAdd " + isAdd + " componenetCode " + componentCode + " result " + result);
				}
				
				
			}
		}
		catch (Exception ex)
		{
			logger.error("Exception in preProcessLicenseKeys for isAdd " + isAdd + ex);
		}
	}
	
	/* Returns true if any existing licensekey is already contained in keyString */
	public boolean needToProceed(HashMap<String, List<String>> existingLicenseKeyMap, String keyString) {
		// Matching is a substring test against the raw comma-joined string, so an installed key
		// that is part of a longer new key also counts. A null map or list throws inside the try,
		// which is logged and yields false.
		try
		{
			for (Map.Entry<String, List<String>> componentDetails : existingLicenseKeyMap.entrySet()) {
				String componentCode = componentDetails.getKey();
				List<String> licensekeys = componentDetails.getValue();
				//It checks each licensekey of the component code present in the ca.olf
				for (int count=0; count<licensekeys.size(); count++) {
					if (keyString.contains(licensekeys.get(count))) {
						return true;
					}
				}
			}
		} catch (Exception ex)
		{
			logger.error("Exception in processing License Keys for needToProceed " + ex);
		}
		return false;
	}

	/**
	 * Only ASE_SUCCESS yields true; a null result, the listed error codes, any other code, and
	 * exceptions all yield false. In delete mode licenseKey is not passed on; only componentCode
	 * is used.
	 */
	public boolean addOrDeleteLicenseKeys(String componentCode, String licenseKey, boolean isAdd)
	{
		try
		{
			logger.debug("In addOrDeleteLicenseKeys isAdd " + isAdd + " componentCode " + componentCode);
			LicenseAPIReturnType result = isAdd ? BaseWSJNI.installLicenseKeys(componentCode, licenseKey) : BaseWSJNI.unInstallLicenseKeys(componentCode);

			if (result == null)
			{
				return false;
			}
			else if (result == LicenseAPIReturnType.ASE_SUCCESS)
			{
				return true;
			}
			else if (result == LicenseAPIReturnType.ASE_KEY_IN_USE)
			{
				return false;
			}
			else if (result == LicenseAPIReturnType.ASE_BAD_KEY)
			{
				return false;
			}
			else if (result == LicenseAPIReturnType.ASE_NO_MATCH)
			{
				return false;
			}
		}
		catch (Exception ex)
		{
			logger.error("Exception in addOrDeleteLicenseKeys isAdd " + isAdd + " componentCode " + componentCode + ex);
			return false;
		}
		return false;
	}

	/**
	 * Uninstalls every component code that getExistingLicenseKeys currently reports. Errors are
	 * logged and not propagated.
	 */
	public void deleteAllLicenseKeys()
	{
		try
		{
			logger.debug("Delete all licenseKeys for deactivate ");
			HashMap<String, List<String>> existingLicenseKeyMap = EntitlementRegisterUtility.getExistingLicenseKeys();
		    preProcessLicenseKeys(existingLicenseKeyMap, false);
		}
		catch (Exception ex)
		{
			logger.error("Exception in deleteAllLicenseKeys " + ex);
		}
		
	}

}
