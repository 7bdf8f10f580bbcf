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

/**
 * Web service operations, among them operations for cloud instances and accounts, scenario data and messages,
 * and group management such as autodiscovery, configuration, properties and switchover.
 */
@WebService(name = "xosoapapi_cSoap", targetNamespace = "http://ca.com/")
@XmlSeeAlso({ObjectFactory.class})
public interface XosoapapiCSoap {


    /**
     * Procedure to reboot the instance
     *
     * @param sessionId
     * @param accountId
     * @param instanceId
     * @param cloudRebootInstanceResult
     * @param err
     * @param asyncId
     */
    @WebMethod(operationName = "cloud_reboot_instance", action = "http://ca.com/cloud_reboot_instance")
    @RequestWrapper(localName = "cloud_reboot_instance", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudRebootInstance")
    @ResponseWrapper(localName = "cloud_reboot_instanceResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudRebootInstanceResponse")
    public void cloudRebootInstance(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "instance_id", targetNamespace = "http://ca.com/")
        String instanceId,
        @WebParam(name = "cloud_reboot_instanceResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudRebootInstanceResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> err);

    /**
     * The function sets Web Proxy settings
     *
     * @param sessionId
     * @param proxySettings
     * @param cloudSetWebProxyResult
     * @param err
     */
    @WebMethod(operationName = "cloud_set_web_proxy", action = "http://ca.com/cloud_set_web_proxy")
    @RequestWrapper(localName = "cloud_set_web_proxy", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudSetWebProxy")
    @ResponseWrapper(localName = "cloud_set_web_proxyResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudSetWebProxyResponse")
    public void cloudSetWebProxy(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "proxy_settings", targetNamespace = "http://ca.com/")
        String proxySettings,
        @WebParam(name = "cloud_set_web_proxyResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudSetWebProxyResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> err);

    /**
     * The procedure returns available regions
     *
     * @param sessionId
     * @param accountId
     * @param cloudGetRegionsResult
     * @param regionList
     * @param err
     */
    @WebMethod(operationName = "cloud_get_regions", action = "http://ca.com/cloud_get_regions")
    @RequestWrapper(localName = "cloud_get_regions", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetRegions")
    @ResponseWrapper(localName = "cloud_get_regionsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetRegionsResponse")
    public void cloudGetRegions(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "cloud_get_regionsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudGetRegionsResult,
        @WebParam(name = "region_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> regionList,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> err);

    /**
     * The function returns scenario messages, starting at the given offset, up to the given limit.
     *
     * @param sessionId
     * @param scenId
     * @param offset
     * @param limit
     * @param getScenarioMessagesResult
     * @param managerData
     */
    @WebMethod(operationName = "get_scenario_messages", action = "http://ca.com/get_scenario_messages")
    @RequestWrapper(localName = "get_scenario_messages", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioMessages")
    @ResponseWrapper(localName = "get_scenario_messagesResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioMessagesResponse")
    public void getScenarioMessages(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "offset", targetNamespace = "http://ca.com/")
        BigInteger offset,
        @WebParam(name = "limit", targetNamespace = "http://ca.com/")
        BigInteger limit,
        @WebParam(name = "get_scenario_messagesResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getScenarioMessagesResult,
        @WebParam(name = "manager_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> managerData);

    /**
     * The function returns statistics of the given scenario.
     *
     * @param sessionId
     * @param scenId
     * @param getScenarioStatisticsResult
     * @param managerData
     */
    @WebMethod(operationName = "get_scenario_statistics", action = "http://ca.com/get_scenario_statistics")
    @RequestWrapper(localName = "get_scenario_statistics", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioStatistics")
    @ResponseWrapper(localName = "get_scenario_statisticsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioStatisticsResponse")
    public void getScenarioStatistics(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "get_scenario_statisticsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getScenarioStatisticsResult,
        @WebParam(name = "manager_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> managerData);

    /**
     * The function returns scenario data of the given type.
     *
     * @param sessionId
     * @param scenId
     * @param hostIndex
     * @param dataType
     * @param parameters
     * @param getScenarioDataByTypeResult
     * @param managerData
     */
    @WebMethod(operationName = "get_scenario_data_by_type", action = "http://ca.com/get_scenario_data_by_type")
    @RequestWrapper(localName = "get_scenario_data_by_type", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioDataByType")
    @ResponseWrapper(localName = "get_scenario_data_by_typeResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioDataByTypeResponse")
    public void getScenarioDataByType(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "data_type", targetNamespace = "http://ca.com/")
        long dataType,
        @WebParam(name = "parameters", targetNamespace = "http://ca.com/")
        String parameters,
        @WebParam(name = "get_scenario_data_by_typeResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getScenarioDataByTypeResult,
        @WebParam(name = "manager_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> managerData);

    /**
     * The function sets scenario data of the given type.
     *
     * @param sessionId
     * @param scenId
     * @param hostIndex
     * @param dataType
     * @param parameters
     * @param setScenarioDataByTypeResult
     * @param resultData
     */
    @WebMethod(operationName = "set_scenario_data_by_type", action = "http://ca.com/set_scenario_data_by_type")
    @RequestWrapper(localName = "set_scenario_data_by_type", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetScenarioDataByType")
    @ResponseWrapper(localName = "set_scenario_data_by_typeResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetScenarioDataByTypeResponse")
    public void setScenarioDataByType(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "data_type", targetNamespace = "http://ca.com/")
        long dataType,
        @WebParam(name = "parameters", targetNamespace = "http://ca.com/")
        String parameters,
        @WebParam(name = "set_scenario_data_by_typeResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> setScenarioDataByTypeResult,
        @WebParam(name = "manager_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> resultData);

    /**
     * The function checks scenario messages against the given data stamp.
     *
     * @param sessionId
     * @param scenId
     * @param dataStamp
     * @param checkScenarioMessagesResult
     * @param managerData
     */
    @WebMethod(operationName = "check_scenario_messages", action = "http://ca.com/check_scenario_messages")
    @RequestWrapper(localName = "check_scenario_messages", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CheckScenarioMessages")
    @ResponseWrapper(localName = "check_scenario_messagesResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CheckScenarioMessagesResponse")
    public void checkScenarioMessages(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenId,
        @WebParam(name = "data_stamp", targetNamespace = "http://ca.com/")
        BigInteger dataStamp,
        @WebParam(name = "check_scenario_messagesResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> checkScenarioMessagesResult,
        @WebParam(name = "manager_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> managerData);

    /**
     * The procedure removes the specified group.
     *
     * @param sessionId
     * @param groupId
     * @param groupData
     * @param removeScenarioGroupResult
     * @param whyNotReason
     */
    @WebMethod(operationName = "remove_scenario_group", action = "http://ca.com/remove_scenario_group")
    @RequestWrapper(localName = "remove_scenario_group", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveScenarioGroup")
    @ResponseWrapper(localName = "remove_scenario_groupResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveScenarioGroupResponse")
    public void removeScenarioGroup(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "group_data", targetNamespace = "http://ca.com/")
        String groupData,
        @WebParam(name = "remove_scenario_groupResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> removeScenarioGroupResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * This function runs database discovery of given scenarios.
     *
     * @param sessionId
     * @param discoverTopology
     * @param groupOrScenData
     * @param sceToDiscoverArray
     * @param dbName
     * @param userName
     * @param password
     * @param dbType
     * @param groupDbAutodiscoveryResult
     * @param dbContents
     */
    @WebMethod(operationName = "group_db_autodiscovery", action = "http://ca.com/group_db_autodiscovery")
    @RequestWrapper(localName = "group_db_autodiscovery", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GroupDbAutodiscovery")
    @ResponseWrapper(localName = "group_db_autodiscoveryResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GroupDbAutodiscoveryResponse")
    public void groupDbAutodiscovery(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "discover_topology", targetNamespace = "http://ca.com/")
        boolean discoverTopology,
        @WebParam(name = "group_or_scen_data", targetNamespace = "http://ca.com/")
        String groupOrScenData,
        @WebParam(name = "sce_to_discover_array", targetNamespace = "http://ca.com/")
        String sceToDiscoverArray,
        @WebParam(name = "db_name", targetNamespace = "http://ca.com/")
        String dbName,
        @WebParam(name = "user_name", targetNamespace = "http://ca.com/")
        String userName,
        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        String password,
        @WebParam(name = "db_type", targetNamespace = "http://ca.com/")
        long dbType,
        @WebParam(name = "group_db_autodiscoveryResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> groupDbAutodiscoveryResult,
        @WebParam(name = "db_contents", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> dbContents);

    /**
     * The procedure compares DB configurations for the group and returns comparison results.
     *
     * @param groupId
     * @param sessionId
     * @param replicaHostIndex
     * @param scenarioDataSet
     * @param executeSync
     * @param compareDbConfigsForGroupResult
     * @param asyncResId
     * @param errMessages
     */
    @WebMethod(operationName = "compare_db_configs_for_group", action = "http://ca.com/compare_db_configs_for_group")
    @RequestWrapper(localName = "compare_db_configs_for_group", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CompareDbConfigsForGroup")
    @ResponseWrapper(localName = "compare_db_configs_for_groupResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CompareDbConfigsForGroupResponse")
    public void compareDbConfigsForGroup(
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "replica_host_index", targetNamespace = "http://ca.com/")
        long replicaHostIndex,
        @WebParam(name = "scenario_data_set", targetNamespace = "http://ca.com/")
        String scenarioDataSet,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "compare_db_configs_for_groupResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> compareDbConfigsForGroupResult,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * This function configures the DB scenarios of the group on the replica.
     *
     * @param groupId
     * @param sessionId
     * @param replicaHostIndex
     * @param scenarioDataSet
     * @param relationsMap
     * @param autoconfigGroupDbResult
     * @param asyncResId
     * @param errMessages
     */
    @WebMethod(operationName = "autoconfig_group_db", action = "http://ca.com/autoconfig_group_db")
    @RequestWrapper(localName = "autoconfig_group_db", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AutoconfigGroupDb")
    @ResponseWrapper(localName = "autoconfig_group_dbResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AutoconfigGroupDbResponse")
    public void autoconfigGroupDb(
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "replica_host_index", targetNamespace = "http://ca.com/")
        long replicaHostIndex,
        @WebParam(name = "scenario_data_set", targetNamespace = "http://ca.com/")
        String scenarioDataSet,
        @WebParam(name = "relations_map", targetNamespace = "http://ca.com/")
        String relationsMap,
        @WebParam(name = "autoconfig_group_dbResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> autoconfigGroupDbResult,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * This function returns data for the group.
     *
     * @param sessionId
     * @param groupId
     * @return
     * returns java.lang.String
     */
    @WebMethod(operationName = "get_scenario_group_data", action = "http://ca.com/get_scenario_group_data")
    @WebResult(name = "get_scenario_group_dataResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_scenario_group_data", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioGroupData")
    @ResponseWrapper(localName = "get_scenario_group_dataResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioGroupDataResponse")
    public String getScenarioGroupData(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId);

    /**
     * The procedure updates a group property.
     *
     * @param sessionId
     * @param groupData
     * @param id
     * @param objLabel
     * @param propId
     * @param newValue
     * @param checkPrompt
     * @param updateGroupPropResult
     * @param msg
     */
    @WebMethod(operationName = "update_group_prop", action = "http://ca.com/update_group_prop")
    @RequestWrapper(localName = "update_group_prop", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UpdateGroupProp")
    @ResponseWrapper(localName = "update_group_propResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UpdateGroupPropResponse")
    public void updateGroupProp(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<String> groupData,
        @WebParam(name = "id", targetNamespace = "http://ca.com/")
        long id,
        @WebParam(name = "obj_label", targetNamespace = "http://ca.com/")
        String objLabel,
        @WebParam(name = "prop_id", targetNamespace = "http://ca.com/")
        String propId,
        @WebParam(name = "new_value", targetNamespace = "http://ca.com/")
        String newValue,
        @WebParam(name = "check_prompt", targetNamespace = "http://ca.com/")
        boolean checkPrompt,
        @WebParam(name = "update_group_propResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> updateGroupPropResult,
        @WebParam(name = "msg", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> msg);

    /**
     * The procedure runs a switchover of the group, optionally followed by reverse replication.
     *
     * @param sessionId
     * @param groupId
     * @param switchoverType
     * @param executeSync
     * @param runReverse
     * @param groupSwitchoverResult
     * @param errMessages
     */
    @WebMethod(operationName = "group_switchover", action = "http://ca.com/group_switchover")
    @RequestWrapper(localName = "group_switchover", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GroupSwitchover")
    @ResponseWrapper(localName = "group_switchoverResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GroupSwitchoverResponse")
    public void groupSwitchover(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_id", targetNamespace = "http://ca.com/")
        long groupId,
        @WebParam(name = "switchover_type", targetNamespace = "http://ca.com/")
        long switchoverType,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "run_reverse", targetNamespace = "http://ca.com/")
        boolean runReverse,
        @WebParam(name = "group_switchoverResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> groupSwitchoverResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     * Procedure returns current password for given instance
     *
     * @param sessionId
     * @param accountId
     * @param instanceId
     * @param privateKey
     * @param cloudGetInstancePasswordResult
     * @param password
     * @param err
     */
    @WebMethod(operationName = "cloud_get_instance_password", action = "http://ca.com/cloud_get_instance_password")
    @RequestWrapper(localName = "cloud_get_instance_password", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetInstancePassword")
    @ResponseWrapper(localName = "cloud_get_instance_passwordResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetInstancePasswordResponse")
    public void cloudGetInstancePassword(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "instance_id", targetNamespace = "http://ca.com/")
        String instanceId,
        @WebParam(name = "private_key", targetNamespace = "http://ca.com/")
        String privateKey,
        @WebParam(name = "cloud_get_instance_passwordResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudGetInstancePasswordResult,
        @WebParam(name = "password", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> password,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> err);

    /**
     * Procedure returns account data to the calling client
     *
     * @param sessionId
     * @param accountId
     * @param cloudGetAccountDataResult
     * @param accountData
     * @param err
     */
    @WebMethod(operationName = "cloud_get_account_data", action = "http://ca.com/cloud_get_account_data")
    @RequestWrapper(localName = "cloud_get_account_data", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetAccountData")
    @ResponseWrapper(localName = "cloud_get_account_dataResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetAccountDataResponse")
    public void cloudGetAccountData(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "cloud_get_account_dataResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudGetAccountDataResult,
        @WebParam(name = "account_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> accountData,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> err);

    /**
     * The procedure returns statistics for the given account
     *
     * @param sessionId
     * @param accountId
     * @param executeSync
     * @param statsConfig
     * @param cloudGetStatisticsResult
     * @param statsData
     * @param err
     * @param asyncResId
     */
    @WebMethod(operationName = "cloud_get_statistics", action = "http://ca.com/cloud_get_statistics")
    @RequestWrapper(localName = "cloud_get_statistics", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetStatistics")
    @ResponseWrapper(localName = "cloud_get_statisticsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetStatisticsResponse")
    public void cloudGetStatistics(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "stats_config", targetNamespace = "http://ca.com/")
        String statsConfig,
        @WebParam(name = "cloud_get_statisticsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudGetStatisticsResult,
        @WebParam(name = "stats_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> statsData,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> err);
}
