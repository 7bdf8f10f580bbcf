package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

/**
 * The kind of a plan task. The ordinal is stored in the database: only add
 * constants at the end.
 */
public enum TaskType {
    BackUP,
    VSphereBackUP,
    Conversion,
    LinuxBackUP,
    AssuredRecovery,
    Office365ExchangeBackup,
    SharePointBackup,
    /**
     * Ordinal 7; the next constant added takes 8.
     */
    CIFSBackup
}
