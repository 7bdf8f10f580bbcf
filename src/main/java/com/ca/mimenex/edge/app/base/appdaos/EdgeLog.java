package com.ca.mimenex.edge.app.base.appdaos;

/**
 * A row of the activity log as the paging procedures (as_edge_log_getPagingList,
 * as_edge_log_getPagingListById) return it. No code reads the rows yet, so no
 * column is taken over: its properties come with the first reader.
 */
public class EdgeLog {
}
