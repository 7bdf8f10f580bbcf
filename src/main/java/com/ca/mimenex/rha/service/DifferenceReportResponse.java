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
 *         &lt;element name="difference_reportResult"  type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="err_messages"  type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"differenceReportResult", "errMessages"})
@XmlRootElement(name = "difference_reportResponse")
public class DifferenceReportResponse {

    // The result defaults to false when the element is absent, because the field is primitive.
    // propOrder refers to this field by name, so renaming it breaks JAXBContext creation until
    // propOrder is updated.
    @XmlElement(name = "difference_reportResult")
    protected boolean differenceReportResult;
    // This element is optional in the schema, so it may be null after unmarshalling and is skipped
    // on marshalling when null. Callers must check for null before reading it.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the differenceReportResult property.
     * 
     */
    public boolean isDifferenceReportResult() {
        return differenceReportResult;
    }

    /**
     * Sets the value of the differenceReportResult property.
     * 
     */
    public void setDifferenceReportResult(boolean value) {
        this.differenceReportResult = value;
    }

    /**
     * Gets the value of the errMessages property.
     * 
     */
    public String getErrMessages() {
        return errMessages;
    }

    /**
     * Sets the value of the errMessages property.
     * 
     */
    public void setErrMessages(String value) {
        this.errMessages = value;
    }

}
