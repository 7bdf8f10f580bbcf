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

@WebService(name = "xosoapapi_cSoap", targetNamespace = "http://ca.com/")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface XosoapapiCSoap {


    @WebMethod(operationName = "stop_is_alive", action = "http://ca.com/stop_is_alive")
    @RequestWrapper(localName = "stop_is_alive", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StopIsAlive")
    @ResponseWrapper(localName = "stop_is_aliveResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StopIsAliveResponse")
    public void stopIsAlive(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "stop_is_aliveResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> stopIsAliveResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "get_host_ha_info", action = "http://ca.com/get_host_ha_info")
    @RequestWrapper(localName = "get_host_ha_info", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostHaInfo")
    @ResponseWrapper(localName = "get_host_ha_infoResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostHaInfoResponse")
    public void getHostHaInfo(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
        String scenarioData,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "check_purpose", targetNamespace = "http://ca.com/")
        long checkPurpose,
        @WebParam(name = "get_host_ha_infoResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getHostHaInfoResult,
        @WebParam(name = "host_ha_info_xml", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> hostHaInfoXml,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "verify_group_state", action = "http://ca.com/verify_group_state")
    @RequestWrapper(localName = "verify_group_state", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.VerifyGroupState")
    @ResponseWrapper(localName = "verify_group_stateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.VerifyGroupStateResponse")
    public void verifyGroupState(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "replica_host_index", targetNamespace = "http://ca.com/")
        long replicaHostIndex,
        @WebParam(name = "check_purpose", targetNamespace = "http://ca.com/")
        long checkPurpose,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "sce_to_discover_array", targetNamespace = "http://ca.com/")
        String sceToDiscoverArray,
        @WebParam(name = "verify_group_stateResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> verifyGroupStateResult,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "verify_scenario_state", action = "http://ca.com/verify_scenario_state")
    @RequestWrapper(localName = "verify_scenario_state", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.VerifyScenarioState")
    @ResponseWrapper(localName = "verify_scenario_stateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.VerifyScenarioStateResponse")
    public void verifyScenarioState(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "replica_host_index", targetNamespace = "http://ca.com/")
        long replicaHostIndex,
        @WebParam(name = "check_purpose", targetNamespace = "http://ca.com/")
        long checkPurpose,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "verify_scenario_stateResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> verifyScenarioStateResult,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "fill_group_switchover_defaults", action = "http://ca.com/fill_group_switchover_defaults")
    @RequestWrapper(localName = "fill_group_switchover_defaults", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.FillGroupSwitchoverDefaults")
    @ResponseWrapper(localName = "fill_group_switchover_defaultsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.FillGroupSwitchoverDefaultsResponse")
    public void fillGroupSwitchoverDefaults(
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data_set", targetNamespace = "http://ca.com/")
        String scenarioDataSet,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "fill_group_switchover_defaultsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> fillGroupSwitchoverDefaultsResult,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "fill_switchover_defaults", action = "http://ca.com/fill_switchover_defaults")
    @RequestWrapper(localName = "fill_switchover_defaults", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.FillSwitchoverDefaults")
    @ResponseWrapper(localName = "fill_switchover_defaultsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.FillSwitchoverDefaultsResponse")
    public void fillSwitchoverDefaults(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
        String scenarioData,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "fill_switchover_defaultsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> fillSwitchoverDefaultsResult,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "recover_active_server", action = "http://ca.com/recover_active_server")
    @RequestWrapper(localName = "recover_active_server", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RecoverActiveServer")
    @ResponseWrapper(localName = "recover_active_serverResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RecoverActiveServerResponse")
    public void recoverActiveServer(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "recovery_type", targetNamespace = "http://ca.com/")
        long recoveryType,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "recover_active_serverResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> recoverActiveServerResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "get_state", action = "http://ca.com/get_state")
    @WebResult(name = "get_stateResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_state", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetState")
    @ResponseWrapper(localName = "get_stateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetStateResponse")
    public int getState(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "ID", targetNamespace = "http://ca.com/")
        long id,
        @WebParam(name = "is_sync", targetNamespace = "http://ca.com/")
        boolean isSync);

    @WebMethod(operationName = "get_host_engine_info", action = "http://ca.com/get_host_engine_info")
    @RequestWrapper(localName = "get_host_engine_info", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostEngineInfo")
    @ResponseWrapper(localName = "get_host_engine_infoResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostEngineInfoResponse")
    public void getHostEngineInfo(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "get_host_engine_infoResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getHostEngineInfoResult,
        @WebParam(name = "host_OS_64bit", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> hostOS64Bit,
        @WebParam(name = "engine_ver", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> engineVer,
        @WebParam(name = "hos_OS_type", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> hosOSType);

    @WebMethod(operationName = "get_host_engine_info_winpe", action = "http://ca.com/get_host_engine_info_winpe")
    @RequestWrapper(localName = "get_host_engine_info_winpe", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostEngineInfoWinpe")
    @ResponseWrapper(localName = "get_host_engine_info_winpeResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostEngineInfoWinpeResponse")
    public void getHostEngineInfoWinpe(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "get_host_engine_info_winpeResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getHostEngineInfoWinpeResult,
        @WebParam(name = "host_OS_64bit", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> hostOS64Bit,
        @WebParam(name = "engine_ver", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> engineVer,
        @WebParam(name = "hos_OS_type", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> hosOSType,
        @WebParam(name = "is_winpe", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> isWinpe,
        @WebParam(name = "winpe_ver", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> winpeVer,
        @WebParam(name = "system_start_time", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> systemStartTime,
        @WebParam(name = "system_rest_time", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> systemRestTime);

    @WebMethod(operationName = "get_disk_layout_mapping", action = "http://ca.com/get_disk_layout_mapping")
    @RequestWrapper(localName = "get_disk_layout_mapping", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDiskLayoutMapping")
    @ResponseWrapper(localName = "get_disk_layout_mappingResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDiskLayoutMappingResponse")
    public void getDiskLayoutMapping(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "snapshot_id", targetNamespace = "http://ca.com/")
        String snapshotId,
        @WebParam(name = "get_disk_layout_mappingResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getDiskLayoutMappingResult,
        @WebParam(name = "mapping_result", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> mappingResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "set_host_disk_layout", action = "http://ca.com/set_host_disk_layout")
    @RequestWrapper(localName = "set_host_disk_layout", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetHostDiskLayout")
    @ResponseWrapper(localName = "set_host_disk_layoutResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetHostDiskLayoutResponse")
    public void setHostDiskLayout(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "disk_layout", targetNamespace = "http://ca.com/")
        String diskLayout,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "set_host_disk_layoutResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> setHostDiskLayoutResult,
        @WebParam(name = "set_result", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> setResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "check_p2v_scenario_state", action = "http://ca.com/check_p2v_scenario_state")
    @RequestWrapper(localName = "check_p2v_scenario_state", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CheckP2VScenarioState")
    @ResponseWrapper(localName = "check_p2v_scenario_stateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CheckP2VScenarioStateResponse")
    public void checkP2VScenarioState(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "check_p2v_scenario_stateResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> checkP2VScenarioStateResult,
        @WebParam(name = "is_run_reverse", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> isRunReverse,
        @WebParam(name = "vm_starting_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Short> vmStartingReason,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    @WebMethod(operationName = "bab_suspend_replication", action = "http://ca.com/bab_suspend_replication")
    @RequestWrapper(localName = "bab_suspend_replication", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.BabSuspendReplication")
    @ResponseWrapper(localName = "bab_suspend_replicationResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.BabSuspendReplicationResponse")
    public void babSuspendReplication(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "replica", targetNamespace = "http://ca.com/")
        long replica,
        @WebParam(name = "timeout", targetNamespace = "http://ca.com/")
        long timeout,
        @WebParam(name = "bab_suspend_replicationResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> babSuspendReplicationResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId);

    @WebMethod(operationName = "bab_start_ar", action = "http://ca.com/bab_start_ar")
    @RequestWrapper(localName = "bab_start_ar", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.BabStartAr")
    @ResponseWrapper(localName = "bab_start_arResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.BabStartArResponse")
    public void babStartAr(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "replica", targetNamespace = "http://ca.com/")
        long replica,
        @WebParam(name = "timeout", targetNamespace = "http://ca.com/")
        long timeout,
        @WebParam(name = "bab_start_arResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> babStartArResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId);

    @WebMethod(operationName = "save_system_state", action = "http://ca.com/save_system_state")
    @RequestWrapper(localName = "save_system_state", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SaveSystemState")
    @ResponseWrapper(localName = "save_system_stateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SaveSystemStateResponse")
    public void saveSystemState(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "replica", targetNamespace = "http://ca.com/")
        long replica,
        @WebParam(name = "timeout", targetNamespace = "http://ca.com/")
        long timeout,
        @WebParam(name = "save_system_stateResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> saveSystemStateResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId);

    @WebMethod(operationName = "unlock_snapshots", action = "http://ca.com/unlock_snapshots")
    @RequestWrapper(localName = "unlock_snapshots", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UnlockSnapshots")
    @ResponseWrapper(localName = "unlock_snapshotsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UnlockSnapshotsResponse")
    public void unlockSnapshots(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "replica", targetNamespace = "http://ca.com/")
        long replica,
        @WebParam(name = "snapshots", targetNamespace = "http://ca.com/")
        String snapshots,
        @WebParam(name = "timeout", targetNamespace = "http://ca.com/")
        long timeout,
        @WebParam(name = "unlock_snapshotsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> unlockSnapshotsResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId);

}
