package com.ca.mimenex.rha.service;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder: result, async_id, err_messages. Reordering the list changes the
 * XML produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cloudStartInstanceResult",
    "asyncId",
    "errMessages"
})
@XmlRootElement(name = "cloud_start_instanceResponse")
public class CloudStartInstanceResponse {

    // False both when the reply says so and when the element is missing.
    @XmlElement(name = "cloud_start_instanceResult")
    protected boolean cloudStartInstanceResult;
    // BigInteger is used because unsignedLong exceeds the long maximum of 9223372036854775807.
    // required declares the element mandatory, though nothing here stops it being null.
    @XmlElement(name = "async_id", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger asyncId;
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the cloudStartInstanceResult property.
     * 
     */
    public boolean isCloudStartInstanceResult() {
        return cloudStartInstanceResult;
    }

    /**
     * Sets the value of the cloudStartInstanceResult property.
     * 
     */
    public void setCloudStartInstanceResult(boolean value) {
        this.cloudStartInstanceResult = value;
    }

    /**
     * Gets the value of the asyncId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAsyncId() {
        return asyncId;
    }

    /**
     * Sets the value of the asyncId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAsyncId(BigInteger value) {
        this.asyncId = value;
    }

    /**
     * Gets the value of the errMessages property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrMessages() {
        return errMessages;
    }

    /**
     * Sets the value of the errMessages property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrMessages(String value) {
        this.errMessages = value;
    }

}
