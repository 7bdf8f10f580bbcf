package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.PagingConfig;
import com.ca.mimenex.edge.app.base.webservice.contract.common.PagingResult;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles.SLAProfileInfo;

import java.util.List;

/**
 * SLA profiles: named sets of recovery time objectives (RTO), one a kind of
 * recovery, given to nodes. They belong to the whole console.
 */
public interface ISLAProfileService {

    /**
     * Adds the profile (or, in mode "Modify", changes the profile of its id) and
     * gives the nodes its RTOs; returns its id, or -1 when another profile has
     * its name.
     */
    int createNewSLAProfile(GatewayId gatewayId, SLAProfileInfo profileInfo, int[] assigedNodes)
            throws EdgeServiceFault;

    /** A page of the profiles, sorted by id. */
    PagingResult<SLAProfileInfo> getAllSLAProfiles(PagingConfig config, int gatewayId) throws EdgeServiceFault;

    /** Removes the profiles and the RTOs they gave their nodes. */
    void deleteSLAProfiles(int[] profileIds) throws EdgeServiceFault;

    /** The profile of the id (none or one). */
    List<SLAProfileInfo> getSLAProfileById(int profileId) throws EdgeServiceFault;

    /** The ids of the nodes the profile gives RTOs. */
    List<Integer> getNodesBySLAProfileId(int profileId) throws EdgeServiceFault;

    /** Whether the stored profile of the id has the same RTO values and units as the one given. */
    Boolean getSLAProfileByTime(int profileId, SLAProfileInfo profileInfo) throws EdgeServiceFault;
}
