package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This reply carries no err_messages element, unlike most replies here. result, scenario_data and
 * group_data appear in that propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createRestoreScenarioExResult",
    "scenarioData",
    "groupData"
})
@XmlRootElement(name = "create_restore_scenario_exResponse")
public class CreateRestoreScenarioExResponse {

    // A missing result element reads as false.
    @XmlElement(name = "create_restore_scenario_exResult")
    protected boolean createRestoreScenarioExResult;
    // A payload string that is null when absent; this class does not parse its content.
    @XmlElement(name = "scenario_data")
    protected String scenarioData;
    // Null when the reply has no group_data element.
    @XmlElement(name = "group_data")
    protected String groupData;

    /**
     * Gets the value of the createRestoreScenarioExResult property.
     * 
     */
    public boolean isCreateRestoreScenarioExResult() {
        return createRestoreScenarioExResult;
    }

    /**
     * Sets the value of the createRestoreScenarioExResult property.
     * 
     */
    public void setCreateRestoreScenarioExResult(boolean value) {
        this.createRestoreScenarioExResult = value;
    }

    /**
     * Gets the value of the scenarioData property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScenarioData() {
        return scenarioData;
    }

    /**
     * Sets the value of the scenarioData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScenarioData(String value) {
        this.scenarioData = value;
    }

    /**
     * Gets the value of the groupData property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupData() {
        return groupData;
    }

    /**
     * Sets the value of the groupData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupData(String value) {
        this.groupData = value;
    }

}
