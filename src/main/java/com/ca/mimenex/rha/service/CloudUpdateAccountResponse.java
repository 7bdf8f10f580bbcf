package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply to cloud_update_account: a boolean result, then optional err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cloudUpdateAccountResult",
    "errMessages"
})
@XmlRootElement(name = "cloud_update_accountResponse")
public class CloudUpdateAccountResponse {

    // Primitive boolean: an absent element reads as false, and the value is always written on
    // output.
    @XmlElement(name = "cloud_update_accountResult")
    protected boolean cloudUpdateAccountResult;
    // Null when the reply has no err_messages element.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the cloudUpdateAccountResult property.
     * 
     */
    public boolean isCloudUpdateAccountResult() {
        return cloudUpdateAccountResult;
    }

    /**
     * Sets the value of the cloudUpdateAccountResult property.
     * 
     */
    public void setCloudUpdateAccountResult(boolean value) {
        this.cloudUpdateAccountResult = value;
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
