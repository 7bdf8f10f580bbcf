package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the remove_root_dirs reply, bound by field; the result precedes scenario_data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "removeRootDirsResult",
    "scenarioData"
})
@XmlRootElement(name = "remove_root_dirsResponse")
public class RemoveRootDirsResponse {

    // A primitive, so an absent element reads as false, the same as an explicit false.
    @XmlElement(name = "remove_root_dirsResult")
    protected boolean removeRootDirsResult;
    // Null when the element is absent.
    @XmlElement(name = "scenario_data")
    protected String scenarioData;

    /**
     * Gets the value of the removeRootDirsResult property.
     * 
     */
    public boolean isRemoveRootDirsResult() {
        return removeRootDirsResult;
    }

    /**
     * Sets the value of the removeRootDirsResult property.
     * 
     */
    public void setRemoveRootDirsResult(boolean value) {
        this.removeRootDirsResult = value;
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

}
