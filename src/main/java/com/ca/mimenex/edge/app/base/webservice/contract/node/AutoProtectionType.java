package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * How an entity of a hypervisor tree takes part in a plan's automatic
 * protection: chosen (its VMs, now and later, are protected), under a chosen
 * container, or left out. Null: not chosen.
 */
public enum AutoProtectionType {
    INCLUDED,
    INCLUDED_CHILD,
    /**
     * Left out even when a container above it is INCLUDED.
     */
    EXCLUDED
}
