package com.mimenex.edge.app.assuredrecovery.webservice;

import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryJobScript;
import com.ca.arcflash.instantvm.SARJobScript.SessionFilter;
import com.ca.arcflash.webservice.data.FlashJobMonitor;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.recoverypoint.RecoveryPointInformationForCPM;

import java.util.List;

/**
 * Assured recovery tests run on the plans' proxies: jobs started and stopped
 * on a proxy, ad hoc tests of a plan's or a node's recovery points, the job
 * monitors, and the session passwords the proxies need for replicated nodes.
 */
public interface IAssuredRecoveryService {

    /** Starts the job script's tests on the proxy (the nodes' accounts filled in); returns the jobs' UUIDs. */
    List<String> startAssuredRecovery(int nodeId, AssuredRecoveryJobScript jobScript) throws EdgeServiceFault;

    /** Stops the job on the proxy; the proxy's answer (0 stopped). */
    long stopAssuredRecovery(int nodeId, String assuredRecoveryJobUUID) throws EdgeServiceFault;

    /** The monitors of the assured recovery jobs running on the proxy. */
    List<FlashJobMonitor> getAssuredRecoveryJobMonitor(int serverId) throws EdgeServiceFault;

    /** Runs the plan's assured recovery task now for all its nodes, on the sessions of the filter. */
    void startAssuredRecoveryForPlanView(int policyId, String taskUUID, SessionFilter sessionFilter) throws EdgeServiceFault;

    /** Cancels the job of the monitor on the server that runs it (nothing for server 0). */
    void cancelArJob(FlashJobMonitor jobMonitor) throws EdgeServiceFault;

    /** Runs the task of the node's plan now on one recovery point of the node; returns the Windows jobs' UUIDs. */
    List<String> startAssuredRecoveryForNodeView(int nodeId, String taskUUID, RecoveryPointInformationForCPM rpForCPM)
            throws EdgeServiceFault;

    /**
     * Sends the session passwords of the nodes imported from a recovery point server replica to the assured
     * recovery proxies of their plans (plans with an MSP replication task and an assured recovery task).
     */
    void updateSessionPassword(List<Integer> hostIdList) throws EdgeServiceFault;
}
