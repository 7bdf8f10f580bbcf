package com.ca.mimenex.rha.service;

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


    /**
     *
     * @param id
     * @param isSync
     * @param bookmarkType
     * @param bookmarkName
     */
    @WebMethod(operationName = "Set_Bookmark", action = "http://ca.com/Set_Bookmark")
    @WebResult(name = "Set_BookmarkResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "Set_Bookmark", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetBookmark")
    @ResponseWrapper(localName = "Set_BookmarkResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetBookmarkResponse")
    public int setBookmark(
            @WebParam(name = "ID", targetNamespace = "http://ca.com/")
            long id,
            @WebParam(name = "is_sync", targetNamespace = "http://ca.com/")
            boolean isSync,
            @WebParam(name = "bookmark_type", targetNamespace = "http://ca.com/")
            String bookmarkType,
            @WebParam(name = "bookmark_name", targetNamespace = "http://ca.com/")
            String bookmarkName);

    /**
     *
     * @param id
     * @param isSync
     * @param bookmarkType
     */
    @WebMethod(operationName = "Get_Bookmarks", action = "http://ca.com/Get_Bookmarks")
    @WebResult(name = "Get_BookmarksResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "Get_Bookmarks", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetBookmarks")
    @ResponseWrapper(localName = "Get_BookmarksResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetBookmarksResponse")
    public int getBookmarks(
            @WebParam(name = "ID", targetNamespace = "http://ca.com/")
            long id,
            @WebParam(name = "is_sync", targetNamespace = "http://ca.com/")
            boolean isSync,
            @WebParam(name = "bookmark_type", targetNamespace = "http://ca.com/")
            String bookmarkType);

    /**
     *
     * @param id
     * @param isSync
     * @param hostId
     * @param recoveryType
     * @param additionalFlag
     */
    @WebMethod(operationName = "Recovery", action = "http://ca.com/Recovery")
    @WebResult(name = "RecoveryResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "Recovery", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.Recovery")
    @ResponseWrapper(localName = "RecoveryResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RecoveryResponse")
    public int recovery(
            @WebParam(name = "ID", targetNamespace = "http://ca.com/")
            long id,
            @WebParam(name = "is_sync", targetNamespace = "http://ca.com/")
            boolean isSync,
            @WebParam(name = "host_id", targetNamespace = "http://ca.com/")
            java.lang.Object hostId,
            @WebParam(name = "recovery_type", targetNamespace = "http://ca.com/")
            int recoveryType,
            @WebParam(name = "additional_flag", targetNamespace = "http://ca.com/")
            int additionalFlag);

    /**
     *
     * @param id
     * @param isSync
     * @param hostId
     * @param messageText
     * @param messageSeverity
     */
    @WebMethod(operationName = "Send_Notification_Message", action = "http://ca.com/Send_Notification_Message")
    @WebResult(name = "Send_Notification_MessageResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "Send_Notification_Message", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SendNotificationMessage")
    @ResponseWrapper(localName = "Send_Notification_MessageResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SendNotificationMessageResponse")
    public int sendNotificationMessage(
            @WebParam(name = "ID", targetNamespace = "http://ca.com/")
            long id,
            @WebParam(name = "is_sync", targetNamespace = "http://ca.com/")
            boolean isSync,
            @WebParam(name = "host_id", targetNamespace = "http://ca.com/")
            java.lang.Object hostId,
            @WebParam(name = "message_text", targetNamespace = "http://ca.com/")
            String messageText,
            @WebParam(name = "message_severity", targetNamespace = "http://ca.com/")
            String messageSeverity);

    /**
     *
     * @param sessionId
     * @param scenarioId
     * @param hostIndex
     * @param appSnapshotType
     * @param getSysSnapListResult
     * @param snapshotInfoXml
     * @param errMessages
     */
    @WebMethod(operationName = "get_sys_snap_list", action = "http://ca.com/get_sys_snap_list")
    @RequestWrapper(localName = "get_sys_snap_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetSysSnapList")
    @ResponseWrapper(localName = "get_sys_snap_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetSysSnapListResponse")
    public void getSysSnapList(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
            long scenarioId,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "app_snapshot_type", targetNamespace = "http://ca.com/")
            long appSnapshotType,
            @WebParam(name = "get_sys_snap_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> getSysSnapListResult,
            @WebParam(name = "snapshot_info_xml", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> snapshotInfoXml,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param restoreSystemStateResult
     * @param scenarioId
     * @param hostIndex
     * @param executeSync
     * @param sessionId
     * @param rebootAfterRecoverySystemstate
     * @param snapshotFileName
     * @param recoveryLocation
     * @param errMessages
     */
    @WebMethod(operationName = "restore_system_state", action = "http://ca.com/restore_system_state")
    @RequestWrapper(localName = "restore_system_state", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RestoreSystemState")
    @ResponseWrapper(localName = "restore_system_stateResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RestoreSystemStateResponse")
    public void restoreSystemState(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
            long scenarioId,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "snapshot_file_name", targetNamespace = "http://ca.com/")
            String snapshotFileName,
            @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
            boolean executeSync,
            @WebParam(name = "reboot_after_recovery_systemstate", targetNamespace = "http://ca.com/")
            boolean rebootAfterRecoverySystemstate,
            @WebParam(name = "recovery_location", targetNamespace = "http://ca.com/")
            String recoveryLocation,
            @WebParam(name = "restore_system_stateResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> restoreSystemStateResult,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param applicationComments
     * @param sessionId
     * @param scenarioData
     * @param getApplicationDefaultCfgResult
     * @param applicationDefaultCfg
     * @param errMessages
     * @param hostIndex
     */
    @WebMethod(operationName = "get_application_default_cfg", action = "http://ca.com/get_application_default_cfg")
    @RequestWrapper(localName = "get_application_default_cfg", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetApplicationDefaultCfg")
    @ResponseWrapper(localName = "get_application_default_cfgResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetApplicationDefaultCfgResponse")
    public void getApplicationDefaultCfg(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "application_comments", targetNamespace = "http://ca.com/")
            String applicationComments,
            @WebParam(name = "get_application_default_cfgResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> getApplicationDefaultCfgResult,
            @WebParam(name = "application_default_cfg", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> applicationDefaultCfg,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param errMessages
     * @param hostIndex
     * @param scenarioData
     * @param getBasicMachineInfoResult
     * @param basicMachineInfo
     */
    @WebMethod(operationName = "get_basic_machine_info", action = "http://ca.com/get_basic_machine_info")
    @RequestWrapper(localName = "get_basic_machine_info", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetBasicMachineInfo")
    @ResponseWrapper(localName = "get_basic_machine_infoResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetBasicMachineInfoResponse")
    public void getBasicMachineInfo(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "get_basic_machine_infoResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> getBasicMachineInfoResult,
            @WebParam(name = "basic_machine_info", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> basicMachineInfo,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param snapshotId
     * @param hostIndex
     * @param scenarioData
     * @param objectType
     * @param getHostInfoResult
     * @param basicHostInfo
     * @param errMessages
     */
    @WebMethod(operationName = "get_host_info", action = "http://ca.com/get_host_info")
    @RequestWrapper(localName = "get_host_info", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostInfo")
    @ResponseWrapper(localName = "get_host_infoResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostInfoResponse")
    public void getHostInfo(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "object_type", targetNamespace = "http://ca.com/")
            long objectType,
            @WebParam(name = "snapshot_id", targetNamespace = "http://ca.com/")
            String snapshotId,
            @WebParam(name = "get_host_infoResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> getHostInfoResult,
            @WebParam(name = "basic_host_info", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> basicHostInfo,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param scenarioData
     * @param hostIndex
     * @param getVmInfoResult
     * @param vmInfo
     * @param errMessages
     */
    @WebMethod(operationName = "get_vm_info", action = "http://ca.com/get_vm_info")
    @RequestWrapper(localName = "get_vm_info", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetVmInfo")
    @ResponseWrapper(localName = "get_vm_infoResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetVmInfoResponse")
    public void getVmInfo(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "get_vm_infoResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> getVmInfoResult,
            @WebParam(name = "vm_info", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> vmInfo,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param errMessages
     * @param hostPort
     * @param hostName
     * @param ipString
     * @param connectToMiniEngineResult
     */
    @WebMethod(operationName = "connect_to_mini_engine", action = "http://ca.com/connect_to_mini_engine")
    @RequestWrapper(localName = "connect_to_mini_engine", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ConnectToMiniEngine")
    @ResponseWrapper(localName = "connect_to_mini_engineResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ConnectToMiniEngineResponse")
    public void connectToMiniEngine(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
            String hostName,
            @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
            String ipString,
            @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
            int hostPort,
            @WebParam(name = "connect_to_mini_engineResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> connectToMiniEngineResult,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param scenarioData
     * @param hostIndex
     * @param errMessages
     * @param setDNSIPResult
     */
    @WebMethod(operationName = "set_DNS_IP", action = "http://ca.com/set_DNS_IP")
    @RequestWrapper(localName = "set_DNS_IP", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetDNSIP")
    @ResponseWrapper(localName = "set_DNS_IPResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetDNSIPResponse")
    public void setDNSIP(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "set_DNS_IPResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> setDNSIPResult,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param hostIndex
     * @param scenarioData
     * @param getServiceListResult
     * @param serviceList
     * @param errMessages
     */
    @WebMethod(operationName = "get_service_list", action = "http://ca.com/get_service_list")
    @RequestWrapper(localName = "get_service_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetServiceList")
    @ResponseWrapper(localName = "get_service_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetServiceListResponse")
    public void getServiceList(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "get_service_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> getServiceListResult,
            @WebParam(name = "service_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> serviceList,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param applicationComments
     * @param sessionId
     * @param scenarioData
     * @param applicationDefaultCfg
     * @param errMessages
     * @param hostIndex
     * @param setApplicationDefaultCfgResult
     */
    @WebMethod(operationName = "set_application_default_cfg", action = "http://ca.com/set_application_default_cfg")
    @RequestWrapper(localName = "set_application_default_cfg", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetApplicationDefaultCfg")
    @ResponseWrapper(localName = "set_application_default_cfgResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetApplicationDefaultCfgResponse")
    public void setApplicationDefaultCfg(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "application_default_cfg", targetNamespace = "http://ca.com/")
            String applicationDefaultCfg,
            @WebParam(name = "set_application_default_cfgResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> setApplicationDefaultCfgResult,
            @WebParam(name = "application_comments", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> applicationComments,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param scenarioData
     * @param hostIndex
     * @param p2VClearRecoveryEnvResult
     * @param errMessages
     */
    @WebMethod(operationName = "p2v_clear_recovery_env", action = "http://ca.com/p2v_clear_recovery_env")
    @RequestWrapper(localName = "p2v_clear_recovery_env", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.P2VClearRecoveryEnv")
    @ResponseWrapper(localName = "p2v_clear_recovery_envResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.P2VClearRecoveryEnvResponse")
    public void p2VClearRecoveryEnv(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "p2v_clear_recovery_envResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> p2VClearRecoveryEnvResult,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param hostIndex
     * @param scenarioData
     * @param oraInstList
     * @param errMessages
     * @param getOracleInstanceListResult
     */
    @WebMethod(operationName = "get_oracle_instance_list", action = "http://ca.com/get_oracle_instance_list")
    @RequestWrapper(localName = "get_oracle_instance_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetOracleInstanceList")
    @ResponseWrapper(localName = "get_oracle_instance_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetOracleInstanceListResponse")
    public void getOracleInstanceList(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "get_oracle_instance_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> getOracleInstanceListResult,
            @WebParam(name = "ora_inst_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> oraInstList,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param hostIndex
     * @param oraInst
     * @param scenarioData
     * @param oraDbAutodiscoveryResult
     * @param dbContents
     */
    @WebMethod(operationName = "ora_db_autodiscovery", action = "http://ca.com/ora_db_autodiscovery")
    @RequestWrapper(localName = "ora_db_autodiscovery", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.OraDbAutodiscovery")
    @ResponseWrapper(localName = "ora_db_autodiscoveryResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.OraDbAutodiscoveryResponse")
    public void oraDbAutodiscovery(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "ora_inst", targetNamespace = "http://ca.com/")
            String oraInst,
            @WebParam(name = "ora_db_autodiscoveryResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> oraDbAutodiscoveryResult,
            @WebParam(name = "db_contents", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> dbContents);

    /**
     *
     * @param scenarioId
     * @param runReverseScenario
     * @param sessionId
     * @param switchoverResult
     * @param executeSync
     * @param errMessages
     */
    @WebMethod(action = "http://ca.com/switchover")
    @RequestWrapper(localName = "switchover", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.Switchover")
    @ResponseWrapper(localName = "switchoverResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SwitchoverResponse")
    public void switchover(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
            long scenarioId,
            @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
            boolean executeSync,
            @WebParam(name = "run_reverse_scenario", targetNamespace = "http://ca.com/")
            boolean runReverseScenario,
            @WebParam(name = "switchoverResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> switchoverResult,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     *
     * @param scenarioId
     * @param sessionId
     * @param executeSync
     * @param errMessages
     * @param startIsAliveResult
     */
    @WebMethod(operationName = "start_is_alive", action = "http://ca.com/start_is_alive")
    @RequestWrapper(localName = "start_is_alive", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartIsAlive")
    @ResponseWrapper(localName = "start_is_aliveResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartIsAliveResponse")
    public void startIsAlive(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
            long scenarioId,
            @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
            boolean executeSync,
            @WebParam(name = "start_is_aliveResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> startIsAliveResult,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

}
