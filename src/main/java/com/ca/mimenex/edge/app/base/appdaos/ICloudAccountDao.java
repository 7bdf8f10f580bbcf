package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.base.webservice.contract.destination.cloudaccount.ASCloudAccount;

import java.util.List;

/**
 * Cloud accounts (as_edge_cloud_account).
 */
public interface ICloudAccountDao {

    /** All cloud accounts, by id. */
    @StoredProcedure(name = "dbo.as_edge_cloud_getAllCloudAccountsList")
    void as_edge_cloud_getAllCloudAccountsList(@ResultSet List<ASCloudAccount> accounts);
}
