// Stand-in for the agent's / recovery point server's data sync event: the node whose data changed, the kind of
// data (dataType) and the record itself (dataRecord, as the agent writes it).
package com.ca.arcflash.listener.service.event;

public class DataSyncEvent {
    private String nodeUuid;
    private int dataType;
    private String dataRecord;

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getDataRecord() {
        return dataRecord;
    }

    public void setDataRecord(String dataRecord) {
        this.dataRecord = dataRecord;
    }
}
