package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries the create_restore_scenario fields plus stopDBonMaster and reg_synchronize. Order is
 * fixed by propOrder, so stopDBonMaster sits between host_id and keepSynchFiles.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "scenarioId",
    "groupId",
    "hostId",
    "stopDBonMaster",
    "keepSynchFiles",
    "regSynchronize"
})
@XmlRootElement(name = "create_restore_scenario_ex")
public class CreateRestoreScenarioEx {

    // Each id is an unsignedInt kept in a long, with range 0 to 4294967295, and is sent as 0 when
    // never set.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenarioId;
    @XmlElement(name = "group_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long groupId;
    @XmlElement(name = "host_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long hostId;
    // With no @XmlElement, the element is named stopDBonMaster exactly, case included. An unset
    // value is sent as false.
    protected boolean stopDBonMaster;
    // Likewise named after its field, keepSynchFiles.
    protected boolean keepSynchFiles;
    // Unlike the two fields above, this one has an explicit underscored name. All three booleans
    // read as false when absent.
    @XmlElement(name = "reg_synchronize")
    protected boolean regSynchronize;

    /**
     * Gets the value of the sessionId property.
     * 
     */
    public long getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     */
    public void setSessionId(long value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the scenarioId property.
     * 
     */
    public long getScenarioId() {
        return scenarioId;
    }

    /**
     * Sets the value of the scenarioId property.
     * 
     */
    public void setScenarioId(long value) {
        this.scenarioId = value;
    }

    /**
     * Gets the value of the groupId property.
     * 
     */
    public long getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     */
    public void setGroupId(long value) {
        this.groupId = value;
    }

    /**
     * Gets the value of the hostId property.
     * 
     */
    public long getHostId() {
        return hostId;
    }

    /**
     * Sets the value of the hostId property.
     * 
     */
    public void setHostId(long value) {
        this.hostId = value;
    }

    /**
     * Gets the value of the stopDBonMaster property.
     * 
     */
    public boolean isStopDBonMaster() {
        return stopDBonMaster;
    }

    /**
     * Sets the value of the stopDBonMaster property.
     * 
     */
    public void setStopDBonMaster(boolean value) {
        this.stopDBonMaster = value;
    }

    /**
     * Gets the value of the keepSynchFiles property.
     * 
     */
    public boolean isKeepSynchFiles() {
        return keepSynchFiles;
    }

    /**
     * Sets the value of the keepSynchFiles property.
     * 
     */
    public void setKeepSynchFiles(boolean value) {
        this.keepSynchFiles = value;
    }

    /**
     * Gets the value of the regSynchronize property.
     * 
     */
    public boolean isRegSynchronize() {
        return regSynchronize;
    }

    /**
     * Sets the value of the regSynchronize property.
     * 
     */
    public void setRegSynchronize(boolean value) {
        this.regSynchronize = value;
    }

}
