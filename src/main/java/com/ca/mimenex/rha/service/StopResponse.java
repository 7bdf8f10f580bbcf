package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly. propOrder places the result before why_not_reason.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "stopResult",
    "whyNotReason"
})
@XmlRootElement(name = "stopResponse")
public class StopResponse {

    // There is no @XmlElement here, so the element name defaults to the field name, stopResult.
    // Renaming the field renames the element.
    protected boolean stopResult;
    // Null when why_not_reason is absent.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Gets the value of the stopResult property.
     * 
     */
    public boolean isStopResult() {
        return stopResult;
    }

    /**
     * Sets the value of the stopResult property.
     * 
     */
    public void setStopResult(boolean value) {
        this.stopResult = value;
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
