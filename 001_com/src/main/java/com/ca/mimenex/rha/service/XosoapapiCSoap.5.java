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




    @WebMethod(operationName = "applay_rewind_points_list_filter", action = "http://ca.com/applay_rewind_points_list_filter")
    @RequestWrapper(localName = "applay_rewind_points_list_filter", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ApplayRewindPointsListFilter")
    @ResponseWrapper(localName = "applay_rewind_points_list_filterResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.ApplayRewindPointsListFilterResponse")
    public void applayRewindPointsListFilter(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "filter", targetNamespace = "http://ca.com/")
        String filter,
        @WebParam(name = "applay_rewind_points_list_filterResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> applayRewindPointsListFilterResult,
        @WebParam(name = "total_count", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> totalCount,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "check_selected_rewind_point", action = "http://ca.com/check_selected_rewind_point")
    @RequestWrapper(localName = "check_selected_rewind_point", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CheckSelectedRewindPoint")
    @ResponseWrapper(localName = "check_selected_rewind_pointResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CheckSelectedRewindPointResponse")
    public void checkSelectedRewindPoint(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "point_id", targetNamespace = "http://ca.com/")
        BigInteger pointId,
        @WebParam(name = "point_seq_num", targetNamespace = "http://ca.com/")
        int pointSeqNum,
        @WebParam(name = "check_selected_rewind_pointResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> checkSelectedRewindPointResult,
        @WebParam(name = "to_point_id", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> toPointId,
        @WebParam(name = "need_file", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> needFile,
        @WebParam(name = "num_events_to_execute", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Integer> numEventsToExecute,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "start_rewind_process", action = "http://ca.com/start_rewind_process")
    @RequestWrapper(localName = "start_rewind_process", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartRewindProcess")
    @ResponseWrapper(localName = "start_rewind_processResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartRewindProcessResponse")
    public void startRewindProcess(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "point_id", targetNamespace = "http://ca.com/")
        BigInteger pointId,
        @WebParam(name = "point_seq_num", targetNamespace = "http://ca.com/")
        int pointSeqNum,
        @WebParam(name = "start_rewind_processResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> startRewindProcessResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "get_rewind_process_status", action = "http://ca.com/get_rewind_process_status")
    @RequestWrapper(localName = "get_rewind_process_status", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindProcessStatus")
    @ResponseWrapper(localName = "get_rewind_process_statusResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetRewindProcessStatusResponse")
    public void getRewindProcessStatus(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "get_rewind_process_statusResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getRewindProcessStatusResult,
        @WebParam(name = "estimate_remaining_time", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> estimateRemainingTime,
        @WebParam(name = "percent", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> percent,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "delete_rewind_points_list", action = "http://ca.com/delete_rewind_points_list")
    @RequestWrapper(localName = "delete_rewind_points_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.DeleteRewindPointsList")
    @ResponseWrapper(localName = "delete_rewind_points_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.DeleteRewindPointsListResponse")
    public void deleteRewindPointsList(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "delete_rewind_points_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> deleteRewindPointsListResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebResult(name = "get_scenario_dataResult", targetNamespace = "http://ca.com/")
    @WebMethod(operationName = "get_scenario_data", action = "http://ca.com/get_scenario_data")
    @RequestWrapper(localName = "get_scenario_data", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioData")
    @ResponseWrapper(localName = "get_scenario_dataResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetScenarioDataResponse")
    public String getScenarioData(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId
    );

    @WebMethod(operationName = "save_scenario", action = "http://ca.com/save_scenario")
    @RequestWrapper(localName = "save_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SaveScenario")
    @ResponseWrapper(localName = "save_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.SaveScenarioResponse")
    public void saveScenario(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "scenario_data_str", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<String> scenarioDataStr,
        @WebParam(name = "save_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> saveScenarioResult,
        @WebParam(name = "signature", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<BigInteger> signature
    );

    @WebMethod(operationName = "update_scenario", action = "http://ca.com/update_scenario")
    @RequestWrapper(localName = "update_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UpdateScenario")
    @ResponseWrapper(localName = "update_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.UpdateScenarioResponse")
    public void updateScenario(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "scenario_data_str", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<String> scenarioDataStr,
        @WebParam(name = "update_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> updateScenarioResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "can_scenario_be_removed", action = "http://ca.com/can_scenario_be_removed")
    @RequestWrapper(localName = "can_scenario_be_removed", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CanScenarioBeRemoved")
    @ResponseWrapper(localName = "can_scenario_be_removedResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CanScenarioBeRemovedResponse")
    public void canScenarioBeRemoved(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "can_scenario_be_removedResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> canScenarioBeRemovedResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "check_snapshot_bootable", action = "http://ca.com/check_snapshot_bootable")
    @RequestWrapper(localName = "check_snapshot_bootable", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CheckSnapshotBootable")
    @ResponseWrapper(localName = "check_snapshot_bootableResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CheckSnapshotBootableResponse")
    public void checkSnapshotBootable(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "check_snapshot_bootableResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Short> checkSnapshotBootableResult,
        @WebParam(name = "snapshot_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> snapshotList,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "start_vm_with_snapshort", action = "http://ca.com/start_vm_with_snapshort")
    @RequestWrapper(localName = "start_vm_with_snapshort", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartVmWithSnapshort")
    @ResponseWrapper(localName = "start_vm_with_snapshortResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StartVmWithSnapshortResponse")
    public void startVmWithSnapshort(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "net_mapping_id", targetNamespace = "http://ca.com/")
        short netMappingId,
        @WebParam(name = "snapshot_id", targetNamespace = "http://ca.com/")
        String snapshotId,
        @WebParam(name = "start_vm_with_snapshortResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Short> startVmWithSnapshortResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "stop_vm_on_snapshot", action = "http://ca.com/stop_vm_on_snapshot")
    @RequestWrapper(localName = "stop_vm_on_snapshot", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StopVmOnSnapshot")
    @ResponseWrapper(localName = "stop_vm_on_snapshotResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.StopVmOnSnapshotResponse")
    public void stopVmOnSnapshot(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "snapshot_id", targetNamespace = "http://ca.com/")
        String snapshotId,
        @WebParam(name = "stop_vm_on_snapshotResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Short> stopVmOnSnapshotResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "cleanup_vm_resource", action = "http://ca.com/cleanup_vm_resource")
    @RequestWrapper(localName = "cleanup_vm_resource", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CleanupVmResource")
    @ResponseWrapper(localName = "cleanup_vm_resourceResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.CleanupVmResourceResponse")
    public void cleanupVmResource(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "host_indexes", targetNamespace = "http://ca.com/")
        String hostIndexes,
        @WebParam(name = "to_remove_scenario", targetNamespace = "http://ca.com/")
        boolean toRemoveScenario,
        @WebParam(name = "cleanup_vm_resourceResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> cleanupVmResourceResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "remove_scenario", action = "http://ca.com/remove_scenario")
    @RequestWrapper(localName = "remove_scenario", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveScenario")
    @ResponseWrapper(localName = "remove_scenarioResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveScenarioResponse")
    public void removeScenario(
        @WebParam(name = "sess_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scen_id", targetNamespace = "http://ca.com/")
        long scenarioId,
        @WebParam(name = "arc_upd", targetNamespace = "http://ca.com/")
        boolean arcUpd,
        @WebParam(name = "remove_scenarioResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> removeScenarioResult,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "add_replica", action = "http://ca.com/add_replica")
    @RequestWrapper(localName = "add_replica", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddReplica")
    @ResponseWrapper(localName = "add_replicaResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddReplicaResponse")
    public void addReplica(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<String> scenarioData,
        @WebParam(name = "papa_index", targetNamespace = "http://ca.com/")
        long papaIndex,
        @WebParam(name = "add_replicaResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> addReplicaResult,
        @WebParam(name = "new_replica_index", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Long> newReplicaIndex
    );

    @WebMethod(operationName = "add_replica_ex", action = "http://ca.com/add_replica_ex")
    @RequestWrapper(localName = "add_replica_ex", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddReplicaEx")
    @ResponseWrapper(localName = "add_replica_exResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.AddReplicaExResponse")
    public void addReplicaEx(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<String> scenarioData,
        @WebParam(name = "papa_index", targetNamespace = "http://ca.com/")
        long papaIndex,
        @WebParam(name = "host_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<String> hostList,
        @WebParam(name = "add_replica_exResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> addReplicaExResult
    );

    @WebMethod(operationName = "remove_replica", action = "http://ca.com/remove_replica")
    @RequestWrapper(localName = "remove_replica", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveReplica")
    @ResponseWrapper(localName = "remove_replicaResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.RemoveReplicaResponse")
    public void removeReplica(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/", mode = WebParam.Mode.INOUT)
        Holder<String> scenarioData,
        @WebParam(name = "replica_index", targetNamespace = "http://ca.com/")
        long replicaIndex,
        @WebParam(name = "remove_replicaResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> removeReplicaResult
    );

    @WebMethod(operationName = "get_host_file_list", action = "http://ca.com/get_host_file_list")
    @RequestWrapper(localName = "get_host_file_list", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostFileList")
    @ResponseWrapper(localName = "get_host_file_listResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostFileListResponse")
    public void getHostFileList(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
        String scenarioData,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "request_flag", targetNamespace = "http://ca.com/")
        long requestFlag,
        @WebParam(name = "root_dir", targetNamespace = "http://ca.com/")
        String rootDir,
        @WebParam(name = "get_host_file_listResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getHostFileListResult,
        @WebParam(name = "file_list", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> fileList,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );

    @WebMethod(operationName = "get_host_registry_key", action = "http://ca.com/get_host_registry_key")
    @RequestWrapper(localName = "get_host_registry_key", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostRegistryKey")
    @ResponseWrapper(localName = "get_host_registry_keyResponse", targetNamespace = "http://ca.com/", className = "com.ca.mimenex.rha.service.GetHostRegistryKeyResponse")
    public void getHostRegistryKey(
        @WebParam(name = "session_id", targetNamespace = "http://ca.com/")
        long sessionId,
        @WebParam(name = "scenario_data", targetNamespace = "http://ca.com/")
        String scenarioData,
        @WebParam(name = "host_index", targetNamespace = "http://ca.com/")
        long hostIndex,
        @WebParam(name = "xml_request", targetNamespace = "http://ca.com/")
        String xmlRequest,
        @WebParam(name = "get_host_registry_keyResult", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<Boolean> getHostRegistryKeyResult,
        @WebParam(name = "xml_response", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> xmlResponse,
        @WebParam(name = "why_not_reason", targetNamespace = "http://ca.com/", mode = WebParam.Mode.OUT)
        Holder<String> whyNotReason
    );
}
