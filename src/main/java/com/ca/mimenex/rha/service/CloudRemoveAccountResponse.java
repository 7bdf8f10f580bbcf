package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply to cloud_remove_account. Elements appear in propOrder: the result first, then
 * err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cloudRemoveAccountResult",
    "errMessages"
})
@XmlRootElement(name = "cloud_remove_accountResponse")
public class CloudRemoveAccountResponse {

    // Primitive, so an absent element yields false, and the value is always written on output.
    @XmlElement(name = "cloud_remove_accountResult")
    protected boolean cloudRemoveAccountResult;
    // Reference field, left null when the reply carries no err_messages element.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the cloudRemoveAccountResult property.
     * 
     */
    public boolean isCloudRemoveAccountResult() {
        return cloudRemoveAccountResult;
    }

    /**
     * Sets the value of the cloudRemoveAccountResult property.
     * 
     */
    public void setCloudRemoveAccountResult(boolean value) {
        this.cloudRemoveAccountResult = value;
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
