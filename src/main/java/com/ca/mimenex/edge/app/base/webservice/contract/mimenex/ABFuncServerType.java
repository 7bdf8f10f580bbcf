package com.ca.mimenex.edge.app.base.webservice.contract.mimenex;

/**
 * The role of an ASBU server; the mimenex connect info stores the ordinal.
 * The console syncs the data of normal, standalone and global dashboard
 * primary servers; branch primaries and domain members reach it through them.
 */
public enum ABFuncServerType {
    /**
     * The ordinal is stored, so keep this order and add new roles only at the end.
     */
    NORNAML_SERVER,
    STANDALONE_SERVER,
    MIMENEX_MEMBER,
    GDB_PRIMARY_SERVER,
    BRANCH_PRIMARY
}
