package com.ca.mimenex.rha.service;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="fill_group_switchover_defaultsResult"  type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="async_res_id"  type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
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
@XmlType(name = "", propOrder = {"fillGroupSwitchoverDefaultsResult", "asyncResId", "errMessages"})
@XmlRootElement(name = "fill_group_switchover_defaultsResponse")
public class FillGroupSwitchoverDefaultsResponse {

    // The field is primitive, so a response without this element reads as false. The three fields
    // are written in propOrder order, which must follow the schema sequence.
    @XmlElement(name = "fill_group_switchover_defaultsResult")
    protected boolean fillGroupSwitchoverDefaultsResult;
    // BigInteger is used because xs:unsignedLong reaches 18446744073709551615, past long's
    // 9223372036854775807. required=true does not prevent a null field; a response lacking the
    // element leaves null here.
    @XmlElement(name = "async_res_id", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger asyncResId;
    // This element is optional. It is null when the service omits it and is not marshalled when
    // null.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the fillGroupSwitchoverDefaultsResult property.
     * 
     */
    public boolean isFillGroupSwitchoverDefaultsResult() {
        return fillGroupSwitchoverDefaultsResult;
    }

    /**
     * Sets the value of the fillGroupSwitchoverDefaultsResult property.
     * 
     */
    public void setFillGroupSwitchoverDefaultsResult(boolean value) {
        this.fillGroupSwitchoverDefaultsResult = value;
    }

    /**
     * Gets the value of the asyncResId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAsyncResId() {
        return asyncResId;
    }

    /**
     * Sets the value of the asyncResId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAsyncResId(BigInteger value) {
        // Any BigInteger is accepted, including negatives or values above 2^64-1, which are not
        // valid unsignedLong. Callers must keep the value within 0..18446744073709551615.
        this.asyncResId = value;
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
