package com.ca.mimenex.edge.app.base.webservice.contract.node;

import com.ca.mimenex.edge.app.base.webservice.contract.common.IBit;

/**
 * Bits of a node's protection type bitmap (as_edge_host.protectionType): what
 * protects it or what it serves as. A recovery point server is 4 (the
 * connect-info queries look RPS nodes up by it).
 */
public enum ProtectionType implements IBit {
    /**
     * Each constant is one bit, so a bitmap can hold several at once; a new constant needs the
     * next free bit, 0x8.
     */
    WIN_D2D(0x1),
    LINUX_D2D_SERVER(0x2),
    RPS(0x4);

    private final int value;

    private ProtectionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
