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

    /**
     * 
     * @param sessionId
     * @param keepCurrentUserCreds
     */
    @WebMethod(operationName = "set_keep_current_user_creds", action = "http://ca.com/set_keep_current_user_creds")
    @RequestWrapper(localName = "set_keep_current_user_creds", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetKeepCurrentUserCreds")
    @ResponseWrapper(localName = "set_keep_current_user_credsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetKeepCurrentUserCredsResponse")
    public void setKeepCurrentUserCreds(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "keep_current_user_creds", targetNamespace = "http://ca.com/")
        boolean keepCurrentUserCreds);

    /**
     * 
     * @param sessionId
     * @param uninstall4Ver
     */
    @WebMethod(operationName = "set_uninstall_4ver", action = "http://ca.com/set_uninstall_4ver")
    @RequestWrapper(localName = "set_uninstall_4ver", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetUninstall4Ver")
    @ResponseWrapper(localName = "set_uninstall_4verResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetUninstall4VerResponse")
    public void setUninstall4Ver(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "uninstall_4ver", targetNamespace = "http://ca.com/")
        boolean uninstall4Ver);

    /**
     * 
     * @param sessionId
     * @return
     *     returns com.ca.mimenex.rha.service.ArrayOfString
     */
    @WebMethod(operationName = "get_current_RI_log", action = "http://ca.com/get_current_RI_log")
    @WebResult(name = "get_current_RI_logResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "get_current_RI_log", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCurrentRILog")
    @ResponseWrapper(localName = "get_current_RI_logResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetCurrentRILogResponse")
    public ArrayOfString getCurrentRILog(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param snapshotList
     * @param whyNotReason
     * @param sessionId
     * @param hostName
     * @param ipString
     * @param hostPort
     * @param getSnapshotListResult
     */
    @WebMethod(operationName = "get_snapshot_list", action = "http://ca.com/get_snapshot_list")
    @RequestWrapper(localName = "get_snapshot_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetSnapshotList")
    @ResponseWrapper(localName = "get_snapshot_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetSnapshotListResponse")
    public void getSnapshotList(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "get_snapshot_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getSnapshotListResult,
        @WebParam(name = "snapshot_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> snapshotList,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param whyNotReason
     * @param sessionId
     * @param hostName
     * @param ipString
     * @param hostPort
     * @param snapshotId
     * @param exposeSnapshotResult
     * @param exposePath
     */
    @WebMethod(operationName = "expose_snapshot", action = "http://ca.com/expose_snapshot")
    @RequestWrapper(localName = "expose_snapshot", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ExposeSnapshot")
    @ResponseWrapper(localName = "expose_snapshotResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ExposeSnapshotResponse")
    public void exposeSnapshot(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "snapshot_id", targetNamespace = "http://ca.com/")
        String snapshotId,
        @WebParam(name = "expose_path", targetNamespace = "http://ca.com/")
        String exposePath,
        @WebParam(name = "expose_snapshotResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> exposeSnapshotResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param whyNotReason
     * @param sessionId
     * @param hostName
     * @param mountSnapshotResult
     * @param ipString
     * @param hostPort
     * @param snapshotId
     * @param mountPath
     */
    @WebMethod(operationName = "mount_snapshot", action = "http://ca.com/mount_snapshot")
    @RequestWrapper(localName = "mount_snapshot", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.MountSnapshot")
    @ResponseWrapper(localName = "mount_snapshotResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.MountSnapshotResponse")
    public void mountSnapshot(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "snapshot_id", targetNamespace = "http://ca.com/")
        String snapshotId,
        @WebParam(name = "mount_path", targetNamespace = "http://ca.com/")
        String mountPath,
        @WebParam(name = "mount_snapshotResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> mountSnapshotResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param whyNotReason
     * @param sessionId
     * @param hostName
     * @param unmountSnapshotResult
     * @param ipString
     * @param hostPort
     * @param snapshotId
     */
    @WebMethod(operationName = "unmount_snapshot", action = "http://ca.com/unmount_snapshot")
    @RequestWrapper(localName = "unmount_snapshot", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UnmountSnapshot")
    @ResponseWrapper(localName = "unmount_snapshotResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UnmountSnapshotResponse")
    public void unmountSnapshot(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "snapshot_id", targetNamespace = "http://ca.com/")
        String snapshotId,
        @WebParam(name = "unmount_snapshotResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> unmountSnapshotResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param whyNotReason
     * @param sessionId
     * @param hostName
     * @param ipString
     * @param hostPort
     * @param snapshotId
     * @param deleteSnapshotResult
     */
    @WebMethod(operationName = "delete_snapshot", action = "http://ca.com/delete_snapshot")
    @RequestWrapper(localName = "delete_snapshot", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.DeleteSnapshot")
    @ResponseWrapper(localName = "delete_snapshotResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.DeleteSnapshotResponse")
    public void deleteSnapshot(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "snapshot_id", targetNamespace = "http://ca.com/")
        String snapshotId,
        @WebParam(name = "delete_snapshotResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> deleteSnapshotResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param whyNotReason
     * @param hostList
     * @param sessionId
     * @param hostName
     * @param ipString
     * @param hostPort
     * @param getHostListResult
     */
    @WebMethod(operationName = "get_host_list", action = "http://ca.com/get_host_list")
    @RequestWrapper(localName = "get_host_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostList")
    @ResponseWrapper(localName = "get_host_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostListResponse")
    public void getHostList(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "get_host_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getHostListResult,
        @WebParam(name = "host_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> hostList,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param whyNotReason
     * @param sessionId
     * @param hostName
     * @param ipString
     * @param hostPort
     * @param prepareForRebootResult
     * @param hostKey
     * @param rebootIpList
     * @param rebootHost
     */
    @WebMethod(operationName = "prepare_for_reboot", action = "http://ca.com/prepare_for_reboot")
    @RequestWrapper(localName = "prepare_for_reboot", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.PrepareForReboot")
    @ResponseWrapper(localName = "prepare_for_rebootResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.PrepareForRebootResponse")
    public void prepareForReboot(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "host_name", targetNamespace = "http://ca.com/")
        String hostName,
        @WebParam(name = "ip_string", targetNamespace = "http://ca.com/")
        String ipString,
        @WebParam(name = "host_port", targetNamespace = "http://ca.com/")
        int hostPort,
        @WebParam(name = "host_key", targetNamespace = "http://ca.com/")
        String hostKey,
        @WebParam(name = "reboot_host", targetNamespace = "http://ca.com/")
        String rebootHost,
        @WebParam(name = "reboot_ip_list", targetNamespace = "http://ca.com/")
        String rebootIpList,
        @WebParam(name = "prepare_for_rebootResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> prepareForRebootResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param rebootManagerData
     * @param getRebootDataResult
     * @param lastUpdateTicks
     * @param sessionId
     */
    @WebMethod(operationName = "get_reboot_data", action = "http://ca.com/get_reboot_data")
    @RequestWrapper(localName = "get_reboot_data", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRebootData")
    @ResponseWrapper(localName = "get_reboot_dataResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRebootDataResponse")
    public void getRebootData(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "last_update_ticks", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<BigInteger> lastUpdateTicks,
        @WebParam(name = "get_reboot_dataResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getRebootDataResult,
        @WebParam(name = "reboot_manager_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> rebootManagerData);

    /**
     * 
     * @param licGetKeyResult
     * @param sessionId
     * @param licKey
     */
    @WebMethod(operationName = "lic_get_key", action = "http://ca.com/lic_get_key")
    @RequestWrapper(localName = "lic_get_key", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicGetKey")
    @ResponseWrapper(localName = "lic_get_keyResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicGetKeyResponse")
    public void licGetKey(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_get_keyResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licGetKeyResult,
        @WebParam(name = "lic_key", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> licKey);

    /**
     * 
     * @param whyNotReason
     * @param licKey
     * @param sessionId
     * @param company
     * @param licRegKeyResult
     */
    @WebMethod(operationName = "lic_reg_key", action = "http://ca.com/lic_reg_key")
    @RequestWrapper(localName = "lic_reg_key", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicRegKey")
    @ResponseWrapper(localName = "lic_reg_keyResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicRegKeyResponse")
    public void licRegKey(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_key", targetNamespace = "http://ca.com/")
        String licKey,
        @WebParam(name = "company", targetNamespace = "http://ca.com/")
        String company,
        @WebParam(name = "lic_reg_keyResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licRegKeyResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param sessionId
     * @param licKey
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "lic_check_key", action = "http://ca.com/lic_check_key")
    @WebResult(name = "lic_check_keyResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "lic_check_key", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicCheckKey")
    @ResponseWrapper(localName = "lic_check_keyResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicCheckKeyResponse")
    public boolean licCheckKey(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_key", targetNamespace = "http://ca.com/")
        String licKey);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "lic_un_reg", action = "http://ca.com/lic_un_reg")
    @WebResult(name = "lic_un_regResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "lic_un_reg", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicUnReg")
    @ResponseWrapper(localName = "lic_un_regResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicUnRegResponse")
    public boolean licUnReg(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "lic_is_reg", action = "http://ca.com/lic_is_reg")
    @WebResult(name = "lic_is_regResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "lic_is_reg", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicIsReg")
    @ResponseWrapper(localName = "lic_is_regResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicIsRegResponse")
    public boolean licIsReg(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId);

    /**
     * 
     * @param licIsScenValidResult
     * @param whyNotReason
     * @param sessionId
     * @param scenarioId
     */
    @WebMethod(operationName = "lic_is_scen_valid", action = "http://ca.com/lic_is_scen_valid")
    @RequestWrapper(localName = "lic_is_scen_valid", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicIsScenValid")
    @ResponseWrapper(localName = "lic_is_scen_validResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicIsScenValidResponse")
    public void licIsScenValid(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "lic_is_scen_validResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licIsScenValidResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason);

    /**
     * 
     * @param licGetDescResult
     * @param licKey
     * @param sessionId
     * @param licDesc
     */
    @WebMethod(operationName = "lic_get_desc", action = "http://ca.com/lic_get_desc")
    @RequestWrapper(localName = "lic_get_desc", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicGetDesc")
    @ResponseWrapper(localName = "lic_get_descResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicGetDescResponse")
    public void licGetDesc(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_key", targetNamespace = "http://ca.com/")
        String licKey,
        @WebParam(name = "lic_get_descResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licGetDescResult,
        @WebParam(name = "lic_desc", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> licDesc);

    /**
     * 
     * @param licCompanyResult
     * @param sessionId
     * @param company
     */
    @WebMethod(operationName = "lic_company", action = "http://ca.com/lic_company")
    @RequestWrapper(localName = "lic_company", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicCompany")
    @ResponseWrapper(localName = "lic_companyResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicCompanyResponse")
    public void licCompany(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_companyResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licCompanyResult,
        @WebParam(name = "company", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> company);

    /**
     * 
     * @param licGetTimeResult
     * @param sessionId
     * @param mntTime
     * @param expTime
     */
    @WebMethod(operationName = "lic_get_time", action = "http://ca.com/lic_get_time")
    @RequestWrapper(localName = "lic_get_time", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicGetTime")
    @ResponseWrapper(localName = "lic_get_timeResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicGetTimeResponse")
    public void licGetTime(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_get_timeResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licGetTimeResult,
        @WebParam(name = "exp_time", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> expTime,
        @WebParam(name = "mnt_time", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> mntTime);

    /**
     * 
     * @param licDaysToExpirationResult
     * @param days
     * @param sessionId
     */
    @WebMethod(operationName = "lic_days_to_expiration", action = "http://ca.com/lic_days_to_expiration")
    @RequestWrapper(localName = "lic_days_to_expiration", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicDaysToExpiration")
    @ResponseWrapper(localName = "lic_days_to_expirationResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicDaysToExpirationResponse")
    public void licDaysToExpiration(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_days_to_expirationResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licDaysToExpirationResult,
        @WebParam(name = "days", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Integer> days);

    /**
     * 
     * @param licProductTypResult
     * @param sessionId
     * @param typFs
     * @param typDb
     */
    @WebMethod(operationName = "lic_product_typ", action = "http://ca.com/lic_product_typ")
    @RequestWrapper(localName = "lic_product_typ", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicProductTyp")
    @ResponseWrapper(localName = "lic_product_typResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicProductTypResponse")
    public void licProductTyp(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_product_typResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licProductTypResult,
        @WebParam(name = "typ_fs", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> typFs,
        @WebParam(name = "typ_db", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> typDb);

    /**
     * 
     * @param licProductOptResult
     * @param optHa
     * @param optCd
     * @param sessionId
     * @param optDr
     */
    @WebMethod(operationName = "lic_product_opt", action = "http://ca.com/lic_product_opt")
    @RequestWrapper(localName = "lic_product_opt", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicProductOpt")
    @ResponseWrapper(localName = "lic_product_optResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.LicProductOptResponse")
    public void licProductOpt(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "lic_product_optResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> licProductOptResult,
        @WebParam(name = "opt_ha", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> optHa,
        @WebParam(name = "opt_dr", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> optDr,
        @WebParam(name = "opt_cd", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> optCd);

}
