/*
 * Maps each plan task to one bit of the plan's content flag, so the tasks a plan holds combine by
 * OR. For example, WindowsD2DBackup with AssuredRecovery gives 0x0011.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.mimenex.edge.app.base.webservice.contract.common.IBit;

/**
 * The tasks a plan holds, as bits of the plan's content flag.
 */
public enum PlanTaskType implements IBit {
    WindowsD2DBackup(0x0001),
    WindowsVMBackup(0x0002),
    LinuxBackup(0x0004),
    MspServerReplication(0x0008),
    AssuredRecovery(0x0010),
    Office365Backup(0x0020),
    SharePointBackup(0x0040),
    CIFS(0x0080);

    private final int value;

    private PlanTaskType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
