package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the remove_scenario_group reply, bound by field; the result precedes
 * why_not_reason.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "removeScenarioGroupResult",
    "whyNotReason"
})
@XmlRootElement(name = "remove_scenario_groupResponse")
public class RemoveScenarioGroupResponse {

    // A primitive, so a missing element gives false, the same as an explicit false.
    @XmlElement(name = "remove_scenario_groupResult")
    protected boolean removeScenarioGroupResult;
    // Null when the element is absent.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Gets the value of the removeScenarioGroupResult property.
     * 
     */
    public boolean isRemoveScenarioGroupResult() {
        return removeScenarioGroupResult;
    }

    /**
     * Sets the value of the removeScenarioGroupResult property.
     * 
     */
    public void setRemoveScenarioGroupResult(boolean value) {
        this.removeScenarioGroupResult = value;
    }

    /**
     * Gets the value of the whyNotReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWhyNotReason() {
        return whyNotReason;
    }

    /**
     * Sets the value of the whyNotReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWhyNotReason(String value) {
        this.whyNotReason = value;
    }

}
