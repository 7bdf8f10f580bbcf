// Stand-in for the Windows agent's kind of node named in setNodesStatus.
package com.ca.arcflash.webservice.data.node;

public enum ArcNodeType {
    UNKNOWN, AGENT, VM
}
