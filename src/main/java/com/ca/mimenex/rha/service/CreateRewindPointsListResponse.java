package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Failure text travels in why_not_reason rather than err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "createRewindPointsListResult",
    "whyNotReason"
})
@XmlRootElement(name = "create_rewind_points_listResponse")
public class CreateRewindPointsListResponse {

    // Primitive, so it is false when the element is missing as well as when it is reported false.
    @XmlElement(name = "create_rewind_points_listResult")
    protected boolean createRewindPointsListResult;
    // Null when the reply carries no why_not_reason element.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Gets the value of the createRewindPointsListResult property.
     * 
     */
    public boolean isCreateRewindPointsListResult() {
        return createRewindPointsListResult;
    }

    /**
     * Sets the value of the createRewindPointsListResult property.
     * 
     */
    public void setCreateRewindPointsListResult(boolean value) {
        this.createRewindPointsListResult = value;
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
