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
 * Service endpoint interface of the xosoapapi_cSoap web service.
 */
@WebService(name = "xosoapapi_cSoap", targetNamespace = "http://ca.com/")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface XosoapapiCSoap {


    /**
     * 
     * @param hosts
     * @param sessionId
     * @return
     *     returns long
     */
    @WebMethod(operationName = "create_installer", action = "http://ca.com/create_installer")
    @WebResult(name = "create_installerResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "create_installer", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateInstaller")
    @ResponseWrapper(localName = "create_installerResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateInstallerResponse")
    public long createInstaller(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "hosts", targetNamespace = "http://ca.com/")
        ArrayOfString hosts);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "remove_installer", action = "http://ca.com/remove_installer")
    @WebResult(name = "remove_installerResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "remove_installer", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveInstaller")
    @ResponseWrapper(localName = "remove_installerResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveInstallerResponse")
    public boolean removeInstaller(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "validate_installer_session", action = "http://ca.com/validate_installer_session")
    @WebResult(name = "validate_installer_sessionResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "validate_installer_session", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ValidateInstallerSession")
    @ResponseWrapper(localName = "validate_installer_sessionResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ValidateInstallerSessionResponse")
    public boolean validateInstallerSession(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param user
     * @param sessionId
     * @param password
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "set_user_credentials", action = "http://ca.com/set_user_credentials")
    @WebResult(name = "set_user_credentialsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "set_user_credentials", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetUserCredentials")
    @ResponseWrapper(localName = "set_user_credentialsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetUserCredentialsResponse")
    public boolean setUserCredentials(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "user", targetNamespace = "http://ca.com/")
        String user,
        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        String password);

    /**
     * 
     * @param user
     * @param sessionId
     * @param password
     * @param hostName
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "set_host_credentials", action = "http://ca.com/set_host_credentials")
    @WebResult(name = "set_host_credentialsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "set_host_credentials", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetHostCredentials")
    @ResponseWrapper(localName = "set_host_credentialsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetHostCredentialsResponse")
    public boolean setHostCredentials(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "user", targetNamespace = "http://ca.com/")
        String user,
        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        String password);

    /**
     * 
     * @param installDir
     * @param user
     * @param sessionId
     * @param password
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "set_install_params", action = "http://ca.com/set_install_params")
    @WebResult(name = "set_install_paramsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "set_install_params", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetInstallParams")
    @ResponseWrapper(localName = "set_install_paramsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetInstallParamsResponse")
    public boolean setInstallParams(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "install_dir", targetNamespace = "http://ca.com/")
        String installDir,
        @WebParam(name = "user", targetNamespace = "http://ca.com/")
        String user,
        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        String password);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "start_verify", action = "http://ca.com/start_verify")
    @WebResult(name = "start_verifyResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "start_verify", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartVerify")
    @ResponseWrapper(localName = "start_verifyResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartVerifyResponse")
    public boolean startVerify(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "start_install", action = "http://ca.com/start_install")
    @WebResult(name = "start_installResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "start_install", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartInstall")
    @ResponseWrapper(localName = "start_installResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartInstallResponse")
    public boolean startInstall(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "start_uninstall", action = "http://ca.com/start_uninstall")
    @WebResult(name = "start_uninstallResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "start_uninstall", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartUninstall")
    @ResponseWrapper(localName = "start_uninstallResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartUninstallResponse")
    public boolean startUninstall(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param hostName
     * @param actionType
     * @param sessionId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_verify_status", action = "http://ca.com/get_verify_status")
    @WebResult(name = "get_verify_statusResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_verify_status", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetVerifyStatus")
    @ResponseWrapper(localName = "get_verify_statusResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetVerifyStatusResponse")
    public String getVerifyStatus(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "action_type", targetNamespace = "http://ca.com/")
        String actionType);

    /**
     * 
     * @param sessionId
     * @return
     *     returns com.ca.mimenex.rha.service.ArrayOfString
     */
    @WebMethod(operationName = "get_detailed_status", action = "http://ca.com/get_detailed_status")
    @WebResult(name = "get_detailed_statusResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_detailed_status", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDetailedStatus")
    @ResponseWrapper(localName = "get_detailed_statusResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDetailedStatusResponse")
    public ArrayOfString getDetailedStatus(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param sessionId
     * @param csSessionId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_CS_user_credentials", action = "http://ca.com/get_CS_user_credentials")
    @WebResult(name = "get_CS_user_credentialsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_CS_user_credentials", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCSUserCredentials")
    @ResponseWrapper(localName = "get_CS_user_credentialsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCSUserCredentialsResponse")
    public String getCSUserCredentials(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "CS_session_id", targetNamespace = "http://ca.com/")
        long csSessionId);

    /**
     * 
     * @param sessionId
     * @param csSessionId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_CS_user_credentialsEx", action = "http://ca.com/get_CS_user_credentialsEx")
    @WebResult(name = "get_CS_user_credentialsExResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_CS_user_credentialsEx", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCSUserCredentialsEx")
    @ResponseWrapper(localName = "get_CS_user_credentialsExResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCSUserCredentialsExResponse")
    public String getCSUserCredentialsEx(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "CS_session_id", targetNamespace = "http://ca.com/")
        long csSessionId);

    /**
     * 
     * @param sessionId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_global_status", action = "http://ca.com/get_global_status")
    @WebResult(name = "get_global_statusResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_global_status", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetGlobalStatus")
    @ResponseWrapper(localName = "get_global_statusResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetGlobalStatusResponse")
    public String getGlobalStatus(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param sessionId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_service_user", action = "http://ca.com/get_service_user")
    @WebResult(name = "get_service_userResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_service_user", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetServiceUser")
    @ResponseWrapper(localName = "get_service_userResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetServiceUserResponse")
    public String getServiceUser(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_CS_version", action = "http://ca.com/get_CS_version")
    @WebResult(name = "get_CS_versionResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_CS_version", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCSVersion")
    @ResponseWrapper(localName = "get_CS_versionResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCSVersionResponse")
    public String getCSVersion();

    /**
     * 
     * @param sessionId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "get_discovered_hosts", action = "http://ca.com/get_discovered_hosts")
    @WebResult(name = "get_discovered_hostsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_discovered_hosts", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDiscoveredHosts")
    @ResponseWrapper(localName = "get_discovered_hostsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetDiscoveredHostsResponse")
    public String getDiscoveredHosts(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "start_search_hosts", action = "http://ca.com/start_search_hosts")
    @WebResult(name = "start_search_hostsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "start_search_hosts", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartSearchHosts")
    @ResponseWrapper(localName = "start_search_hostsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartSearchHostsResponse")
    public boolean startSearchHosts(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param hostArray
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "mark_hosts", action = "http://ca.com/mark_hosts")
    @WebResult(name = "mark_hostsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "mark_hosts", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.MarkHosts")
    @ResponseWrapper(localName = "mark_hostsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.MarkHostsResponse")
    public boolean markHosts(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_array", targetNamespace = "http://ca.com/")
        ArrayOfString hostArray);

    /**
     * 
     * @param port
     * @param hostName
     * @param sessionId
     */
    @WebMethod(operationName = "set_host_engine_port", action = "http://ca.com/set_host_engine_port")
    @RequestWrapper(localName = "set_host_engine_port", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetHostEnginePort")
    @ResponseWrapper(localName = "set_host_engine_portResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetHostEnginePortResponse")
    public void setHostEnginePort(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "port", targetNamespace = "http://ca.com/")
        String port);

    /**
     * 
     * @param addCdp
     * @param sessionId
     */
    @WebMethod(operationName = "set_add_cdp", action = "http://ca.com/set_add_cdp")
    @RequestWrapper(localName = "set_add_cdp", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetAddCdp")
    @ResponseWrapper(localName = "set_add_cdpResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetAddCdpResponse")
    public void setAddCdp(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "add_cdp", targetNamespace = "http://ca.com/")
        boolean addCdp);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "can_upgrade", action = "http://ca.com/can_upgrade")
    @WebResult(name = "can_upgradeResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "can_upgrade", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CanUpgrade")
    @ResponseWrapper(localName = "can_upgradeResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CanUpgradeResponse")
    public boolean canUpgrade(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);


    /**
     * 
     * @param port
     * @param sessionId
     * @param portProxy
     * @param port4
     */
    @WebMethod(operationName = "set_engine_port", action = "http://ca.com/set_engine_port")
    @RequestWrapper(localName = "set_engine_port", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetEnginePort")
    @ResponseWrapper(localName = "set_engine_portResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetEnginePortResponse")
    public void setEnginePort(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "port", targetNamespace = "http://ca.com/")
        String port,
        @WebParam(name = "port4", targetNamespace = "http://ca.com/")
        String port4,
        @WebParam(name = "port_proxy", targetNamespace = "http://ca.com/")
        String portProxy);

    /**
     * 
     * @param userName
     * @param password
     * @param createSessionResult
     * @param errorCode
     */
    @WebMethod(operationName = "create_session", action = "http://ca.com/create_session")
    @RequestWrapper(localName = "create_session", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateSession")
    @ResponseWrapper(localName = "create_sessionResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateSessionResponse")
    public void createSession(
        @WebParam(name = "user_name", targetNamespace = "http://ca.com/")
        String userName,
        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        String password,
        @WebParam(name = "create_sessionResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> createSessionResult,
        @WebParam(name = "error_code", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> errorCode);

    /**
     * 
     * @param cnx
     * @param createSession1Result
     * @param errorCode
     */
    @WebMethod(operationName = "create_session1", action = "http://ca.com/create_session1")
    @RequestWrapper(localName = "create_session1", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateSession1")
    @ResponseWrapper(localName = "create_session1Response", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateSession1Response")
    public void createSession1(
        @WebParam(name = "cnx", targetNamespace = "http://ca.com/")
        long cnx,
        @WebParam(name = "create_session1Result", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> createSession1Result,
        @WebParam(name = "error_code", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> errorCode);

    /**
     * 
     * @param token
     * @param createSession2Result
     * @param errorCode
     */
    @WebMethod(operationName = "create_session2", action = "http://ca.com/create_session2")
    @RequestWrapper(localName = "create_session2", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateSession2")
    @ResponseWrapper(localName = "create_session2Response", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateSession2Response")
    public void createSession2(
        @WebParam(name = "token", targetNamespace = "http://ca.com/")
        long token,
        @WebParam(name = "create_session2Result", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> createSession2Result,
        @WebParam(name = "error_code", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> errorCode);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "validate_session", action = "http://ca.com/validate_session")
    @WebResult(name = "validate_sessionResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "validate_session", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ValidateSession")
    @ResponseWrapper(localName = "validate_sessionResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ValidateSessionResponse")
    public boolean validateSession(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param mstHost
     * @param mstPort
     * @param usrName
     * @param password
     * @return
     *     returns long
     */
    @WebMethod(operationName = "create_session_bab", action = "http://ca.com/create_session_bab")
    @WebResult(name = "create_session_babResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "create_session_bab", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateSessionBab")
    @ResponseWrapper(localName = "create_session_babResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateSessionBabResponse")
    public long createSessionBab(
        @WebParam(name = "mst_host", targetNamespace = "http://ca.com/")
        String mstHost,
        @WebParam(name = "mst_port", targetNamespace = "http://ca.com/")
        int mstPort,
        @WebParam(name = "usr_name", targetNamespace = "http://ca.com/")
        String usrName,
        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        String password);

    /**
     * 
     * @param password
     * @param scenarioData
     * @param domainName
     * @param sessionId
     * @param userName
     * @param hostIndex
     * @return
     *     returns java.math.BigInteger
     */
    @WebMethod(operationName = "add_credentials", action = "http://ca.com/add_credentials")
    @WebResult(name = "add_credentialsResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "add_credentials", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddCredentials")
    @ResponseWrapper(localName = "add_credentialsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddCredentialsResponse")
    public BigInteger addCredentials(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
        String scenarioData,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "user_name", targetNamespace = "http://ca.com/")
        String userName,
        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        String password,
        @WebParam(name = "domain_name", targetNamespace = "http://ca.com/")
        String domainName);

    /**
     * 
     * @param password
     * @param scenarioId
     * @param hostName
     * @param port
     * @param domainName
     * @param sessionId
     * @param userName
     * @return
     *     returns java.math.BigInteger
     */
    @WebMethod(operationName = "add_credentials_ex", action = "http://ca.com/add_credentials_ex")
    @WebResult(name = "add_credentials_exResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "add_credentials_ex", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddCredentialsEx")
    @ResponseWrapper(localName = "add_credentials_exResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddCredentialsExResponse")
    public BigInteger addCredentialsEx(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "port", targetNamespace = "http://ca.com/")
        long port,
        @WebParam(name = "user_name", targetNamespace = "http://ca.com/")
        String userName,
        @WebParam(name = "password", targetNamespace = "http://ca.com/")
        String password,
        @WebParam(name = "domain_name", targetNamespace = "http://ca.com/")
        String domainName);

}
