package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the prepare_for_reboot reply. Element names come from the annotations rather
 * than the field names, and propOrder fixes their order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "prepareForRebootResult",
    "whyNotReason"
})
@XmlRootElement(name = "prepare_for_rebootResponse")
public class PrepareForRebootResponse {

    // A primitive, so a missing element reads as false, the same as an explicit false.
    @XmlElement(name = "prepare_for_rebootResult")
    protected boolean prepareForRebootResult;
    // Null when the element is absent.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Gets the value of the prepareForRebootResult property.
     *
     */
    public boolean isPrepareForRebootResult() {
        return prepareForRebootResult;
    }

    /**
     * Sets the value of the prepareForRebootResult property.
     *
     */
    public void setPrepareForRebootResult(boolean value) {
        this.prepareForRebootResult = value;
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
