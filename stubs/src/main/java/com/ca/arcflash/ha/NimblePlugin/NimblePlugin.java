// Stand-in for the Nimble storage array plugin: its sign-in to the array is answered by the storage arrays of type
// "NIMBLE" in the cloud inventory file (see com.ca.arcflash.standin.CloudInventory).
package com.ca.arcflash.ha.NimblePlugin;

import com.ca.arcflash.standin.CloudInventory;

import org.json.JSONException;

public class NimblePlugin {

    private NimbleConnectionDetails nimCon;

    public NimblePlugin(int jobId) {
    }

    public void setNimCon(NimbleConnectionDetails nimCon) {
        this.nimCon = nimCon;
    }

    /** Signs in to the array; the session token, null when it refuses the user or password or is not there. */
    public String connectAndGetTokenID() throws JSONException {
        return CloudInventory.signInToArray("NIMBLE", nimCon.getIpAddress(), nimCon.getPort(), nimCon.getProtocol(),
                nimCon.getUsername(), nimCon.getPassword());
    }
}
