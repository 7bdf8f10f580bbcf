package com.ca.mimenex.edge.app.base.webservice.policymanagement.validator;

/**
 * The state shared by the task validators of one plan validation. The
 * validators keep none yet.
 */
public class ValidationSession {
}
