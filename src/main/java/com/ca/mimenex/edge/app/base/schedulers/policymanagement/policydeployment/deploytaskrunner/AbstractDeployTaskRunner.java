package com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.deploytaskrunner;

import com.ca.mimenex.edge.app.base.schedulers.policymanagement.policydeployment.interfaces.IDeployTaskRunner;

/**
 * The base of the runners that deploy or remove plans.
 */
public abstract class AbstractDeployTaskRunner implements IDeployTaskRunner {
}
