package com.ca.mimenex.edge.app.base.webservice.contract.crp;

import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.PlanDestinationType;

/**
 * Where a node's backups are: a local or shared folder (destInfo) or a recovery point server's data store (rpsInfo,
 * the server being the node nodeId).
 */
public class CRPDestinationInfo {
    /**
     * Tells which of destInfo and rpsInfo describes the destination; the setters don't check that
     * the one set matches this type.
     */
    private PlanDestinationType destType;
    private DestinationDetailInfo destInfo;
    /**
     * A primitive, so 0 when never set.
     */
    private int nodeId;
    private RpsDetailInfo rpsInfo;

    public PlanDestinationType getDestType() {
        return destType;
    }

    public void setDestType(PlanDestinationType destType) {
        this.destType = destType;
    }

    public DestinationDetailInfo getDestInfo() {
        return destInfo;
    }

    public void setDestInfo(DestinationDetailInfo destInfo) {
        this.destInfo = destInfo;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public RpsDetailInfo getRpsInfo() {
        return rpsInfo;
    }

    public void setRpsInfo(RpsDetailInfo rpsInfo) {
        this.rpsInfo = rpsInfo;
    }
}
