/*
 * Checks whether a storage appliance can be reached by logging in through the matching vendor
 * plugin. The appliance type selects the HP RMC plugin, and every other type goes to the Nimble
 * plugin. Connection fields are copied into that plugin's details object and a token id is
 * requested. The outcome comes back as 0 for success or -1 for any failure.
 */
package com.ca.mimenex.edge.app.base.webservice.storageappliance;

import com.ca.arcflash.ha.HPRMCPlugin.HPRMCPlugin;
import com.ca.arcflash.ha.HPRMCPlugin.RMCVMDetails;
import com.ca.arcflash.ha.NimblePlugin.NimbleConnectionDetails;
import com.ca.arcflash.ha.NimblePlugin.NimblePlugin;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.IRemoteStorageApplianceService;
import com.ca.mimenex.edge.app.base.webservice.contract.storageappliance.StorageApplianceInfo;

import org.apache.log4j.Logger;
import org.json.JSONException;

/**
 * Implementation class of IRemoteStorageApplianceService
 * <p>
 */
public class RemoteStorageApplianceServiceImpl implements IRemoteStorageApplianceService {

	private static final Logger logger = Logger.getLogger(RemoteStorageApplianceServiceImpl.class);

	@Override
	public int validateNASServer(StorageApplianceInfo storageApplianceInfo) throws EdgeServiceFault {

		logger.info("validateNASServer -- RemoteStorageApplianceServiceImpl");

		String connectId = null;
		// Stays -1 unless a non-null token id comes back, and a JSONException returns this -1 at
		// once.
		int errorCode = -1;

		// A null password becomes an empty string on the caller's own object, which stays changed
		// after the call.
		if (storageApplianceInfo.getPassword() == null)
			storageApplianceInfo.setPassword("");

		if (storageApplianceInfo.getApplianceType() == StorageApplianceInfo.ApplianceType.HPRMC) {

			HPRMCPlugin plugin = new HPRMCPlugin(0);

			RMCVMDetails details = new RMCVMDetails();
			details.setPort(Integer.toString(storageApplianceInfo.getPort()));
			// The HP RMC branch reads the HP-specific address and credential fields, not hostname,
			// username or password.
			details.setRmcVMIpAddress(storageApplianceInfo.getHpRMCIP());
			details.setRmcVMUsername(storageApplianceInfo.getHpRMCUserName());
			details.setRmcVMPassword(storageApplianceInfo.getHpRMCPassword());
			// getProtocol() must not be null here, since name() is called on it.
			details.setProtocol(storageApplianceInfo.getProtocol().name());
			plugin.setRmcVMDetails(details);
			try {
				connectId = plugin.connectAndGetTokenID();
			}
			catch (JSONException e) {
				logger.error(e.getMessage());
				return errorCode;
			}
			// A null token is only logged, not thrown, so the method returns -1.
			if (connectId == null) {
				logger.error("The connection id for HPRMC received by calling method connectAndGetTokenID is NULL");
			}
			else {
				errorCode = 0;
			}

		} else {

			// Any appliance type other than HPRMC is handled as Nimble.
			NimblePlugin plugin = new NimblePlugin(0);

			NimbleConnectionDetails details = new NimbleConnectionDetails();
			details.setPort(Integer.toString(storageApplianceInfo.getPort()));
			details.setIpAddress(storageApplianceInfo.getHostname());
			details.setUsername(storageApplianceInfo.getUsername());
			details.setPassword(storageApplianceInfo.getPassword());
			details.setProtocol(storageApplianceInfo.getProtocol().name());
			plugin.setNimCon(details);

			try {
				logger.info("NimblePlugin -- connectAndGetTokenID calling begin");
				connectId = plugin.connectAndGetTokenID();
				logger.info("NimblePlugin -- connectAndGetTokenID calling end");
			}
			catch (JSONException e) {
				logger.error(e.getMessage());
				return errorCode;
			}
			if (connectId == null) {
				logger.error("The connection id for Nimble got by calling method connectAndGetTokenID is NULL");
			}
			else {
				errorCode = 0;
			}
		}

		return errorCode;
	}
}
