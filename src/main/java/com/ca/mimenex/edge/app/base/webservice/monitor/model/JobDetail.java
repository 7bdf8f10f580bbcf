package com.ca.mimenex.edge.app.base.webservice.monitor.model;

/**
 * A job the console UI asks about: the kind of server that runs it (source),
 * that server's node id, the node the job runs for (0: all the server's jobs),
 * the job id (to cancel it) and the console's row of the job (historyId, the
 * id of its as_edge_d2dJobMonitor row), whose last monitor read is answered
 * while the server can not be reached.
 */
public class JobDetail {

    /** The kind of server that runs the job. */
    public enum SourceType {
        /**
         * Which kind of server the job runs on.
         */
        ASBU, D2D, RPS, LINUXD2D
    }

    private SourceType source;

    /**
     * The server the job runs on; used to open the connection and as the key of its down-time
     * record.
     */
    private int serverId;

    /**
     * 0 or below: all of the server's jobs, with no node uuid lookup.
     */
    private int nodeId;

    /**
     * Matched against the monitors' job ids to pick the monitor to keep, and passed to the server
     * on cancel.
     */
    private long jobId;

    /**
     * Only a value above 0 makes a read monitor get kept for later answers.
     */
    private long historyId;

    public SourceType getSource() {
        return source;
    }

    public void setSource(SourceType source) {
        this.source = source;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }
}
