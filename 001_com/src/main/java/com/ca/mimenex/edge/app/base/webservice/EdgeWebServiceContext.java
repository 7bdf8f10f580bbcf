package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeApplicationType;

/**
 * What the console's services are running as.
 */
public class EdgeWebServiceContext {

    /**
     * The kind of console application: always the central management console.
     */
    public static EdgeApplicationType getApplicationType() {
        return EdgeApplicationType.CentralManagement;
    }
}
