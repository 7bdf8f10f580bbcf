/*
 * Builds a new DBConnecter for ConfigurationOperator's default database on every call; nothing is
 * cached or shared.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl.common.ConfigurationOperator;

public class DBConnecterFactory
{
    public static IDBConnecter getConnectInstance()
    {
        return new DBConnecter(ConfigurationOperator.getDefaultDB());
    }
}
