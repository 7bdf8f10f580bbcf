/*
 * Creates, updates, lists and deletes SLA profiles through a single DAO, storing each profile's
 * recovery-time values as marshalled XML alongside per-node RTO rows. createNewSLAProfile first
 * decides whether the save is a modification or a new profile and rejects name clashes by
 * returning -1, then marshals the profile, clears old RTO rows, writes the profile row and finally
 * calls addRTOInfoForNodes to write one row per node and recovery sub-job type. The read methods
 * unmarshal the stored XML back onto the DAO-filled objects so callers see the RTO values and
 * units. getSLAProfileByTime is both public and used by createNewSLAProfile to detect whether a
 * modification changed any RTO setting.
 */
package com.ca.mimenex.edge.app.base.webservice.slaprofile;

import com.ca.arcflash.common.CommonUtil;
import com.ca.mimenex.edge.app.base.appdaos.ISLAProfileDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.ISLAProfileService;
import com.ca.mimenex.edge.app.base.webservice.contract.common.PagingConfig;
import com.ca.mimenex.edge.app.base.webservice.contract.common.PagingResult;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.model.RTOJobType;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;
import com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles.SLAProfileInfo;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class SLAProfileServiceImpl implements ISLAProfileService {

    /**
     * Obtained once per instance from the DAO factory; every read and write in this class goes
     * through it.
     */
    private ISLAProfileDao slaProfileDao = DaoFactory.getDao(ISLAProfileDao.class);

    private IEdgeGatewayLocalService gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);

    private static final Logger logger= Logger.getLogger(SLAProfileServiceImpl.class);

    public SLAProfileServiceImpl() {
    }

    @Override
    public int createNewSLAProfile(GatewayId gatewayId, SLAProfileInfo profileInfo, int[] assigedNodes) throws EdgeServiceFault {
        boolean isCreateNew = true;
        int profileId;

        // Modify requests compare the submitted profile with the stored one, using getId() to
        // locate it, before deciding whether a name clash should reject the save.
        if (profileInfo.getMode().equals("Modify"))
        {
            int i = 0;
            String nameDB = "";
            String nameUI = "";

            profileId = profileInfo.getId();
            // Requires a stored profile with this id; getSLAProfileByTime reads element 0 of the
            // DAO result, so an empty result throws instead of returning false.
            Boolean sameRTOs = getSLAProfileByTime(profileId,profileInfo);

            List<Node> slaProfileAssignedNodes = new ArrayList<Node>();
            slaProfileDao.as_edge_getnodeIds_by_profileId(profileId, slaProfileAssignedNodes);

            // Node ids are copied in the order the DAO returned them, so the comparison below
            // depends on that order.
            int beforeAssignedNodes [] = new int[slaProfileAssignedNodes.size()];

            for (Node n: slaProfileAssignedNodes)
            {
                beforeAssignedNodes[i] = n.getId();
                i++;
            }

            // Arrays.equals is order-sensitive: submitted nodes [1,2] against stored [2,1] count
            // as changed nodes even though the set is the same.
            Boolean sameNodes =Arrays.equals(assigedNodes, beforeAssignedNodes);

            // profileId now switches from getId() to getProfileId(), clamped so negative values
            // become 0; only a value of 0 triggers the name checks below.
            profileId = profileInfo.getProfileId() < 0 ? 0 : profileInfo.getProfileId();

            if (profileId > 0) {
                isCreateNew = false;
            }

            if (isCreateNew) {
                List<SLAProfileInfo> slaProfilesList = new ArrayList<SLAProfileInfo>();
                List<SLAProfileInfo> slaList = new ArrayList<SLAProfileInfo>();

                slaProfileDao.as_edge_getslaprofile_by_name(profileInfo.getProfileName(), slaProfilesList);
                Boolean profileNameavaialbleInDB = slaProfilesList.size() > 0;
                nameUI = profileInfo.getProfileName();

                // With nodes and RTOs both unchanged, any existing profile with the submitted name
                // rejects the save.
                if(sameNodes && sameRTOs)
                {
                    if(profileNameavaialbleInDB)
                    {
                        return -1;
                    }
                }
                else
                {
                    slaProfileDao.as_edge_getslaProfiles_by_id(profileInfo.getId(), slaList);

                    if(slaProfilesList.size() > 0)
                    {
                        nameDB = slaList.get(0).getProfileName();
                    }
                    Boolean bInamesame = false;

                    if(nameUI.equalsIgnoreCase(nameDB))
                    {
                        bInamesame = true;
                    }

                    // Inside this branch nodes or RTOs have already changed, so the save is
                    // rejected only when the name exists and differs, ignoring case, from the
                    // stored name; renaming "Gold" to an existing "Silver" returns -1, while
                    // submitting "gold" for a stored "Gold" continues.
                    if((!sameNodes || !sameRTOs) && profileNameavaialbleInDB)
                    {
                        if(!bInamesame)
                        {
                            return -1;
                        }
                    }
                }
            }
            // Every Modify request ends here as an update, so the old RTO rows of profile getId()
            // are deleted below.
            isCreateNew = false;
        }
        else
        {
            // For a non-Modify request a positive profile id means an update and skips the
            // duplicate-name check; zero or a negative id means a new profile.
            profileId = profileInfo.getProfileId() < 0 ? 0 : profileInfo.getProfileId();

            if (profileId > 0) {
                isCreateNew = false;
            }

            if (isCreateNew) {
                List<SLAProfileInfo> slaProfilesList = new ArrayList<SLAProfileInfo>();
                slaProfileDao.as_edge_getslaprofile_by_name(profileInfo.getProfileName(), slaProfilesList);

                if (slaProfilesList.size() > 0) {
                    return -1;
                }
            }
        }

        // Single-element array used as an out parameter that the DAO fills with the id of the
        // written profile.
        int newlyAddedProfileId[] = new int[1];
        String rtoTimeValuesXML = "";
        try {
            // The whole profile, mode and RTO fields included, is marshalled to XML; a failure is
            // raised as a general service fault before any DAO write has happened.
            rtoTimeValuesXML = CommonUtil.marshal(profileInfo);
        } catch (JAXBException e) {
            logger.error("marshal cloud account failed, error message = " + e.getMessage());
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "marshal cloud account content failed.");
        }
        if (!isCreateNew) {

            // Updates always key on getId(), replacing the clamped getProfileId() value chosen
            // earlier.
            profileId = profileInfo.getId();
            slaProfileDao.as_edge_delete_rtoInfoByProfileId(profileId);
        }

        // Each submitted node's existing RTO rows are deleted before new ones are written for this
        // profile.
        for (int index = 0; index < assigedNodes.length; index++) {
            slaProfileDao.as_edge_delete_rtoInfo_By_NodeId(assigedNodes[index]);
        }

        // profileId is 0 for a new profile and the existing id for an update; the resulting id
        // comes back in newlyAddedProfileId[0] and is what the caller receives.
        slaProfileDao.as_edge_add_slaProfile(profileId, profileInfo.getProfileName(), rtoTimeValuesXML, newlyAddedProfileId);

        addRTOInfoForNodes(newlyAddedProfileId[0], profileInfo, assigedNodes);

        return newlyAddedProfileId[0];
    }

    /**
     * Handles five recovery types in turn: file system restore, VM recovery, BMR, instant VM and
     * assured recovery. For each, a value that converts to a positive number of minutes produces
     * one row per node per sub-job type, so 3 nodes and a type with 2 sub-job types give 6 rows; a
     * zero or negative value writes nothing for that type.
     */
    private void addRTOInfoForNodes(int profileId, SLAProfileInfo profileInfo, int[] assigedNodes) {

        int fsRTOValInMins = getValueInMinutes(profileInfo.getFsRestRTOIntervalUnit(), profileInfo.getFsRestoreRTOValue());
        List<Integer> subJobTypes = RTOJobType.getSubJobTypes(RTOJobType.FileSystemRestore);
        if (fsRTOValInMins > 0) {
            for (int i = 0; i < assigedNodes.length; i++) {
                for (int j = 0; j < subJobTypes.size(); j++) {
                    slaProfileDao.as_edge_add_rtoInfo(assigedNodes[i], subJobTypes.get(j), fsRTOValInMins, profileId);
                }
            }
        }

        int vmRecRTOValInMins = getValueInMinutes(profileInfo.getVmRecRTOIntervalUnit(), profileInfo.getVmRecoveryRTOValue());
        subJobTypes = RTOJobType.getSubJobTypes(RTOJobType.VMRecovery);

        if (vmRecRTOValInMins > 0) {
            for (int i = 0; i < assigedNodes.length; i++) {
                for (int j = 0; j < subJobTypes.size(); j++) {
                    slaProfileDao.as_edge_add_rtoInfo(assigedNodes[i], subJobTypes.get(j), vmRecRTOValInMins, profileId);
                }
            }
        }

        int bmrRTOValInMins = getValueInMinutes(profileInfo.getBmrRTOIntervalUnit(), profileInfo.getBmrRTOValue());
        subJobTypes = RTOJobType.getSubJobTypes(RTOJobType.BMR);

        if (bmrRTOValInMins > 0) {
            for (int i = 0; i < assigedNodes.length; i++) {
                for (int j = 0; j < subJobTypes.size(); j++) {
                    slaProfileDao.as_edge_add_rtoInfo(assigedNodes[i], subJobTypes.get(j), bmrRTOValInMins, profileId);
                }
            }
        }

        int instantVMRTOValInMins = getValueInMinutes(profileInfo.getInstantVMRTOIntervalUnit(), profileInfo.getInstantVMRTOValue());
        subJobTypes = RTOJobType.getSubJobTypes(RTOJobType.InstantVM);

        if (instantVMRTOValInMins > 0) {
            for (int i = 0; i < assigedNodes.length; i++) {
                for (int j = 0; j < subJobTypes.size(); j++) {
                    slaProfileDao.as_edge_add_rtoInfo(assigedNodes[i], subJobTypes.get(j), instantVMRTOValInMins, profileId);
                }
            }
        }

        int arRTOValInMins = getValueInMinutes(profileInfo.getAssuredRecRTOIntervalUnit(), profileInfo.getAssuredRecoveryRTOValue());
        subJobTypes = RTOJobType.getSubJobTypes(RTOJobType.AssuredRecovery);

        if (arRTOValInMins > 0) {
            for (int i = 0; i < assigedNodes.length; i++) {
                for (int j = 0; j < subJobTypes.size(); j++) {
                    slaProfileDao.as_edge_add_rtoInfo(assigedNodes[i], subJobTypes.get(j), arRTOValInMins, profileId);
                }
            }
        }
    }

    /**
     * Converts an RTO to minutes: 2 Hours gives 120 and 1 Days gives 1440. Any other unit value
     * returns the number unchanged, as Minutes does.
     */
    private int getValueInMinutes(SLAProfileInfo.ScheduleIntervalUnit rtoIntervalUnit, int rtoValue) {
        switch (rtoIntervalUnit) {
            case Minutes:
                return rtoValue;
            case Hours:
                return rtoValue * 60;
            case Days:
                return rtoValue * 24 * 60;
        }
        return rtoValue;
    }

    @Override
    public PagingResult<SLAProfileInfo> getAllSLAProfiles(PagingConfig config, int gatewayId) {

        // Out parameter that the DAO fills with the total row count.
        int totalCount[] = new int[1];
        List<SLAProfileInfo> slaProfilesList =  new ArrayList<SLAProfileInfo>();

        slaProfileDao.as_edge_getslaProfiles_by_paging(config.getCount(),config.getStartIndex(),config.getOrderType().value(),"profileId",gatewayId,totalCount,slaProfilesList);

            for (SLAProfileInfo info : slaProfilesList) {
            try {
                SLAProfileInfo tempInfo = CommonUtil.unmarshal(info.getRtoTimeValuesXML(), SLAProfileInfo.class);
                info.setProfileName(tempInfo.getProfileName());
                info.setFsRestoreRTOValue(tempInfo.getFsRestoreRTOValue());
                info.setFsRestRTOIntervalUnit(tempInfo.getFsRestRTOIntervalUnit());
                info.setVmRecoveryRTOValue(tempInfo.getVmRecoveryRTOValue());
                info.setVmRecRTOIntervalUnit(tempInfo.getVmRecRTOIntervalUnit());
                info.setBmrRTOValue(tempInfo.getBmrRTOValue());
                info.setBmrRTOIntervalUnit(tempInfo.getBmrRTOIntervalUnit());
                info.setAssuredRecoveryRTOValue(tempInfo.getAssuredRecoveryRTOValue());
                info.setAssuredRecRTOIntervalUnit(tempInfo.getAssuredRecRTOIntervalUnit());
                info.setInstantVMRTOValue(tempInfo.getInstantVMRTOValue());
                info.setInstantVMRTOIntervalUnit(tempInfo.getInstantVMRTOIntervalUnit());


            } catch (JAXBException e) {
                logger.error(e);
            }
        }
        return PagingResult.create(config, slaProfilesList);
    }

    @Override
    public void deleteSLAProfiles(int[] profileIds) throws EdgeServiceFault {

        for(int i=0; i< profileIds.length; i++) {
        	slaProfileDao.as_edge_deleteslaProfile(profileIds[i]);
        }
    }

    @Override
    public List<SLAProfileInfo> getSLAProfileById(int profileId) throws EdgeServiceFault {
        List<SLAProfileInfo> slaProfilesList =  new ArrayList<SLAProfileInfo>();
        slaProfileDao.as_edge_getslaProfiles_by_id(profileId, slaProfilesList);
        for (SLAProfileInfo info : slaProfilesList) {
            try {
                SLAProfileInfo tempInfo = CommonUtil.unmarshal(info.getRtoTimeValuesXML(), SLAProfileInfo.class);
                info.setFsRestoreRTOValue(tempInfo.getFsRestoreRTOValue());
                info.setFsRestRTOIntervalUnit(tempInfo.getFsRestRTOIntervalUnit());
                info.setVmRecoveryRTOValue(tempInfo.getVmRecoveryRTOValue());
                info.setVmRecRTOIntervalUnit(tempInfo.getVmRecRTOIntervalUnit());
                info.setBmrRTOValue(tempInfo.getBmrRTOValue());
                info.setBmrRTOIntervalUnit(tempInfo.getBmrRTOIntervalUnit());
                info.setAssuredRecoveryRTOValue(tempInfo.getAssuredRecoveryRTOValue());
                info.setAssuredRecRTOIntervalUnit(tempInfo.getAssuredRecRTOIntervalUnit());
                info.setInstantVMRTOValue(tempInfo.getInstantVMRTOValue());
                info.setInstantVMRTOIntervalUnit(tempInfo.getInstantVMRTOIntervalUnit());

            } catch (JAXBException e) {
                logger.error(e);
            }
        }
        return slaProfilesList;
    }

    @Override
    public List<Integer> getNodesBySLAProfileId(int profileId) throws EdgeServiceFault {
        List<Node> nodes = new ArrayList<Node>();
       slaProfileDao.as_edge_getnodeIds_by_profileId(profileId, nodes);

       List<Integer> nodeIdVals = new ArrayList<Integer>();

       for(Node node:nodes)
       {
    	   nodeIdVals.add(node.getId());
       }
       return nodeIdVals;
    }

    /**
     * Reports whether the submitted profile has exactly the same five RTO values and units as the
     * stored one. Values and units are compared separately, without converting to minutes, so
     * stored 60 Minutes against submitted 1 Hours counts as a difference.
     */
    public Boolean getSLAProfileByTime(int profileId, SLAProfileInfo profileInfo) throws EdgeServiceFault {

        List<SLAProfileInfo> slaProfilesList =  new ArrayList<SLAProfileInfo>();
        slaProfileDao.as_edge_getslaProfiles_by_id(profileId, slaProfilesList);

        SLAProfileInfo info = slaProfilesList.get(0);
        {
            try {
                SLAProfileInfo tempInfo = CommonUtil.unmarshal(info.getRtoTimeValuesXML(),
                        SLAProfileInfo.class);
                info.setFsRestoreRTOValue(tempInfo.getFsRestoreRTOValue()); 
                info.setFsRestRTOIntervalUnit(tempInfo.getFsRestRTOIntervalUnit()); 
                info.setVmRecoveryRTOValue(tempInfo.getVmRecoveryRTOValue());
                info.setVmRecRTOIntervalUnit(tempInfo.getVmRecRTOIntervalUnit());
                info.setBmrRTOValue(tempInfo.getBmrRTOValue());
                info.setBmrRTOIntervalUnit(tempInfo.getBmrRTOIntervalUnit());
                info.setAssuredRecoveryRTOValue(tempInfo.getAssuredRecoveryRTOValue());
                info.setAssuredRecRTOIntervalUnit(tempInfo.getAssuredRecRTOIntervalUnit());
                info.setInstantVMRTOValue(tempInfo.getInstantVMRTOValue());
                info.setInstantVMRTOIntervalUnit(tempInfo.getInstantVMRTOIntervalUnit());
                // Marks the decoded copy as a modification; only the RTO fields are compared
                // below, so this does not affect the result.
                info.setMode("Modify");
            } catch (JAXBException e) {
                // If unmarshalling fails, the comparison uses whatever RTO fields the DAO itself
                // set on the row.
                logger.error(e);
            }

        }

        if(info.getAssuredRecoveryRTOValue() == profileInfo.getAssuredRecoveryRTOValue() &&
           info.getAssuredRecRTOIntervalUnit() == profileInfo.getAssuredRecRTOIntervalUnit() &&
           info.getVmRecoveryRTOValue() ==  profileInfo.getVmRecoveryRTOValue() &&
           info.getVmRecRTOIntervalUnit() == profileInfo.getVmRecRTOIntervalUnit() &&
           info.getInstantVMRTOValue() == profileInfo.getInstantVMRTOValue() &&
           info.getInstantVMRTOIntervalUnit() == profileInfo.getInstantVMRTOIntervalUnit() &&
           info.getFsRestoreRTOValue() == profileInfo.getFsRestoreRTOValue() &&
           info.getFsRestRTOIntervalUnit() == profileInfo.getFsRestRTOIntervalUnit() &&
           info.getBmrRTOValue() == profileInfo.getBmrRTOValue() &&
           info.getBmrRTOIntervalUnit() == profileInfo.getBmrRTOIntervalUnit())
            return true;
        else
            return false;
    }
 }
