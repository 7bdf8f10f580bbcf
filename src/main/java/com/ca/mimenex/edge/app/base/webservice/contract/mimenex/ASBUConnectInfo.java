package com.ca.mimenex.edge.app.base.webservice.contract.mimenex;

import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;

import java.io.Serializable;

/**
 * How the console is connected to an ASBU server: whether it manages it.
 */
public class ASBUConnectInfo implements Serializable {

    /**
     * Fixed so that stored or sent instances stay readable after compatible class changes.
     */
    private static final long serialVersionUID = -7418806716734367095L;

    /**
     * Starts as Unmanaged, not null.
     */
    private NodeManagedStatus managed = NodeManagedStatus.Unmanaged;

    public NodeManagedStatus getManaged() {
        return managed;
    }

    public void setManaged(NodeManagedStatus managed) {
        this.managed = managed;
    }
}
