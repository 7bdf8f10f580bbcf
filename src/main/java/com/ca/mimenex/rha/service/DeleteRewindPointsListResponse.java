package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="delete_rewind_points_listResult"  type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="why_not_reason"  type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deleteRewindPointsListResult", "whyNotReason"})
@XmlRootElement(name = "delete_rewind_points_listResponse")
public class DeleteRewindPointsListResponse {

    // A primitive boolean defaults to false, so a response lacking this element reads the same as
    // an explicit false. Field access binds the fields themselves, so a renamed field must also be
    // renamed in propOrder or JAXBContext creation fails.
    @XmlElement(name = "delete_rewind_points_listResult")
    protected boolean deleteRewindPointsListResult;
    // This element is optional, so it is null when absent and a null value is left out on
    // marshalling. Nothing here ties its presence to the result value, so read it independently.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Gets the value of the deleteRewindPointsListResult property.
     * 
     */
    public boolean isDeleteRewindPointsListResult() {
        return deleteRewindPointsListResult;
    }

    /**
     * Sets the value of the deleteRewindPointsListResult property.
     * 
     */
    public void setDeleteRewindPointsListResult(boolean value) {
        this.deleteRewindPointsListResult = value;
    }

    /**
     * Gets the value of the whyNotReason property.
     * 
     */
    public String getWhyNotReason() {
        return whyNotReason;
    }

    /**
     * Sets the value of the whyNotReason property.
     * 
     */
    public void setWhyNotReason(String value) {
        this.whyNotReason = value;
    }

}
