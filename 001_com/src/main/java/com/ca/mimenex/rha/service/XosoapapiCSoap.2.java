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
 * Web service port of the xosoapapi_cSoap endpoint. Among its operations are
 * license checks, scenario and group user access, permission handling, and
 * cloud account, instance and key pair management.
 */
@WebService(targetNamespace = "http://ca.com/", name = "xosoapapi_cSoap")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface XosoapapiCSoap {


    /**
     *
     * @param sessionId
     * @param licNodeCountsResult
     * @param arNum
     * @param cdpNum
     */
    @WebMethod(operationName = "lic_node_counts", action = "http://ca.com/lic_node_counts")
    @RequestWrapper(localName = "lic_node_counts", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicNodeCounts")
    @ResponseWrapper(localName = "lic_node_countsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicNodeCountsResponse")
    public void licNodeCounts(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_node_countsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licNodeCountsResult,
        @WebParam(name = "ar_num", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Integer> arNum,
        @WebParam(name = "cdp_num", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Integer> cdpNum);

    /**
     *
     * @param sessionId
     * @param licAclResult
     * @param optAcl
     */
    @WebMethod(operationName = "lic_acl", action = "http://ca.com/lic_acl")
    @RequestWrapper(localName = "lic_acl", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicAcl")
    @ResponseWrapper(localName = "lic_aclResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicAclResponse")
    public void licAcl(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_aclResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licAclResult,
        @WebParam(name = "opt_acl", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> optAcl);

    /**
     *
     * @param sessionId
     * @param scenarioId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_scenario_users", action = "http://ca.com/get_scenario_users")
    @WebResult(name = "get_scenario_usersResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_scenario_users", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioUsers")
    @ResponseWrapper(localName = "get_scenario_usersResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioUsersResponse")
    public String getScenarioUsers(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId);

    /**
     *
     * @param sessionId
     * @param groupName
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_group_users", action = "http://ca.com/get_group_users")
    @WebResult(name = "get_group_usersResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_group_users", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetGroupUsers")
    @ResponseWrapper(localName = "get_group_usersResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetGroupUsersResponse")
    public String getGroupUsers(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_name", targetNamespace = "http://ca.com/")
        String groupName);

    /**
     *
     * @param sessionId
     * @param scenarioId
     * @param userRights
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "set_acl_rights", action = "http://ca.com/set_acl_rights")
    @WebResult(name = "set_acl_rightsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "set_acl_rights", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetAclRights")
    @ResponseWrapper(localName = "set_acl_rightsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetAclRightsResponse")
    public boolean setAclRights(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "user_rights", targetNamespace = "http://ca.com/")
        String userRights);

    /**
     *
     * @param sessionId
     * @param scenarioId
     * @param userRights
     * @param setAclRightsExResult
     * @param failedUsers
     */
    @WebMethod(operationName = "set_acl_rights_ex", action = "http://ca.com/set_acl_rights_ex")
    @RequestWrapper(localName = "set_acl_rights_ex", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetAclRightsEx")
    @ResponseWrapper(localName = "set_acl_rights_exResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetAclRightsExResponse")
    public void setAclRightsEx(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "user_rights", targetNamespace = "http://ca.com/")
        String userRights,
        @WebParam(name = "set_acl_rights_exResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> setAclRightsExResult,
        @WebParam(name = "failed_users", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> failedUsers);

    /**
     *
     * @param sessionId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_permission_table", action = "http://ca.com/get_permission_table")
    @WebResult(name = "get_permission_tableResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_permission_table", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetPermissionTable")
    @ResponseWrapper(localName = "get_permission_tableResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetPermissionTableResponse")
    public String getPermissionTable(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     *
     * @param sessionId
     * @param getSuperuserNameResult
     * @param superuserName
     */
    @WebMethod(operationName = "get_superuser_name", action = "http://ca.com/get_superuser_name")
    @RequestWrapper(localName = "get_superuser_name", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetSuperuserName")
    @ResponseWrapper(localName = "get_superuser_nameResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetSuperuserNameResponse")
    public void getSuperuserName(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "get_superuser_nameResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getSuperuserNameResult,
        @WebParam(name = "superuser_name", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> superuserName);

    /**
     *
     * @param sessionId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_local_group_names", action = "http://ca.com/get_local_group_names")
    @WebResult(name = "get_local_group_namesResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_local_group_names", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetLocalGroupNames")
    @ResponseWrapper(localName = "get_local_group_namesResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetLocalGroupNamesResponse")
    public String getLocalGroupNames(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     *
     * @param sessionId
     * @param groupName
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "change_su_group", action = "http://ca.com/change_su_group")
    @WebResult(name = "change_su_groupResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "change_su_group", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ChangeSuGroup")
    @ResponseWrapper(localName = "change_su_groupResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ChangeSuGroupResponse")
    public boolean changeSuGroup(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "group_name", targetNamespace = "http://ca.com/")
        String groupName);

    /**
     *
     * @param sessionId
     * @param accountId
     * @param errMessages
     * @param cloudAddAccountResult
     * @param accountDetails
     * @param accountProvider
     */
    @WebMethod(operationName = "cloud_add_account", action = "http://ca.com/cloud_add_account")
    @RequestWrapper(localName = "cloud_add_account", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudAddAccount")
    @ResponseWrapper(localName = "cloud_add_accountResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudAddAccountResponse")
    public void cloudAddAccount(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "account_provider", targetNamespace = "http://ca.com/")
        long accountProvider,
        @WebParam(name = "account_details", targetNamespace = "http://ca.com/")
        String accountDetails,
        @WebParam(name = "cloud_add_accountResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudAddAccountResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param accountId
     * @param errMessages
     * @param cloudRemoveAccountResult
     */
    @WebMethod(operationName = "cloud_remove_account", action = "http://ca.com/cloud_remove_account")
    @RequestWrapper(localName = "cloud_remove_account", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudRemoveAccount")
    @ResponseWrapper(localName = "cloud_remove_accountResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudRemoveAccountResponse")
    public void cloudRemoveAccount(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "cloud_remove_accountResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudRemoveAccountResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param accountId
     * @param errMessages
     * @param cloudUpdateAccountResult
     * @param accountDetails
     */
    @WebMethod(operationName = "cloud_update_account", action = "http://ca.com/cloud_update_account")
    @RequestWrapper(localName = "cloud_update_account", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudUpdateAccount")
    @ResponseWrapper(localName = "cloud_update_accountResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudUpdateAccountResponse")
    public void cloudUpdateAccount(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "account_details", targetNamespace = "http://ca.com/")
        String accountDetails,
        @WebParam(name = "cloud_update_accountResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudUpdateAccountResult,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param asyncId
     * @param accountId
     * @param errMessages
     * @param instanceDetails
     * @param cloudCreateInstanceResult
     */
    @WebMethod(operationName = "cloud_create_instance", action = "http://ca.com/cloud_create_instance")
    @RequestWrapper(localName = "cloud_create_instance", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudCreateInstance")
    @ResponseWrapper(localName = "cloud_create_instanceResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudCreateInstanceResponse")
    public void cloudCreateInstance(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "instance_details", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<String> instanceDetails,
        @WebParam(name = "cloud_create_instanceResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudCreateInstanceResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param asyncId
     * @param accountId
     * @param instanceId
     * @param errMessages
     * @param cloudDeleteInstanceResult
     */
    @WebMethod(operationName = "cloud_delete_instance", action = "http://ca.com/cloud_delete_instance")
    @RequestWrapper(localName = "cloud_delete_instance", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudDeleteInstance")
    @ResponseWrapper(localName = "cloud_delete_instanceResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudDeleteInstanceResponse")
    public void cloudDeleteInstance(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "instance_id", targetNamespace = "http://ca.com/")
        String instanceId,
        @WebParam(name = "cloud_delete_instanceResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudDeleteInstanceResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param asyncId
     * @param accountId
     * @param instanceId
     * @param errMessages
     * @param cloudStartInstanceResult
     */
    @WebMethod(operationName = "cloud_start_instance", action = "http://ca.com/cloud_start_instance")
    @RequestWrapper(localName = "cloud_start_instance", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudStartInstance")
    @ResponseWrapper(localName = "cloud_start_instanceResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudStartInstanceResponse")
    public void cloudStartInstance(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "instance_id", targetNamespace = "http://ca.com/")
        String instanceId,
        @WebParam(name = "cloud_start_instanceResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudStartInstanceResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param asyncId
     * @param accountId
     * @param instanceId
     * @param errMessages
     * @param cloudStopInstanceResult
     */
    @WebMethod(operationName = "cloud_stop_instance", action = "http://ca.com/cloud_stop_instance")
    @RequestWrapper(localName = "cloud_stop_instance", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudStopInstance")
    @ResponseWrapper(localName = "cloud_stop_instanceResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudStopInstanceResponse")
    public void cloudStopInstance(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "instance_id", targetNamespace = "http://ca.com/")
        String instanceId,
        @WebParam(name = "cloud_stop_instanceResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudStopInstanceResult,
        @WebParam(name = "async_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param errMessages
     * @param accountList
     * @param cloudGetAccountListResult
     */
    @WebMethod(operationName = "cloud_get_account_list", action = "http://ca.com/cloud_get_account_list")
    @RequestWrapper(localName = "cloud_get_account_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetAccountList")
    @ResponseWrapper(localName = "cloud_get_account_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetAccountListResponse")
    public void cloudGetAccountList(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "cloud_get_account_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudGetAccountListResult,
        @WebParam(name = "account_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> accountList,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param cloudRegion
     * @param sessionId
     * @param errMessages
     * @param instanceList
     * @param accountId
     * @param cloudGetInstanceListResult
     */
    @WebMethod(operationName = "cloud_get_instance_list", action = "http://ca.com/cloud_get_instance_list")
    @RequestWrapper(localName = "cloud_get_instance_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetInstanceList")
    @ResponseWrapper(localName = "cloud_get_instance_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetInstanceListResponse")
    public void cloudGetInstanceList(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "cloud_region", targetNamespace = "http://ca.com/")
        String cloudRegion,
        @WebParam(name = "cloud_get_instance_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudGetInstanceListResult,
        @WebParam(name = "instance_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> instanceList,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param errMessages
     * @param cloudData
     * @param cloudGetDataResult
     */
    @WebMethod(operationName = "cloud_get_data", action = "http://ca.com/cloud_get_data")
    @RequestWrapper(localName = "cloud_get_data", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetData")
    @ResponseWrapper(localName = "cloud_get_dataResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetDataResponse")
    public void cloudGetData(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "cloud_get_dataResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudGetDataResult,
        @WebParam(name = "cloud_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> cloudData,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param asyncResId
     * @param accountId
     * @param instanceParams
     * @param executeSync
     * @param errMessages
     * @param cloudGetInstanceParamsResult
     */
    @WebMethod(operationName = "cloud_get_instance_params", action = "http://ca.com/cloud_get_instance_params")
    @RequestWrapper(localName = "cloud_get_instance_params", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetInstanceParams")
    @ResponseWrapper(localName = "cloud_get_instance_paramsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudGetInstanceParamsResponse")
    public void cloudGetInstanceParams(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
        boolean executeSync,
        @WebParam(name = "cloud_get_instance_paramsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudGetInstanceParamsResult,
        @WebParam(name = "instance_params", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> instanceParams,
        @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> asyncResId,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

    /**
     *
     * @param sessionId
     * @param accountId
     * @param errMessages
     * @param keypairDetails
     * @param cloudCreateKeypairResult
     * @param keypairName
     */
    @WebMethod(operationName = "cloud_create_keypair", action = "http://ca.com/cloud_create_keypair")
    @RequestWrapper(localName = "cloud_create_keypair", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudCreateKeypair")
    @ResponseWrapper(localName = "cloud_create_keypairResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CloudCreateKeypairResponse")
    public void cloudCreateKeypair(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "account_id", targetNamespace = "http://ca.com/")
        String accountId,
        @WebParam(name = "keypair_name", targetNamespace = "http://ca.com/")
        String keypairName,
        @WebParam(name = "cloud_create_keypairResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cloudCreateKeypairResult,
        @WebParam(name = "keypair_details", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> keypairDetails,
        @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> errMessages);

}
