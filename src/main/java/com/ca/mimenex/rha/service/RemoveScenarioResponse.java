package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the remove_scenario reply, bound by field; the result comes before
 * why_not_reason.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "removeScenarioResult",
    "whyNotReason"
})
@XmlRootElement(name = "remove_scenarioResponse")
public class RemoveScenarioResponse {

    // A primitive, so a missing element reads as false, indistinguishable from an explicit false.
    @XmlElement(name = "remove_scenarioResult")
    protected boolean removeScenarioResult;
    // Null when the element is absent.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Gets the value of the removeScenarioResult property.
     * 
     */
    public boolean isRemoveScenarioResult() {
        return removeScenarioResult;
    }

    /**
     * Sets the value of the removeScenarioResult property.
     * 
     */
    public void setRemoveScenarioResult(boolean value) {
        this.removeScenarioResult = value;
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
