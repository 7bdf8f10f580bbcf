package com.ca.mimenex.edge.app.base.schedulers.aerp;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.license.bundled.LicenseInformation;
import com.ca.mimenex.edge.app.base.webservice.license.LicenseServiceImpl;
import com.mimenex.cserp.entitlements.entitlementReg.beans.UsageDetails;
import com.mimenex.cserp.entitlements.entitlementReg.client.EntitlementRegister;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.json.JSONObject;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * Sends the console's licence usage to the entitlement server (scheduled by
 * AERPSchedulerService). Licence keys that come back are left to the
 * AERPLicenseCheckJob, which installs them only for an activated product.
 */
public class AERPJob implements Job {

    private static Logger logger = Logger.getLogger(AERPJob.class);

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        // Every failure is logged and swallowed, so Quartz never sees the job fail.
        try {
            UsageDetails usageDetails = getLicenseUsageSummaryObjectForConsole(new UsageDetails());
            JSONObject response = EntitlementRegister.getCustomerLicense(true, usageDetails);
            // opt answers null for a key the response lacks, so a partial response is still
            // logged.
            logger.info("AERPJob sent the licence usage " + usageDetails.getLicenseUsage() + ", response "
                    + response.opt("responseCode") + ": " + response.opt("responseMsg"));
        } catch (Exception e) {
            logger.error("AERPJob failed to send the licence usage.", e);
        }
    }

    /** Puts the licences in use on the console into the usage details (licence name -> licences in use). */
    public UsageDetails getLicenseUsageSummaryObjectForConsole(UsageDetails usageDetails) throws EdgeServiceFault {
        HashMap<String, Long> usage = new HashMap<String, Long>();
        for (LicenseInformation license : new LicenseServiceImpl().getLicenses()) {
            // Licences with no use are left out of the report entirely.
            if (license.getUsed() > 0) {
                // Two licences with the same name keep only the later count. A null licence is
                // reported under the name "null".
                usage.put(String.valueOf(license.getLicense()), (long) license.getUsed());
            }
        }
        usageDetails.setLicenseUsage(usage);
        return usageDetails;
    }
}
