package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified.UnifiedPolicy;

/**
 * Plans.
 */
public interface IPolicyManagementService {

    /** The plan with the UUID or global UUID, as it is stored. */
    UnifiedPolicy loadUnifiedPolicyByUuid(String uuid) throws EdgeServiceFault;
}
