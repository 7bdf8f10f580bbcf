package com.ca.mimenex.edge.app.base.appdaos;

/**
 * The data synchronization status of a node, filled from result sets by
 * column name. No caller reads its own columns yet; EdgeSyncStatusEx adds
 * last_update.
 */
public class EdgeSyncStatus {
}
