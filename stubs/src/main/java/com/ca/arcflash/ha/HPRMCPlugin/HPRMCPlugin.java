// Stand-in for the HPE Recovery Manager Central (RMC) plugin: its sign-in to the RMC VM is answered by the storage
// arrays of type "HPRMC" in the cloud inventory file (see com.ca.arcflash.standin.CloudInventory).
package com.ca.arcflash.ha.HPRMCPlugin;

import com.ca.arcflash.standin.CloudInventory;

import org.json.JSONException;

public class HPRMCPlugin {

    private RMCVMDetails rmcVMDetails;

    public HPRMCPlugin(int jobId) {
    }

    public void setRmcVMDetails(RMCVMDetails rmcVMDetails) {
        this.rmcVMDetails = rmcVMDetails;
    }

    /** Signs in to the RMC VM; the session token, null when it refuses the user or password or is not there. */
    public String connectAndGetTokenID() throws JSONException {
        return CloudInventory.signInToArray("HPRMC", rmcVMDetails.getRmcVMIpAddress(), rmcVMDetails.getPort(),
                rmcVMDetails.getProtocol(), rmcVMDetails.getRmcVMUsername(), rmcVMDetails.getRmcVMPassword());
    }
}
