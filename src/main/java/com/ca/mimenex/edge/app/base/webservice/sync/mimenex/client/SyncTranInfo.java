package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Which sync an incremental sync call is about: the console's id of the ASBU
 * server (the id the server writes into the records it sends) and the branch
 * (0 for the server's own data).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncTranInfo", namespace = "http://schemas.datacontract.org/2004/07/ArcFlashABServerLib.Sync",
        propOrder = {"edgeHostid", "branchid"})
public class SyncTranInfo implements Serializable {

    private static final long serialVersionUID = 4632245985061374172L;

    // Primitive ints: an unset field is sent as 0, which for branchid means the server's own data.
    protected int edgeHostid;
    protected int branchid;

    public int getEdgeHostid() {
        return edgeHostid;
    }

    public void setEdgeHostid(int edgeHostid) {
        this.edgeHostid = edgeHostid;
    }

    public int getBranchid() {
        return branchid;
    }

    public void setBranchid(int branchid) {
        this.branchid = branchid;
    }
}
