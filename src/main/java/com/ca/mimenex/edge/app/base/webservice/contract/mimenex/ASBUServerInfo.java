package com.ca.mimenex.edge.app.base.webservice.contract.mimenex;

import java.io.Serializable;

/**
 * An ASBU server node the console knows: its host id and how the console
 * reaches it.
 */
public class ASBUServerInfo implements Serializable {

    private static final long serialVersionUID = 5126630880254460141L;

    /**
     * The host id; 0 when not set.
     */
    private int serverId;
    /**
     * Null until set; when this object is serialized, it is serialized along with it.
     */
    private ASBUConnectInfo connectInfo;

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public ASBUConnectInfo getConnectInfo() {
        return connectInfo;
    }

    public void setConnectInfo(ASBUConnectInfo connectInfo) {
        this.connectInfo = connectInfo;
    }
}
