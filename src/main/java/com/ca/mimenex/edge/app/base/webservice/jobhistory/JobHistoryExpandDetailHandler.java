package com.ca.mimenex.edge.app.base.webservice.jobhistory;

/** Expands the details of job history records; the RPO sync handlers hold one but expand nothing yet. */
public class JobHistoryExpandDetailHandler {
}
