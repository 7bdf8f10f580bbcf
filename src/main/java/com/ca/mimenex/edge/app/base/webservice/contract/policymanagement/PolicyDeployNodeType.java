package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement;

/**
 * How a node came to a plan (as_edge_policy_hostPolicyMap.nodeDeployType): 0
 * assigned itself, or through a protected vSphere or Hyper-V container.
 */
public enum PolicyDeployNodeType {
    NODE(0),
    CONTAINER_VMWARE(1),
    CONTAINER_HYPERV(2);

    private final int value;

    private PolicyDeployNodeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * True for both container kinds; any new constant counts as automatic unless it is NODE.
     */
    public boolean isAutoProtection() {
        return this != NODE;
    }

    /**
     * Returns the type of the value; null for an unknown value.
     */
    public static PolicyDeployNodeType parse(int value) {
        // A value such as 3 falls through to null, which callers must handle.
        for (PolicyDeployNodeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
