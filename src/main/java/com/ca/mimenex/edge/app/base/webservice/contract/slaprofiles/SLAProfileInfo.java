/*
 * Holds an SLA profile as a JAXB-bound bean with five RTO pairs, each an int value and a unit:
 * file restore, VM recovery, BMR, instant VM and assured recovery. Every unit starts as Minutes
 * and every value as 0, so an untouched pair reads as zero minutes. The pairs and the XML string
 * are set separately, and nothing here derives one from the other. A caller that changes a pair
 * must also refresh the XML it stores.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.slaprofiles;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * An SLA profile: the recovery time objective (RTO) of each kind of recovery,
 * each a value and its unit. The profile is stored as its own XML
 * ({@link #getRtoTimeValuesXML()}) next to its id and name.
 */
@XmlRootElement
public class SLAProfileInfo {

    /**
     * The unit of an RTO value.
     */
    public enum ScheduleIntervalUnit {
        /**
         * Only three units exist. A value is read in its own pair's unit, so value 2 with Hours
         * means two hours.
         */
        Minutes,
        Hours,
        Days
    }

    /**
     * There are two ids, id and profileId, and nothing here ties one to the other.
     */
    private int id;
    private int profileId;
    private String profileName;
    private String mode;
    private String rtoTimeValuesXML;
    private int fsRestoreRTOValue;
    /**
     * The unit fields shorten their prefixes differently from the value fields (fsRest, vmRec,
     * assuredRec). Match a unit to its value by the pair order, not by name.
     */
    private ScheduleIntervalUnit fsRestRTOIntervalUnit = ScheduleIntervalUnit.Minutes;
    private int vmRecoveryRTOValue;
    private ScheduleIntervalUnit vmRecRTOIntervalUnit = ScheduleIntervalUnit.Minutes;
    /**
     * Values are plain ints that nothing here checks. Comparing two RTOs needs their units as
     * well: 90 with Minutes exceeds 1 with Hours even though 1 is the smaller number.
     */
    private int bmrRTOValue;
    private ScheduleIntervalUnit bmrRTOIntervalUnit = ScheduleIntervalUnit.Minutes;
    private int instantVMRTOValue;
    private ScheduleIntervalUnit instantVMRTOIntervalUnit = ScheduleIntervalUnit.Minutes;
    private int assuredRecoveryRTOValue;
    /**
     * This is the last pair. All five keep the same value-then-unit order and the same Minutes
     * default.
     */
    private ScheduleIntervalUnit assuredRecRTOIntervalUnit = ScheduleIntervalUnit.Minutes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getRtoTimeValuesXML() {
        return rtoTimeValuesXML;
    }

    public void setRtoTimeValuesXML(String rtoTimeValuesXML) {
        this.rtoTimeValuesXML = rtoTimeValuesXML;
    }

    public int getFsRestoreRTOValue() {
        return fsRestoreRTOValue;
    }

    public void setFsRestoreRTOValue(int fsRestoreRTOValue) {
        this.fsRestoreRTOValue = fsRestoreRTOValue;
    }

    public ScheduleIntervalUnit getFsRestRTOIntervalUnit() {
        return fsRestRTOIntervalUnit;
    }

    public void setFsRestRTOIntervalUnit(ScheduleIntervalUnit fsRestRTOIntervalUnit) {
        this.fsRestRTOIntervalUnit = fsRestRTOIntervalUnit;
    }

    public int getVmRecoveryRTOValue() {
        return vmRecoveryRTOValue;
    }

    public void setVmRecoveryRTOValue(int vmRecoveryRTOValue) {
        this.vmRecoveryRTOValue = vmRecoveryRTOValue;
    }

    public ScheduleIntervalUnit getVmRecRTOIntervalUnit() {
        return vmRecRTOIntervalUnit;
    }

    public void setVmRecRTOIntervalUnit(ScheduleIntervalUnit vmRecRTOIntervalUnit) {
        this.vmRecRTOIntervalUnit = vmRecRTOIntervalUnit;
    }

    public int getBmrRTOValue() {
        return bmrRTOValue;
    }

    public void setBmrRTOValue(int bmrRTOValue) {
        this.bmrRTOValue = bmrRTOValue;
    }

    public ScheduleIntervalUnit getBmrRTOIntervalUnit() {
        return bmrRTOIntervalUnit;
    }

    public void setBmrRTOIntervalUnit(ScheduleIntervalUnit bmrRTOIntervalUnit) {
        this.bmrRTOIntervalUnit = bmrRTOIntervalUnit;
    }

    public int getInstantVMRTOValue() {
        return instantVMRTOValue;
    }

    public void setInstantVMRTOValue(int instantVMRTOValue) {
        this.instantVMRTOValue = instantVMRTOValue;
    }

    public ScheduleIntervalUnit getInstantVMRTOIntervalUnit() {
        return instantVMRTOIntervalUnit;
    }

    public void setInstantVMRTOIntervalUnit(ScheduleIntervalUnit instantVMRTOIntervalUnit) {
        this.instantVMRTOIntervalUnit = instantVMRTOIntervalUnit;
    }

    public int getAssuredRecoveryRTOValue() {
        return assuredRecoveryRTOValue;
    }

    public void setAssuredRecoveryRTOValue(int assuredRecoveryRTOValue) {
        this.assuredRecoveryRTOValue = assuredRecoveryRTOValue;
    }

    public ScheduleIntervalUnit getAssuredRecRTOIntervalUnit() {
        return assuredRecRTOIntervalUnit;
    }

    public void setAssuredRecRTOIntervalUnit(ScheduleIntervalUnit assuredRecRTOIntervalUnit) {
        this.assuredRecRTOIntervalUnit = assuredRecRTOIntervalUnit;
    }
}
