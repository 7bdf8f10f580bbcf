package com.ca.mimenex.edge.app.base.webservice.instantvm;

import com.ca.arcflash.instantvm.SessionInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.recoverypoint.RecoveryPointInformationForCPM;
import com.ca.mimenex.edge.app.base.webservice.recoverypoints.RecoveryPointBrowseUtil;

/**
 * Instant VMs and assured recovery tests of Windows nodes, run by a Windows agent.
 */
public class WindowsInstantVMHandler {

    /** The session of the recovery point as the agent's job takes it: path, number and GUID (no password). */
    public SessionInfo convert2SessionInfo(RecoveryPointInformationForCPM rpForCPM) {
        SessionInfo session = new SessionInfo();
        session.setSessionPath(rpForCPM.getRecoveryPoint().getPath());
        // The session number is parsed as a decimal long from the recovery point's path; text that
        // is not such a number throws NumberFormatException, and no session is returned.
        session.setSessionNumber(Long.parseLong(RecoveryPointBrowseUtil.getInstance().parseSessionFromRecoveryPointPath(rpForCPM)));
        session.setSessionGuid(rpForCPM.getRecoveryPoint().getSessionGuid());
        return session;
    }
}
