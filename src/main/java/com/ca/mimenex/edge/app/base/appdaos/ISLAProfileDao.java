/*
 * Creates, pages, looks up and deletes SLA profiles and the per-node RTO entries attached to them,
 * using stored procedures qualified with the dbo schema. A profile is added first and its id comes
 * back through profileId. That id then links RTO rows to nodes, selects profiles, lists their
 * nodes and drives deletion.
 */
package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.In;
import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.ResultSet;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles.SLAProfileInfo;

import java.sql.Types;
import java.util.List;

public interface ISLAProfileDao {
    /**
     * rtoOrRpo is a plain int flag passed alongside the name and description. Only the name is
     * typed VARCHAR, and the new profile id is returned through the profileId array.
     */
    @StoredProcedure(name = "dbo.as_edge_add_slaProfile")
    public void as_edge_add_slaProfile(int rtoOrRpo,
                                       @In(jdbcType = Types.VARCHAR) String slaProfileName,
                                       String slaProfileDescription,
                                       @Out(jdbcType = Types.INTEGER) int[] profileId);

    /**
     * Records one node's RTO value and unit under a profile id and returns nothing.
     */
    @StoredProcedure(name = "dbo.as_edge_add_rtoInfo")
    public void as_edge_add_rtoInfo(int slaProfileId,
                                    int nodeId,
                                    int rtoValue,
                                    int rtoUnit);

    /**
     * affectedNodeCount is passed as a String filter next to profileName. totalCount receives the
     * number of matches and rows receives one page beginning at startIndex.
     */
    @StoredProcedure(name = "dbo.as_edge_getslaProfiles_by_paging")
    public void as_edge_getslaProfiles_by_paging(int startIndex,
                                                 int pageSize,
                                                 String profileName,
                                                 String affectedNodeCount,
                                                 int categoryId,
                                                 @Out(jdbcType = Types.INTEGER) int[] totalCount,
                                                 @ResultSet List<SLAProfileInfo> rows);

    @StoredProcedure(name = "dbo.as_edge_deleteslaProfile")
    public void as_edge_deleteslaProfile(int profileId);

    @StoredProcedure(name = "dbo.as_edge_getslaProfiles_by_id")
    public void as_edge_getslaProfiles_by_id(int profileId,
                                             @ResultSet List<SLAProfileInfo> rows);

    /**
     * Deleting a profile and deleting its RTO rows are separate procedures, and nothing in these
     * signatures links one to the other.
     */
    @StoredProcedure(name = "dbo.as_edge_delete_rtoInfoByProfileId")
    public void as_edge_delete_rtoInfoByProfileId(int profileId);

    /**
     * Lists the nodes attached to a profile id as Node rows.
     */
    @StoredProcedure(name = "dbo.as_edge_getnodeIds_by_profileId")
    public void as_edge_getnodeIds_by_profileId(int profileId,
                                                @ResultSet List<Node> nodes);

    /**
     * Removes RTO rows by node instead of by profile.
     */
    @StoredProcedure(name = "dbo.as_edge_delete_rtoInfo_By_NodeId")
    public void as_edge_delete_rtoInfo_By_NodeId(int nodeId);

    /**
     * Returns matches as a list rather than a single profile object.
     */
    @StoredProcedure(name = "dbo.as_edge_getslaprofile_by_name")
    public void as_edge_getslaprofile_by_name(String slaProfileName,
                                              @ResultSet List<SLAProfileInfo> rows);
}
