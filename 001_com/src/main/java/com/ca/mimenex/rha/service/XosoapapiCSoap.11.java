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
@XmlSeeAlso({ObjectFactory.class})
public interface XosoapapiCSoap {

    @WebMethod(operationName = "get_cmd_result", action = "http://ca.com/get_cmd_result")
    @RequestWrapper(localName = "get_cmd_result", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCmdResult")
    @ResponseWrapper(localName = "get_cmd_resultResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCmdResultResponse")
    public void getCmdResult(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,

        @WebParam(name = "async_id", targetNamespace = "http://ca.com/")
        java.math.BigInteger asyncId,

        @WebParam(name = "get_cmd_resultResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getCmdResultResult,

        @WebParam(name = "mgr_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> mgrData
    );

    @WebMethod(operationName = "add_bab_credentials", action = "http://ca.com/add_bab_credentials")
    @RequestWrapper(localName = "add_bab_credentials", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddBabCredentials")
    @ResponseWrapper(localName = "add_bab_credentialsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddBabCredentialsResponse")
    public void addBabCredentials(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,

        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,

        @WebParam(name = "username", targetNamespace = "http://ca.com/")
        java.lang.String userName,

        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        java.lang.String password,

        @WebParam(name = "add_bab_credentialsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> addBabCredentialsResult,

        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.math.BigInteger> asyncId
    );

    @WebMethod(operationName = "is_bab_credentials", action = "http://ca.com/is_bab_credentials")
    @WebResult(name = "is_bab_credentialsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "is_bab_credentials", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsBabCredentials")
    @ResponseWrapper(localName = "is_bab_credentialsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsBabCredentialsResponse")
    public boolean isBabCredentials(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,

        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId
    );

    @WebMethod(operationName = "retrieve_d2d_config", action = "http://ca.com/retrieve_d2d_config")
    @RequestWrapper(localName = "retrieve_d2d_config", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RetrieveD2DConfig")
    @ResponseWrapper(localName = "retrieve_d2d_configResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RetrieveD2DConfigResponse")
    public void retrieveD2DConfig(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "server_name", targetNamespace = "http://ca.com/")
        java.lang.String serverName,

        @WebParam(name = "username", targetNamespace = "http://ca.com/")
        java.lang.String username,

        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        java.lang.String password,

        @WebParam(name = "domain", targetNamespace = "http://ca.com/")
        java.lang.String domain,

        @WebParam(name = "retrieve_d2d_configResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> retrieveD2DConfigResult,

        @WebParam(name = "dest_path", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> destPath,

        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> errMessages
    );

    @WebMethod(operationName = "retrieve_central_app_config", action = "http://ca.com/retrieve_central_app_config")
    @RequestWrapper(localName = "retrieve_central_app_config", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RetrieveCentralAppConfig")
    @ResponseWrapper(localName = "retrieve_central_app_configResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RetrieveCentralAppConfigResponse")
    public void retrieveCentralAppConfig(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "server_name", targetNamespace = "http://ca.com/")
        java.lang.String serverName,

        @WebParam(name = "username", targetNamespace = "http://ca.com/")
        java.lang.String username,

        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        java.lang.String password,

        @WebParam(name = "domain", targetNamespace = "http://ca.com/")
        java.lang.String domain,

        @WebParam(name = "product_type", targetNamespace = "http://ca.com/")
        long productType,

        @WebParam(name = "retrieve_central_app_configResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> retrieveCentralAppConfigResult,

        @WebParam(name = "central_app_config", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> centralAppConfig,

        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> errMessages
    );

    @WebMethod(operationName = "retrieve_d2d_vm_backup_dest", action = "http://ca.com/retrieve_d2d_vm_backup_dest")
    @RequestWrapper(localName = "retrieve_d2d_vm_backup_dest", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RetrieveD2DVmBackupDest")
    @ResponseWrapper(localName = "retrieve_d2d_vm_backup_destResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RetrieveD2DVmBackupDestResponse")
    public void retrieveD2DVmBackupDest(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "policy_vm_list", targetNamespace = "http://ca.com/")
        java.lang.String policyVmList,

        @WebParam(name = "retrieve_d2d_vm_backup_destResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> retrieveD2DVmBackupDestResult,

        @WebParam(name = "vm_backup_dest_path_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> vmBackupDestPathList,

        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> errMessages
    );

    @WebMethod(operationName = "create_d2d_intgr_scenario", action = "http://ca.com/create_d2d_intgr_scenario")
    @RequestWrapper(localName = "create_d2d_intgr_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateD2DIntgrScenario")
    @ResponseWrapper(localName = "create_d2d_intgr_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateD2DIntgrScenarioResponse")
    public void createD2DIntgrScenario(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "server_name", targetNamespace = "http://ca.com/")
        java.lang.String serverName,

        @WebParam(name = "username", targetNamespace = "http://ca.com/")
        java.lang.String username,

        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        java.lang.String password,

        @WebParam(name = "domain", targetNamespace = "http://ca.com/")
        java.lang.String domain,

        @WebParam(name = "scenario_name", targetNamespace = "http://ca.com/")
        java.lang.String scenarioName,

        @WebParam(name = "replica_hostname", targetNamespace = "http://ca.com/")
        java.lang.String replicaHostname,

        @WebParam(name = "create_d2d_intgr_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> createD2DIntgrScenarioResult,

        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> scenarioId,

        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> errMessages
    );

    @WebMethod(operationName = "add_credentials_ex2", action = "http://ca.com/add_credentials_ex2")
    @WebResult(name = "add_credentials_ex2Result", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "add_credentials_ex2", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddCredentialsEx2")
    @ResponseWrapper(localName = "add_credentials_ex2Response", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddCredentialsEx2Response")
    public java.math.BigInteger addCredentialsEx2(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,

        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,

        @WebParam(name = "user_name", targetNamespace = "http://ca.com/")
        java.lang.String userName,

        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        java.lang.String password,

        @WebParam(name = "domain_name", targetNamespace = "http://ca.com/")
        java.lang.String domainName
    );

    @WebMethod(operationName = "create_central_intr_scenario", action = "http://ca.com/create_central_intr_scenario")
    @RequestWrapper(localName = "create_central_intr_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateCentralIntrScenario")
    @ResponseWrapper(localName = "create_central_intr_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateCentralIntrScenarioResponse")
    public void createCentralIntrScenario(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "server_name", targetNamespace = "http://ca.com/")
        java.lang.String serverName,

        @WebParam(name = "username", targetNamespace = "http://ca.com/")
        java.lang.String username,

        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        java.lang.String password,

        @WebParam(name = "domain", targetNamespace = "http://ca.com/")
        java.lang.String domain,

        @WebParam(name = "scenario_name", targetNamespace = "http://ca.com/")
        java.lang.String scenarioName,

        @WebParam(name = "master_hostname", targetNamespace = "http://ca.com/")
        java.lang.String masterHostname,

        @WebParam(name = "replica_hostname", targetNamespace = "http://ca.com/")
        java.lang.String replicaHostname,

        @WebParam(name = "product_type", targetNamespace = "http://ca.com/")
        long productType,

        @WebParam(name = "extra_data_list", targetNamespace = "http://ca.com/")
        java.lang.String extraDataList,

        @WebParam(name = "create_central_intr_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> createCentralIntrScenarioResult,

        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> scenarioId,

        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> errMessages
    );

    @WebMethod(operationName = "update_scenario_by_vm_uuid", action = "http://ca.com/update_scenario_by_vm_uuid")
    @RequestWrapper(localName = "update_scenario_by_vm_uuid", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UpdateScenarioByVmUuid")
    @ResponseWrapper(localName = "update_scenario_by_vm_uuidResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UpdateScenarioByVmUuidResponse")
    public void updateScenarioByVmUuid(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "server_name", targetNamespace = "http://ca.com/")
        java.lang.String serverName,

        @WebParam(name = "username", targetNamespace = "http://ca.com/")
        java.lang.String username,

        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        java.lang.String password,

        @WebParam(name = "domain", targetNamespace = "http://ca.com/")
        java.lang.String domain,

        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,

        @WebParam(name = "extra_data_list", targetNamespace = "http://ca.com/")
        java.lang.String extraDataList,

        @WebParam(name = "update_scenario_by_vm_uuidResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> updateScenarioByVmUuidResult,

        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> errMessages
    );

    @WebMethod(operationName = "get_d2d_replication_info_in_scenario", action = "http://ca.com/get_d2d_replication_info_in_scenario")
    @RequestWrapper(localName = "get_d2d_replication_info_in_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetD2DReplicationInfoInScenario")
    @ResponseWrapper(localName = "get_d2d_replication_info_in_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetD2DReplicationInfoInScenarioResponse")
    public void getD2DReplicationInfoInScenario(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,

        @WebParam(name = "get_d2d_replication_info_in_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getD2DReplicationInfoInScenarioResult,

        @WebParam(name = "backup_vm_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> backupVmList,

        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> errMessages
    );

    @WebMethod(operationName = "get_common_defs", action = "http://ca.com/get_common_defs")
    @WebResult(name = "get_common_defsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_common_defs", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCommonDefs")
    @ResponseWrapper(localName = "get_common_defsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCommonDefsResponse")
    public java.lang.String getCommonDefs(
    );

    @WebMethod(operationName = "get_presentation_layer", action = "http://ca.com/get_presentation_layer")
    @WebResult(name = "get_presentation_layerResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_presentation_layer", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetPresentationLayer")
    @ResponseWrapper(localName = "get_presentation_layerResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetPresentationLayerResponse")
    public java.lang.String getPresentationLayer(
    );

    @WebMethod(operationName = "get_host_statistics_schema", action = "http://ca.com/get_host_statistics_schema")
    @WebResult(name = "get_host_statistics_schemaResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_host_statistics_schema", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostStatisticsSchema")
    @ResponseWrapper(localName = "get_host_statistics_schemaResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostStatisticsSchemaResponse")
    public java.lang.String getHostStatisticsSchema(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId
    );

    @WebMethod(operationName = "get_product_list", action = "http://ca.com/get_product_list")
    @WebResult(name = "get_product_listResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_product_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetProductList")
    @ResponseWrapper(localName = "get_product_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetProductListResponse")
    public java.lang.String getProductList(
    );

    @WebMethod(operationName = "get_scheduler_verbal_presentation", action = "http://ca.com/get_scheduler_verbal_presentation")
    @RequestWrapper(localName = "get_scheduler_verbal_presentation", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetSchedulerVerbalPresentation")
    @ResponseWrapper(localName = "get_scheduler_verbal_presentationResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetSchedulerVerbalPresentationResponse")
    public void getSchedulerVerbalPresentation(
        @WebParam(name = "scheduler_xml", targetNamespace = "http://ca.com/")
        java.lang.String schedulerXml,

        @WebParam(name = "get_scheduler_verbal_presentationResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getSchedulerVerbalPresentationResult,

        @WebParam(name = "verbal_presentation", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> verbalPresentation
    );

    @WebMethod(operationName = "get_scenario_groups", action = "http://ca.com/get_scenario_groups")
    @WebResult(name = "get_scenario_groupsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_scenario_groups", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioGroups")
    @ResponseWrapper(localName = "get_scenario_groupsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioGroupsResponse")
    public java.lang.String getScenarioGroups(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId
    );

    @WebMethod(operationName = "create_scenario_group", action = "http://ca.com/create_scenario_group")
    @RequestWrapper(localName = "create_scenario_group", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateScenarioGroup")
    @ResponseWrapper(localName = "create_scenario_groupResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateScenarioGroupResponse")
    public void createScenarioGroup(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessId,

        @WebParam(name = "group_name", targetNamespace = "http://ca.com/")
        java.lang.String groupName,

        @WebParam(name = "group_type", targetNamespace = "http://ca.com/")
        long groupType,

        @WebParam(name = "create_scenario_groupResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> createScenarioGroupResult,

        @WebParam(name = "scenario_group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> scenarioGroupData
    );

    @WebMethod(operationName = "save_scenario_group", action = "http://ca.com/save_scenario_group")
    @RequestWrapper(localName = "save_scenario_group", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SaveScenarioGroup")
    @ResponseWrapper(localName = "save_scenario_groupResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SaveScenarioGroupResponse")
    public void saveScenarioGroup(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,

        @WebParam(name = "group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<java.lang.String> groupData,

        @WebParam(name = "save_scenario_groupResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> saveScenarioGroupResult,

        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> whyNotReason
    );

    @WebMethod(operationName = "save_group_configure", action = "http://ca.com/save_group_configure")
    @RequestWrapper(localName = "save_group_configure", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SaveGroupConfigure")
    @ResponseWrapper(localName = "save_group_configureResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SaveGroupConfigureResponse")
    public void saveGroupConfigure(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,

        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,

        @WebParam(name = "group_data_str", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<java.lang.String> groupDataStr,

        @WebParam(name = "save_group_configureResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> saveGroupConfigureResult,

        @WebParam(name = "signature", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<java.math.BigInteger> signature
    );

}
