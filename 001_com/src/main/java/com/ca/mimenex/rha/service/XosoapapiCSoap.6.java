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
@XmlSeeAlso(
        {
                ObjectFactory.class
        })
public interface XosoapapiCSoap
{

    /**
     * Adds registry keys to the given host of the scenario.
     * 
     * @param session_id
     * @param scenario_data
     * @param host_index
     * @param is_x64_keys
     * @param reg_keys
     * @param addHostRegistryKeysResult
     * @param scenario_data_new
     */
    @WebMethod(operationName = "add_host_registry_keys", action = "http://ca.com/add_host_registry_keys")
    @RequestWrapper(localName = "add_host_registry_keys", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddHostRegistryKeys")
    @ResponseWrapper(localName = "add_host_registry_keysResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddHostRegistryKeysResponse")
    public void addHostRegistryKeys(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "is_x64_keys", targetNamespace = "http://ca.com/")
            boolean isX64Keys,
            @WebParam(name = "reg_keys", targetNamespace = "http://ca.com/")
            ArrayOfString regKeys,
            @WebParam(name = "add_host_registry_keysResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> addHostRegistryKeysResult,
            @WebParam(name = "scenario_data_new", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> scenarioDataNew);

    /**
     * Sets a rewind bookmark on the given host of the scenario.
     * 
     * @param session_id
     * @param scenario_data
     * @param host_index
     * @param bookmark_msg
     * @param setRewindBookmarkResult
     * @param why_not
     */
    @WebMethod(operationName = "set_rewind_bookmark", action = "http://ca.com/set_rewind_bookmark")
    @RequestWrapper(localName = "set_rewind_bookmark", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetRewindBookmark")
    @ResponseWrapper(localName = "set_rewind_bookmarkResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SetRewindBookmarkResponse")
    public void setRewindBookmark(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "bookmark_msg", targetNamespace = "http://ca.com/")
            String bookmarkMsg,
            @WebParam(name = "set_rewind_bookmarkResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> setRewindBookmarkResult,
            @WebParam(name = "why_not", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> whyNot);

    /**
     * Automatic db discovery
     * 
     * @param session_id
     * @param scenario_data
     * @param host_index
     * @param db_name
     * @param user_name
     * @param password
     * @param db_type
     * @param dbAutodiscoveryResult
     * @param db_contents
     */
    @WebMethod(operationName = "db_autodiscovery", action = "http://ca.com/db_autodiscovery")
    @RequestWrapper(localName = "db_autodiscovery", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.DbAutodiscovery")
    @ResponseWrapper(localName = "db_autodiscoveryResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.DbAutodiscoveryResponse")
    public void dbAutodiscovery(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "db_name", targetNamespace = "http://ca.com/")
            String dbName,
            @WebParam(name = "user_name", targetNamespace = "http://ca.com/")
            String userName,
            @WebParam(name = "password", targetNamespace = "http://ca.com/")
            String password,
            @WebParam(name = "db_type", targetNamespace = "http://ca.com/")
            long dbType,
            @WebParam(name = "db_autodiscoveryResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> dbAutodiscoveryResult,
            @WebParam(name = "db_contents", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> dbContents);

    /**
     * Checks whether the application of the given db type is installed on
     * the host.
     * 
     * @param session_id
     * @param scenario_data
     * @param host_index
     * @param db_type
     * @param isApplInstalledResult
     * @param res_message
     */
    @WebMethod(operationName = "is_appl_installed", action = "http://ca.com/is_appl_installed")
    @RequestWrapper(localName = "is_appl_installed", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsApplInstalled")
    @ResponseWrapper(localName = "is_appl_installedResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.IsApplInstalledResponse")
    public void isApplInstalled(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "db_type", targetNamespace = "http://ca.com/")
            long dbType,
            @WebParam(name = "is_appl_installedResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> isApplInstalledResult,
            @WebParam(name = "res_message", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> res_message);

    /**
     * Creates DB directories for the passed autodiscovery data.
     * 
     * @param session_id
     * @param scenario_data
     * @param db_type
     * @param db_autodiscovery
     * @param createDbDirectoriesResult
     * @param new_db_dir_ids
     */
    @WebMethod(operationName = "create_db_directories", action = "http://ca.com/create_db_directories")
    @RequestWrapper(localName = "create_db_directories", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateDbDirectories")
    @ResponseWrapper(localName = "create_db_directoriesResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CreateDbDirectoriesResponse")
    public void createDbDirectories(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
            Holder<String> scenarioData,
            @WebParam(name = "db_type", targetNamespace = "http://ca.com/")
            long dbType,
            @WebParam(name = "db_autodiscovery", targetNamespace = "http://ca.com/")
            String dbAutodiscovery,
            @WebParam(name = "create_db_directoriesResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> createDbDirectoriesResult,
            @WebParam(name = "new_db_dir_ids", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<ArrayOfUnsignedInt> newDbDirIds);

    /**
     * Compares db configs between master and replica servers, if "execute_sync"
     * argument is set - performs db synchronization.
     * 
     * @param session_id
     * @param scenario_data
     * @param replica_host_index
     * @param execute_sync
     * @param compareDbConfigsResult
     * @param async_res_id
     * @param err_messages
     */
    @WebMethod(operationName = "compare_db_configs", action = "http://ca.com/compare_db_configs")
    @RequestWrapper(localName = "compare_db_configs", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CompareDbConfigs")
    @ResponseWrapper(localName = "compare_db_configsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CompareDbConfigsResponse")
    public void compareDbConfigs(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "replica_host_index", targetNamespace = "http://ca.com/")
            long replicaHostIndex,
            @WebParam(name = "execute_sync", targetNamespace = "http://ca.com/")
            boolean executeSync,
            @WebParam(name = "compare_db_configsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> compareDbConfigsResult,
            @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<BigInteger> async_res_id,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> err_messages);

    /**
     * Automatic configuring replica server db paths according to the passed
     * relations map.
     * 
     * @param session_id
     * @param scenario_data
     * @param replica_host_index
     * @param relations_map
     * @param autoconfigReplicaDbResult
     * @param async_res_id
     * @param err_messages
     */
    @WebMethod(operationName = "autoconfig_replica_db", action = "http://ca.com/autoconfig_replica_db")
    @RequestWrapper(localName = "autoconfig_replica_db", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AutoconfigReplicaDb")
    @ResponseWrapper(localName = "autoconfig_replica_dbResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AutoconfigReplicaDbResponse")
    public void autoconfigReplicaDb(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "replica_host_index", targetNamespace = "http://ca.com/")
            long replicaHostIndex,
            @WebParam(name = "relations_map", targetNamespace = "http://ca.com/")
            String relationsMap,
            @WebParam(name = "autoconfig_replica_dbResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> autoconfigReplicaDbResult,
            @WebParam(name = "async_res_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<BigInteger> async_res_id,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> err_messages);

    /**
     * Queries the group status.
     * 
     * @param session_id
     * @param scenario_data
     * @param replica_host_index
     * @param process_type
     * @param queryGroupStatusResult
     * @param process_status
     * @param err_messages
     */
    @WebMethod(operationName = "query_group_status", action = "http://ca.com/query_group_status")
    @RequestWrapper(localName = "query_group_status", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.QueryGroupStatus")
    @ResponseWrapper(localName = "query_group_statusResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.QueryGroupStatusResponse")
    public void queryGroupStatus(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "replica_host_index", targetNamespace = "http://ca.com/")
            long replicaHostIndex,
            @WebParam(name = "process_type", targetNamespace = "http://ca.com/")
            String processType,
            @WebParam(name = "query_group_statusResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> queryGroupStatusResult,
            @WebParam(name = "process_status", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> processStatus,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     * Queries the status of the running process.
     * 
     * @param session_id
     * @param scenario_data
     * @param replica_host_index
     * @param process_type
     * @param queryProcessStatusResult
     * @param process_status
     * @param err_messages
     */
    @WebMethod(operationName = "query_process_status", action = "http://ca.com/query_process_status")
    @RequestWrapper(localName = "query_process_status", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.QueryProcessStatus")
    @ResponseWrapper(localName = "query_process_statusResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.QueryProcessStatusResponse")
    public void queryProcessStatus(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "replica_host_index", targetNamespace = "http://ca.com/")
            long replicaHostIndex,
            @WebParam(name = "process_type", targetNamespace = "http://ca.com/")
            String processType,
            @WebParam(name = "query_process_statusResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> queryProcessStatusResult,
            @WebParam(name = "process_status", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Integer> processStatus,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);

    /**
     * Moves the given scenario from one group to another one.
     * 
     * @param session_id
     * @param scenario_id
     * @param group_id_from
     * @param group_id_to
     */
    @WebMethod(operationName = "move_scenario", action = "http://ca.com/move_scenario")
    @WebResult(name = "move_scenarioResult", targetNamespace = "http://ca.com/")
    @RequestWrapper(localName = "move_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.MoveScenario")
    @ResponseWrapper(localName = "move_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.MoveScenarioResponse")
    public boolean moveScenario(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
            long scenarioId,
            @WebParam(name = "group_id_from", targetNamespace = "http://ca.com/")
            long fromId,
            @WebParam(name = "group_id_to", targetNamespace = "http://ca.com/")
            long toId);

    /**
     * Discovers VM machine (for P2V).
     * 
     * @param session_id
     * @param scenario_data
     * @param host_index
     * @param position
     * @param user_name
     * @param password
     * @param info_type
     * @param p2VAutodiscoveryResult
     * @param info_contents
     */
    @WebMethod(operationName = "p2v_autodiscovery", action = "http://ca.com/p2v_autodiscovery")
    @RequestWrapper(localName = "p2v_autodiscovery", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.P2VAutodiscovery")
    @ResponseWrapper(localName = "p2v_autodiscoveryResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.P2VAutodiscoveryResponse")
    public void p2VAutodiscovery(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
            String scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "position", targetNamespace = "http://ca.com/")
            String position,
            @WebParam(name = "user_name", targetNamespace = "http://ca.com/")
            String userName,
            @WebParam(name = "password", targetNamespace = "http://ca.com/")
            String password,
            @WebParam(name = "info_type", targetNamespace = "http://ca.com/")
            long infoType,
            @WebParam(name = "p2v_autodiscoveryResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> p2VAutodiscoveryResult,
            @WebParam(name = "info_contents", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> infoContents);

    /**
     * Adds a new item to the root directory of the scenario.
     * 
     * @param session_id
     * @param scenario_data
     * @param root_dir_path
     * @param addRootDirResult
     * @param new_root_dir_id
     */
    @WebMethod(operationName = "add_root_dir", action = "http://ca.com/add_root_dir")
    @RequestWrapper(localName = "add_root_dir", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddRootDir")
    @ResponseWrapper(localName = "add_root_dirResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddRootDirResponse")
    public void addRootDir(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
            Holder<String> scenarioData,
            @WebParam(name = "root_dir_path", targetNamespace = "http://ca.com/")
            String rootDirPath,
            @WebParam(name = "add_root_dirResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> addRootDirResult,
            @WebParam(name = "new_root_dir_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Long> newRootDirId);

    /**
     * Adds a new item to the root directory of the scenario or db_dir of object
     * instance.
     * 
     * @param session_id
     * @param scenario_data
     * @param root_dir_path
     * @param addRootDirExResult
     * @param new_root_dir_id
     */
    @WebMethod(operationName = "add_root_dir_ex", action = "http://ca.com/add_root_dir_ex")
    @RequestWrapper(localName = "add_root_dir_ex", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddRootDirEx")
    @ResponseWrapper(localName = "add_root_dir_exResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddRootDirExResponse")
    public void addRootDirEx(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
            Holder<String> scenarioData,
            @WebParam(name = "root_dir_path", targetNamespace = "http://ca.com/")
            String rootDirPath,
            @WebParam(name = "add_root_dir_exResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> addRootDirExResult,
            @WebParam(name = "new_root_dir_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Long> newRootDirId);

    /**
     * Removes an element from the root_dir.
     * 
     * @param session_id
     * @param scenario_data
     * @param rootDirId
     * @param removeRootDirResult
     */
    @WebMethod(operationName = "remove_root_dir", action = "http://ca.com/remove_root_dir")
    @RequestWrapper(localName = "remove_root_dir", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveRootDir")
    @ResponseWrapper(localName = "remove_root_dirResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveRootDirResponse")
    public void removeRootDir(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
            Holder<String> scenarioData,
            @WebParam(name = "root_dir_id", targetNamespace = "http://ca.com/")
            long rootDirId,
            @WebParam(name = "remove_root_dirResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> removeRootDirResult);

    /**
     * Adds new elements into the root directory of the scenario or db_dir of
     * object instance.
     * 
     * @param session_id
     * @param scenario_data
     * @param is_db_dirs
     * @param root_dir_paths
     * @param addRootDirsResult
     * @param new_root_dir_ids
     */
    @WebMethod(operationName = "add_root_dirs", action = "http://ca.com/add_root_dirs")
    @RequestWrapper(localName = "add_root_dirs", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddRootDirs")
    @ResponseWrapper(localName = "add_root_dirsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddRootDirsResponse")
    public void addRootDirs(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
            Holder<String> scenarioData,
            @WebParam(name = "is_db_dirs", targetNamespace = "http://ca.com/")
            boolean isDbDirs,
            @WebParam(name = "root_dir_paths", targetNamespace = "http://ca.com/")
            ArrayOfString rootDirPaths,
            @WebParam(name = "add_root_dirsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> addRootDirsResult,
            @WebParam(name = "new_root_dir_ids", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<ArrayOfUnsignedInt> newRootDirIds);

    /**
     * Removes all elements from the root_dir.
     * 
     * @param session_id
     * @param scenario_data
     * @param is_db_dirs
     * @param removeAllRootDirsResult
     */
    @WebMethod(operationName = "remove_all_root_dirs", action = "http://ca.com/remove_all_root_dirs")
    @RequestWrapper(localName = "remove_all_root_dirs", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveAllRootDirs")
    @ResponseWrapper(localName = "remove_all_root_dirsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveAllRootDirsResponse")
    public void removeAllRootDirs(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
            Holder<String> scenarioData,
            @WebParam(name = "is_db_dirs", targetNamespace = "http://ca.com/")
            boolean isDbDirs,
            @WebParam(name = "remove_all_root_dirsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> removeAllRootDirsResult);

    /**
     * Removes array of element from the root_dir.
     * 
     * @param session_id
     * @param scenario_data
     * @param rootDirIds
     * @param removeRootDirsResult
     */
    @WebMethod(operationName = "remove_root_dirs", action = "http://ca.com/remove_root_dirs")
    @RequestWrapper(localName = "remove_root_dirs", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveRootDirs")
    @ResponseWrapper(localName = "remove_root_dirsResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveRootDirsResponse")
    public void removeRootDirs(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
            Holder<String> scenarioData,
            @WebParam(name = "root_dir_ids", targetNamespace = "http://ca.com/")
            ArrayOfUnsignedInt rootDirIds,
            @WebParam(name = "remove_root_dirsResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> removeRootDirsResult);

    /**
     * Updates object instance property for the given scenario.
     * 
     * @param session_id
     * @param scenario_data
     * @param host_index
     * @param root_dir_id
     * @param obj_label
     * @param prop_id
     * @param new_value
     * @param check_prompt
     * @param updatePropResult
     * @param msg
     */
    @WebMethod(operationName = "update_prop", action = "http://ca.com/update_prop")
    @RequestWrapper(localName = "update_prop", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UpdateProp")
    @ResponseWrapper(localName = "update_propResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UpdatePropResponse")
    public void updateProp(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
            Holder<String> scenarioData,
            @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
            long hostIndex,
            @WebParam(name = "root_dir_id", targetNamespace = "http://ca.com/")
            long rootDirId,
            @WebParam(name = "obj_label", targetNamespace = "http://ca.com/")
            String objLabel,
            @WebParam(name = "prop_id", targetNamespace = "http://ca.com/")
            String propId,
            @WebParam(name = "new_value", targetNamespace = "http://ca.com/")
            String value,
            @WebParam(name = "check_prompt", targetNamespace = "http://ca.com/")
            boolean promptFlag,
            @WebParam(name = "update_propResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Long> updatePropResult,
            @WebParam(name = "msg", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> msg);

    /**
     * Validates scenario source directory or passed path.
     * 
     * @param session_id
     * @param folder_name
     * @param validateSourceDirResult
     * @param install_dir_info
     * @param err_messages
     */
    @WebMethod(operationName = "validate_source_dir", action = "http://ca.com/validate_source_dir")
    @RequestWrapper(localName = "validate_source_dir", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ValidateSourceDir")
    @ResponseWrapper(localName = "validate_source_dirResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ValidateSourceDirResponse")
    public void validateSourceDir(
            @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
            long sessionId,
            @WebParam(name = "folder_name", targetNamespace = "http://ca.com/")
            String folderName,
            @WebParam(name = "validate_source_dirResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<Boolean> validateSourceDirResult,
            @WebParam(name = "install_dir_info", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> installDirInfo,
            @WebParam(name = "err_messages", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
            Holder<String> errMessages);
}
