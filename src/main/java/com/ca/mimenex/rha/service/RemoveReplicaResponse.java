package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the remove_replica reply; the result comes before scenario_data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "removeReplicaResult",
    "scenarioData"
})
@XmlRootElement(name = "remove_replicaResponse")
public class RemoveReplicaResponse {

    // A primitive, so an absent element gives false.
    @XmlElement(name = "remove_replicaResult")
    protected boolean removeReplicaResult;
    // Uses the same element name as the request field. Null when the element is absent.
    @XmlElement(name = "scenario_data")
    protected String scenarioData;

    /**
     * Gets the value of the removeReplicaResult property.
     * 
     */
    public boolean isRemoveReplicaResult() {
        return removeReplicaResult;
    }

    /**
     * Sets the value of the removeReplicaResult property.
     * 
     */
    public void setRemoveReplicaResult(boolean value) {
        this.removeReplicaResult = value;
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
