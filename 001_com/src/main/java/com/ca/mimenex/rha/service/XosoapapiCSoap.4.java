package com.ca.mimenex.rha.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://ca.com/", name = "xosoapapi_cSoap")
@XmlSeeAlso({com.ca.mimenex.rha.service.ObjectFactory.class})
public interface XosoapapiCSoap {

    @WebMethod(operationName = "group_run", action = "http://ca.com/group_run")
    @RequestWrapper(localName = "group_run", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GroupRun")
    @ResponseWrapper(localName = "group_runResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GroupRunResponse")
    public void groupRun(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "verification_and_run", targetNamespace = "http://ca.com/")
        long verificationAndRun,
        @WebParam(name = "sce_to_discover_array", targetNamespace = "http://ca.com/")
        java.lang.String sceToDiscoverArray,
        @WebParam(name = "group_runResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> groupRunResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> errMessages
    );

    @WebMethod(operationName = "group_recover_active_server", action = "http://ca.com/group_recover_active_server")
    @RequestWrapper(localName = "group_recover_active_server", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GroupRecoverActiveServer")
    @ResponseWrapper(localName = "group_recover_active_serverResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GroupRecoverActiveServerResponse")
    public void groupRecoverActiveServer(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "recovery_type", targetNamespace = "http://ca.com/")
        long recoveryType,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "group_recover_active_serverResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> groupRecoverActiveServerResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> errMessages
    );

    /**
     * get_scenario_list - returns the list of scenarios.
     */
    @WebMethod(operationName = "get_scenario_list", action = "http://ca.com/get_scenario_list")
    @WebResult(name = "get_scenario_listResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_scenario_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioList")
    @ResponseWrapper(localName = "get_scenario_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioListResponse")
    public java.lang.String getScenarioList(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId
    );

    @WebMethod(operationName = "get_scenario_list_ex", action = "http://ca.com/get_scenario_list_ex")
    @RequestWrapper(localName = "get_scenario_list_ex", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioListEx")
    @ResponseWrapper(localName = "get_scenario_list_exResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioListExResponse")
    public void getScenarioListEx(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "skip_stats", targetNamespace = "http://ca.com/")
        boolean skipStats,
        @WebParam(name = "get_scenario_list_exResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> getScenarioListExResult,
        @WebParam(name = "scenario_list_str", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> scenarioListStr
    );

    /**
     * create_scenario - create a new scenario.
     */
    @WebMethod(operationName = "create_scenario", action = "http://ca.com/create_scenario")
    @RequestWrapper(localName = "create_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateScenario")
    @ResponseWrapper(localName = "create_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateScenarioResponse")
    public void createScenario(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,
        @WebParam(name = "product", targetNamespace = "http://ca.com/")
        long product,
        @WebParam(name = "app", targetNamespace = "http://ca.com/")
        long app,
        @WebParam(name = "is_ass_rec", targetNamespace = "http://ca.com/")
        boolean isAssRec,
        @WebParam(name = "is_cdp", targetNamespace = "http://ca.com/")
        boolean isCdp,
        @WebParam(name = "si_opt", targetNamespace = "http://ca.com/")
        long siOpt,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "create_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> createScenarioResult,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> scenarioData,
        @WebParam(name = "group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> groupData
    );

    @WebMethod(operationName = "import_scenario", action = "http://ca.com/import_scenario")
    @RequestWrapper(localName = "import_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ImportScenario")
    @ResponseWrapper(localName = "import_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ImportScenarioResponse")
    public void importScenario(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "scn", targetNamespace = "http://ca.com/")
        java.lang.String scn,
        @WebParam(name = "import_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> importScenarioResult,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Long> scenId,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> whyNotReason
    );

    /**
     * get_scenario_state - gets the present state of a scenario given the scenario ID.
     */
    @WebMethod(operationName = "get_scenario_state", action = "http://ca.com/get_scenario_state")
    @RequestWrapper(localName = "get_scenario_state", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioState")
    @ResponseWrapper(localName = "get_scenario_stateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioStateResponse")
    public void getScenarioState(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "get_scenario_stateResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> getScenarioStateResult,
        @WebParam(name = "scen_st", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Long> scenSt
    );

    /**
     * create_template - create a new template.
     */
    @WebMethod(operationName = "create_template", action = "http://ca.com/create_template")
    @RequestWrapper(localName = "create_template", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateTemplate")
    @ResponseWrapper(localName = "create_templateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateTemplateResponse")
    public void createTemplate(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,
        @WebParam(name = "product", targetNamespace = "http://ca.com/")
        long product,
        @WebParam(name = "app", targetNamespace = "http://ca.com/")
        long app,
        @WebParam(name = "is_ass_rec", targetNamespace = "http://ca.com/")
        boolean isAssRec,
        @WebParam(name = "is_cdp", targetNamespace = "http://ca.com/")
        boolean isCdp,
        @WebParam(name = "si_opt", targetNamespace = "http://ca.com/")
        long siOpt,
        @WebParam(name = "create_templateResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> createTemplateResult,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> scenarioData,
        @WebParam(name = "group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> groupData
    );

    @WebMethod(operationName = "create_scenario_from_template", action = "http://ca.com/create_scenario_from_template")
    @RequestWrapper(localName = "create_scenario_from_template", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateScenarioFromTemplate")
    @ResponseWrapper(localName = "create_scenario_from_templateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateScenarioFromTemplateResponse")
    public void createScenarioFromTemplate(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "template_id", targetNamespace = "http://ca.com/")
        long templateId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "create_scenario_from_templateResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> createScenarioFromTemplateResult,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> scenarioData,
        @WebParam(name = "group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> groupData
    );

    /**
     * create_restore_scenario - create a restore scenario for an existing scenario.
     */
    @WebMethod(operationName = "create_restore_scenario", action = "http://ca.com/create_restore_scenario")
    @RequestWrapper(localName = "create_restore_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateRestoreScenario")
    @ResponseWrapper(localName = "create_restore_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateRestoreScenarioResponse")
    public void createRestoreScenario(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "host_id", targetNamespace = "http://ca.com/")
        long hostId,
        @WebParam(name = "keepSynchFiles", targetNamespace = "http://ca.com/")
        boolean keepSynchFiles,
        @WebParam(name = "create_restore_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> createRestoreScenarioResult,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> scenarioData,
        @WebParam(name = "group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> groupData
    );

    @WebMethod(operationName = "create_restore_scenario_ex", action = "http://ca.com/create_restore_scenario_ex")
    @RequestWrapper(localName = "create_restore_scenario_ex", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateRestoreScenarioEx")
    @ResponseWrapper(localName = "create_restore_scenario_exResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateRestoreScenarioExResponse")
    public void createRestoreScenarioEx(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "host_id", targetNamespace = "http://ca.com/")
        long hostId,
        @WebParam(name = "stopDBonMaster", targetNamespace = "http://ca.com/")
        boolean stopDBonMaster,
        @WebParam(name = "keepSynchFiles", targetNamespace = "http://ca.com/")
        boolean keepSynchFiles,
        @WebParam(name = "reg_synchronize", targetNamespace = "http://ca.com/")
        boolean regSynchronize,
        @WebParam(name = "create_restore_scenario_exResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> createRestoreScenarioExResult,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> scenarioData,
        @WebParam(name = "group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> groupData
    );

    /**
     * clone_scenario - clones an existing scenario and creates a duplicate scenario.
     */
    @WebMethod(operationName = "clone_scenario", action = "http://ca.com/clone_scenario")
    @RequestWrapper(localName = "clone_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloneScenario")
    @ResponseWrapper(localName = "clone_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloneScenarioResponse")
    public void cloneScenario(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "clone_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> cloneScenarioResult,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> scenarioData,
        @WebParam(name = "group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> groupData
    );

    /**
     * Start creation of rewind points list.
     */
    @WebMethod(operationName = "create_rewind_points_list", action = "http://ca.com/create_rewind_points_list")
    @RequestWrapper(localName = "create_rewind_points_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateRewindPointsList")
    @ResponseWrapper(localName = "create_rewind_points_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateRewindPointsListResponse")
    public void createRewindPointsList(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "create_rewind_points_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> createRewindPointsListResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> whyNotReason
    );

    @WebMethod(operationName = "create_rewind_points_list_asynch", action = "http://ca.com/create_rewind_points_list_asynch")
    @RequestWrapper(localName = "create_rewind_points_list_asynch", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateRewindPointsListAsynch")
    @ResponseWrapper(localName = "create_rewind_points_list_asynchResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateRewindPointsListAsynchResponse")
    public void createRewindPointsListAsynch(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "create_rewind_points_list_asynchResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> createRewindPointsListAsynchResult,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<java.math.BigInteger> asyncResId,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> whyNotReason
    );

    /**
     * get_rewind_points_records - returns a specific number of records from a rewind point list of a specific scenario's host.
     */
    @WebMethod(operationName = "get_rewind_points_records", action = "http://ca.com/get_rewind_points_records")
    @RequestWrapper(localName = "get_rewind_points_records", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindPointsRecords")
    @ResponseWrapper(localName = "get_rewind_points_recordsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindPointsRecordsResponse")
    public void getRewindPointsRecords(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "start_from", targetNamespace = "http://ca.com/")
        long startFrom,
        @WebParam(name = "count", targetNamespace = "http://ca.com/")
        long count,
        @WebParam(name = "get_rewind_points_recordsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> getRewindPointsRecordsResult,
        @WebParam(name = "points_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> pointsList,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> whyNotReason
    );

    /**
     * get_rewind_points_list_status - gets the status of creation a rewind points list.
     */
    @WebMethod(operationName = "get_rewind_points_list_status", action = "http://ca.com/get_rewind_points_list_status")
    @RequestWrapper(localName = "get_rewind_points_list_status", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindPointsListStatus")
    @ResponseWrapper(localName = "get_rewind_points_list_statusResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindPointsListStatusResponse")
    public void getRewindPointsListStatus(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "get_rewind_points_list_statusResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> getRewindPointsListStatusResult,
        @WebParam(name = "to_be_cont", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> toBeCont,
        @WebParam(name = "estimate_remaining_time", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Long> estimateRemainingTime,
        @WebParam(name = "current_count", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Long> currentCount,
        @WebParam(name = "percent", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Long> percent,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> whyNotReason
    );

    /**
     * get_rewind_points_list_summary - returns statistics of the rewind points list
     */
    @WebMethod(operationName = "get_rewind_points_list_summary", action = "http://ca.com/get_rewind_points_list_summary")
    @RequestWrapper(localName = "get_rewind_points_list_summary", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindPointsListSummary")
    @ResponseWrapper(localName = "get_rewind_points_list_summaryResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindPointsListSummaryResponse")
    public void getRewindPointsListSummary(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "get_rewind_points_list_summaryResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> getRewindPointsListSummaryResult,
        @WebParam(name = "reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> reason,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> whyNotReason
    );

    /**
     * get_rewind_points_next_chunk - get remaining portion of rewind point list
     */
    @WebMethod(operationName = "get_rewind_points_next_chunk", action = "http://ca.com/get_rewind_points_next_chunk")
    @RequestWrapper(localName = "get_rewind_points_next_chunk", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindPointsNextChunk")
    @ResponseWrapper(localName = "get_rewind_points_next_chunkResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindPointsNextChunkResponse")
    public void getRewindPointsNextChunk(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "get_rewind_points_next_chunkResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> getRewindPointsNextChunkResult,
        @WebParam(name = "to_be_cont", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Boolean> toBeCont,
        @WebParam(name = "total_count", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Long> totalCount,
        @WebParam(name = "current_count", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Long> currentCount,
        @WebParam(name = "percent", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<Long> percent,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        javax.xml.ws.Holder<String> whyNotReason
    );
}
