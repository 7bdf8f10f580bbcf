// Stand-in for the agent's hypervisor kind enum; its value is what the console stores in
// as_edge_policy_container_map / as_edge_policy_exclude_map.hypervisorType (value = ordinal).
package com.ca.arcflash.instantvm;

public enum HypervisorType {
    VMWARE(0),
    HYPERV(1),
    AMAZONEC2(2),
    MSAZURE(3),
    AMAZON_CHINA_EC2(4),
    UNKNOWN(5);

    private final int value;

    private HypervisorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
