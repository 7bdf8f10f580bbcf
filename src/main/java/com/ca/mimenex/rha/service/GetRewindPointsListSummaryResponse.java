package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="get_rewind_points_list_summaryResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="why_not_reason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getRewindPointsListSummaryResult",
    "reason",
    "whyNotReason"
})
@XmlRootElement(name = "get_rewind_points_list_summaryResponse")
public class GetRewindPointsListSummaryResponse {

    // Primitive boolean, so an absent element reads as false, the same as an explicit false.
    @XmlElement(name = "get_rewind_points_list_summaryResult")
    protected boolean getRewindPointsListSummaryResult;
    // There is no XmlElement here, so the element name defaults to the field name "reason",
    // matching the schema. Renaming the field would change the XML name too.
    protected String reason;
    // why_not_reason needs an explicit name because its XML spelling differs from the Java field.
    // It is optional, so it may be null.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Gets the value of the getRewindPointsListSummaryResult property.
     * 
     */
    public boolean isGetRewindPointsListSummaryResult() {
        // Both strings may be null regardless of this flag. Nothing here links them.
        return getRewindPointsListSummaryResult;
    }

    /**
     * Sets the value of the getRewindPointsListSummaryResult property.
     * 
     */
    public void setGetRewindPointsListSummaryResult(boolean value) {
        this.getRewindPointsListSummaryResult = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the whyNotReason property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWhyNotReason() {
        return whyNotReason;
    }

    /**
     * Sets the value of the whyNotReason property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWhyNotReason(String value) {
        this.whyNotReason = value;
    }

}
