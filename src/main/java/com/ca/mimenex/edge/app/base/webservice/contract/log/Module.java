package com.ca.mimenex.edge.app.base.webservice.contract.log;

/**
 * The console module an activity log record belongs to.
 */
public enum Module {
    /**
     * valueOf needs the exact spelling, including the case of each constant.
     */
    Common,
    PolicyManagement,
    DeleteNode,
    PauseNodes,
    ResumeNodes,
    assuredRecoveryTestJob
}
