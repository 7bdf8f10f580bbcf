package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * What a node's backups hold: the node and the size of the source data
 * backed up, in bytes.
 */
public class EdgeHostBackupStats {

    private int nodeId;
    private String nodeName;
    /**
     * A long, because byte counts pass the int limit at 2 GiB. For example, 5 GiB is 5368709120
     * bytes.
     */
    private long rawDataSizeByte;

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public long getRawDataSizeByte() {
        return rawDataSizeByte;
    }

    public void setRawDataSizeByte(long rawDataSizeByte) {
        this.rawDataSizeByte = rawDataSizeByte;
    }
}
