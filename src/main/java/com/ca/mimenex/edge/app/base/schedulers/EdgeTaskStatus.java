/*
 * Lifecycle states a scheduled task can be in: started, finished, cancelled or failed.
 */
package com.ca.mimenex.edge.app.base.schedulers;

public enum EdgeTaskStatus{
    Task_Start,
    Task_Finish,
    Task_Canncel,
    Task_Error
}
