package com.ca.mimenex.edge.app.base.webservice.contract.recoverypoint;

import com.ca.arcflash.webservice.data.restore.RecoveryPoint;

/**
 * A recovery point the console UI chose (from the node view).
 */
public class RecoveryPointInformationForCPM {

    /**
     * Null until set; the getter returns it as held, not a copy.
     */
    private RecoveryPoint recoveryPoint;

    public RecoveryPoint getRecoveryPoint() {
        return recoveryPoint;
    }

    public void setRecoveryPoint(RecoveryPoint recoveryPoint) {
        this.recoveryPoint = recoveryPoint;
    }
}
