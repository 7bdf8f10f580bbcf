// Stand-in for the Windows agent's backup status of a node in a plan (set by setNodesStatus).
package com.ca.arcflash.webservice.data.node;

public enum ArcNodeStatus {
    ACTIVED, PAUSED
}
