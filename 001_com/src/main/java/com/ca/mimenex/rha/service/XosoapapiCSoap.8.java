package com.ca.mimenex.rha.service;

import java.math.BigInteger;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://ca.com/", name = "xosoapapi_cSoap")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface XosoapapiCSoap {


    /**
     * 
     * @param longvalSessionId
     * @param strScenarioData
     * @param longvalHostIndex
     * @return
     *     returns java.math.BigInteger
     */
    @WebMethod(operationName = "is_host_already_authenticated", action = "http://ca.com/is_host_already_authenticated")
    @WebResult(name = "is_host_already_authenticatedResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "is_host_already_authenticated", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsHostAlreadyAuthenticated")
    @ResponseWrapper(localName = "is_host_already_authenticatedResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsHostAlreadyAuthenticatedResponse")
    public BigInteger isHostAlreadyAuthenticated(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
        String strScenarioData,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long longvalHostIndex);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param intvalHostIndex
     * @return
     *     returns java.math.BigInteger
     */
    @WebMethod(operationName = "is_host_authenticated_by_index", action = "http://ca.com/is_host_authenticated_by_index")
    @WebResult(name = "is_host_authenticated_by_indexResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "is_host_authenticated_by_index", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsHostAuthenticatedByIndex")
    @ResponseWrapper(localName = "is_host_authenticated_by_indexResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsHostAuthenticatedByIndexResponse")
    public BigInteger isHostAuthenticatedByIndex(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        int intvalHostIndex);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param strHostName
     * @param longvalPort
     * @return
     *     returns java.math.BigInteger
     */
    @WebMethod(operationName = "is_host_already_authenticated_ex", action = "http://ca.com/is_host_already_authenticated_ex")
    @WebResult(name = "is_host_already_authenticated_exResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "is_host_already_authenticated_ex", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsHostAlreadyAuthenticatedEx")
    @ResponseWrapper(localName = "is_host_already_authenticated_exResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsHostAlreadyAuthenticatedExResponse")
    public BigInteger isHostAlreadyAuthenticatedEx(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String strHostName,
        @WebParam(name = "port", targetNamespace = "http://ca.com/")
        long longvalPort);

    /**
     * 
     * @param longvalSessionId
     * @param booleanCloseSessionResult
     * @param whyNotReason
     */
    @WebMethod(operationName = "close_session", action = "http://ca.com/close_session")
    @RequestWrapper(localName = "close_session", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloseSession")
    @ResponseWrapper(localName = "close_sessionResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloseSessionResponse")
    public void closeSession(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "close_sessionResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanCloseSessionResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param longvalSessionId
     * @param longvalRequestFlag
     * @param lastUpdateTime
     * @param booleanGetDataResult
     * @param strManagerData
     */
    @WebMethod(operationName = "get_data", action = "http://ca.com/get_data")
    @RequestWrapper(localName = "get_data", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetData")
    @ResponseWrapper(localName = "get_dataResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDataResponse")
    public void getData(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "request_flag", targetNamespace = "http://ca.com/")
        long longvalRequestFlag,
        @WebParam(name = "last_update_time", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<BigInteger> lastUpdateTime,
        @WebParam(name = "get_dataResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanGetDataResult,
        @WebParam(name = "manager_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> strManagerData);

    /**
     * 
     * @param longvalSessionId
     * @param scenariosWithStatistics
     * @param longvalRequestFlag
     * @param lastUpdateTime
     * @param booleanGetDataExResult
     * @param strManagerData
     */
    @WebMethod(operationName = "get_data_ex", action = "http://ca.com/get_data_ex")
    @RequestWrapper(localName = "get_data_ex", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDataEx")
    @ResponseWrapper(localName = "get_data_exResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDataExResponse")
    public void getDataEx(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenarios_with_statistics", targetNamespace = "http://ca.com/")
        ArrayOfUnsignedInt scenariosWithStatistics,
        @WebParam(name = "request_flag", targetNamespace = "http://ca.com/")
        long longvalRequestFlag,
        @WebParam(name = "last_update_time", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<BigInteger> lastUpdateTime,
        @WebParam(name = "get_data_exResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanGetDataExResult,
        @WebParam(name = "manager_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> strManagerData);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenId
     * @param inValueFromEvSeq
     * @param optional
     * @param booleanGetAtScenariosDataResult
     * @param scensData
     */
    @WebMethod(operationName = "get_at_scenarios_data", action = "http://ca.com/get_at_scenarios_data")
    @RequestWrapper(localName = "get_at_scenarios_data", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetAtScenariosData")
    @ResponseWrapper(localName = "get_at_scenarios_dataResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetAtScenariosDataResponse")
    public void getAtScenariosData(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long longvalScenId,
        @WebParam(name = "from_ev_seq", targetNamespace = "http://ca.com/")
        BigInteger inValueFromEvSeq,
        @WebParam(name = "optional", targetNamespace = "http://ca.com/")
        String optional,
        @WebParam(name = "get_at_scenarios_dataResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanGetAtScenariosDataResult,
        @WebParam(name = "scens_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> scensData);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param booleanIsAssessmentMode
     * @param booleanValidateScenarioResult
     * @param strValidationResult
     */
    @WebMethod(operationName = "validate_scenario", action = "http://ca.com/validate_scenario")
    @RequestWrapper(localName = "validate_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ValidateScenario")
    @ResponseWrapper(localName = "validate_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ValidateScenarioResponse")
    public void validateScenario(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "is_assessment_mode", targetNamespace = "http://ca.com/")
        boolean booleanIsAssessmentMode,
        @WebParam(name = "validate_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanValidateScenarioResult,
        @WebParam(name = "validation_result", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> strValidationResult);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param longvalSyncMethod
     * @param booleanSyncIgnoreSameFiles
     * @param booleanSyncArcUpd
     * @param intvalVerificationAndRun
     * @param booleanRunResult
     * @param strMessage
     */
    @WebMethod(action = "http://ca.com/run")
    @RequestWrapper(localName = "run", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.Run")
    @ResponseWrapper(localName = "runResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RunResponse")
    public void run(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "sync_method", targetNamespace = "http://ca.com/")
        long longvalSyncMethod,
        @WebParam(name = "ignore_same_files", targetNamespace = "http://ca.com/")
        boolean booleanSyncIgnoreSameFiles,
        @WebParam(name = "arc_upd", targetNamespace = "http://ca.com/")
        boolean booleanSyncArcUpd,
        @WebParam(name = "verification_and_run", targetNamespace = "http://ca.com/")
        int intvalVerificationAndRun,
        @WebParam(name = "runResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanRunResult,
        @WebParam(name = "message", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> strMessage);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param booleanSyncExecuteSync
     * @param booleanStopResult
     * @param strWhyNotReason
     */
    @WebMethod(action = "http://ca.com/stop")
    @RequestWrapper(localName = "stop", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.Stop")
    @ResponseWrapper(localName = "stopResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StopResponse")
    public void stop(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "stopResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanStopResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> strWhyNotReason);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     */
    @WebMethod(operationName = "set_cleared_event", action = "http://ca.com/set_cleared_event")
    @RequestWrapper(localName = "set_cleared_event", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetClearedEvent")
    @ResponseWrapper(localName = "set_cleared_eventResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetClearedEventResponse")
    public void setClearedEvent(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param longvalSyncMethod
     * @param booleanSyncIgnoreSameFiles
     * @param booleanSyncExecuteSync
     * @param booleanSynchronizeResult
     * @param errMessages
     */
    @WebMethod(action = "http://ca.com/synchronize")
    @RequestWrapper(localName = "synchronize", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.Synchronize")
    @ResponseWrapper(localName = "synchronizeResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SynchronizeResponse")
    public void synchronize(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "sync_method", targetNamespace = "http://ca.com/")
        long longvalSyncMethod,
        @WebParam(name = "ignore_same_files", targetNamespace = "http://ca.com/")
        boolean booleanSyncIgnoreSameFiles,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "synchronizeResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanSynchronizeResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param longvalSyncMethod
     * @param booleanSyncIgnoreSameFiles
     * @param booleanSyncExecuteSync
     * @param booleanDifferenceReportResult
     * @param errMessages
     */
    @WebMethod(operationName = "difference_report", action = "http://ca.com/difference_report")
    @RequestWrapper(localName = "difference_report", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.DifferenceReport")
    @ResponseWrapper(localName = "difference_reportResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.DifferenceReportResponse")
    public void differenceReport(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "sync_method", targetNamespace = "http://ca.com/")
        long longvalSyncMethod,
        @WebParam(name = "ignore_same_files", targetNamespace = "http://ca.com/")
        boolean booleanSyncIgnoreSameFiles,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "difference_reportResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanDifferenceReportResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param longvalSyncMethod
     * @param booleanSyncIgnoreSameFiles
     * @param booleanSyncExecuteSync
     * @param booleanRunAssessmentModeResult
     * @param errMessages
     */
    @WebMethod(operationName = "run_assessment_mode", action = "http://ca.com/run_assessment_mode")
    @RequestWrapper(localName = "run_assessment_mode", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RunAssessmentMode")
    @ResponseWrapper(localName = "run_assessment_modeResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RunAssessmentModeResponse")
    public void runAssessmentMode(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "sync_method", targetNamespace = "http://ca.com/")
        long longvalSyncMethod,
        @WebParam(name = "ignore_same_files", targetNamespace = "http://ca.com/")
        boolean booleanSyncIgnoreSameFiles,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "run_assessment_modeResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanRunAssessmentModeResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * 
     * @param longvalID
     * @param isSync
     * @param hostId
     * @return
     *     returns int
     */
    @WebMethod(operationName = "Get_Events", action = "http://ca.com/Get_Events")
    @WebResult(name = "Get_EventsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "Get_Events", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetEvents")
    @ResponseWrapper(localName = "Get_EventsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetEventsResponse")
    public int getEvents(
        @WebParam(name = "ID", targetNamespace = "http://ca.com/")
        long longvalID,
        @WebParam(name = "is_sync", targetNamespace = "http://ca.com/")
        boolean isSync,
        @WebParam(name = "host_id", targetNamespace = "http://ca.com/")
        Object hostId);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param longvalReplicaIndex
     * @param booleanSyncExecuteSync
     * @param booleanSuspendReplicationResult
     * @param errMessages
     */
    @WebMethod(operationName = "suspend_replication", action = "http://ca.com/suspend_replication")
    @RequestWrapper(localName = "suspend_replication", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SuspendReplication")
    @ResponseWrapper(localName = "suspend_replicationResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SuspendReplicationResponse")
    public void suspendReplication(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "replica_index", targetNamespace = "http://ca.com/")
        long longvalReplicaIndex,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "suspend_replicationResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanSuspendReplicationResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param longvalReplicaIndex
     * @param booleanSyncExecuteSync
     * @param booleanResumeReplicationResult
     * @param errMessages
     */
    @WebMethod(operationName = "resume_replication", action = "http://ca.com/resume_replication")
    @RequestWrapper(localName = "resume_replication", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ResumeReplication")
    @ResponseWrapper(localName = "resume_replicationResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ResumeReplicationResponse")
    public void resumeReplication(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "replica_index", targetNamespace = "http://ca.com/")
        long longvalReplicaIndex,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "resume_replicationResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanResumeReplicationResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param longvalSyncMethod
     * @param booleanSyncIgnoreSameFiles
     * @param booleanSyncExecuteSync
     * @param booleanContinueOobSyncResult
     * @param errMessages
     */
    @WebMethod(operationName = "continue_oob_sync", action = "http://ca.com/continue_oob_sync")
    @RequestWrapper(localName = "continue_oob_sync", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ContinueOobSync")
    @ResponseWrapper(localName = "continue_oob_syncResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ContinueOobSyncResponse")
    public void continueOobSync(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "sync_method", targetNamespace = "http://ca.com/")
        long longvalSyncMethod,
        @WebParam(name = "ignore_same_files", targetNamespace = "http://ca.com/")
        boolean booleanSyncIgnoreSameFiles,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "continue_oob_syncResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanContinueOobSyncResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * 
     * @param actionData
     * @param executeSync
     * @param executeActionResult
     * @param resultData
     * @param errorMessage
     */
    @WebMethod(operationName = "execute_action", action = "http://ca.com/execute_action")
    @RequestWrapper(localName = "execute_action", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ExecuteAction")
    @ResponseWrapper(localName = "execute_actionResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ExecuteActionResponse")
    public void executeAction(
        @WebParam(name = "action_data", targetNamespace = "http://ca.com/")
        String actionData,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "execute_actionResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> executeActionResult,
        @WebParam(name = "result_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> resultData,
        @WebParam(name = "error_message", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errorMessage);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param booleanSyncExecuteSync
     * @param booleanReplReportResult
     * @param errMessages
     */
    @WebMethod(operationName = "repl_report", action = "http://ca.com/repl_report")
    @RequestWrapper(localName = "repl_report", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ReplReport")
    @ResponseWrapper(localName = "repl_reportResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ReplReportResponse")
    public void replReport(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "repl_reportResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanReplReportResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * 
     * @param longvalSessionId
     * @param longvalScenarioId
     * @param longvalReplicaIndex
     * @param booleanDbFlag
     * @param booleanSyncExecuteSync
     * @param booleanStartArResult
     * @param errMessages
     */
    @WebMethod(operationName = "start_ar", action = "http://ca.com/start_ar")
    @RequestWrapper(localName = "start_ar", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartAr")
    @ResponseWrapper(localName = "start_arResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartArResponse")
    public void startAr(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long longvalSessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long longvalScenarioId,
        @WebParam(name = "replica_index", targetNamespace = "http://ca.com/")
        long longvalReplicaIndex,
        @WebParam(name = "auto_db_proc", targetNamespace = "http://ca.com/")
        boolean booleanDbFlag,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean booleanSyncExecuteSync,
        @WebParam(name = "start_arResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> booleanStartArResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * 
     * @param longvalID
     * @param isSync
     * @return
     *     returns int
     */
    @WebMethod(operationName = "Stop_AR", action = "http://ca.com/Stop_AR")
    @WebResult(name = "Stop_ARResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "Stop_AR", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StopAR")
    @ResponseWrapper(localName = "Stop_ARResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StopARResponse")
    public int stopAR(
        @WebParam(name = "ID", targetNamespace = "http://ca.com/")
        long longvalID,
        @WebParam(name = "is_sync", targetNamespace = "http://ca.com/")
        boolean isSync);

}
