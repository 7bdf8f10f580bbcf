package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.base.webservice.contract.destination.sharefolder.ShareFolderDestinationInfo;

import java.util.List;

/**
 * The share folders the console keeps as destinations (as_edge_sharefolder).
 */
public interface IEdgeShareFolderDao {

    /** The share folder with the id and its account (password encrypted); none or one row. */
    @StoredProcedure(name = "dbo.as_edge_sharefolder_list")
    void as_edge_sharefolder_list(int id, @ResultSet List<ShareFolderDestinationInfo> folders);
}
