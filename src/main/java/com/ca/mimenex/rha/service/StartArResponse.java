package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field. propOrder writes the result flag before err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "startArResult",
    "errMessages"
})
@XmlRootElement(name = "start_arResponse")
public class StartArResponse {

    // A primitive boolean cannot be null, so a missing element reads as false.
    @XmlElement(name = "start_arResult")
    protected boolean startArResult;
    // Null when err_messages is absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the startArResult property.
     * 
     */
    public boolean isStartArResult() {
        return startArResult;
    }

    /**
     * Sets the value of the startArResult property.
     * 
     */
    public void setStartArResult(boolean value) {
        this.startArResult = value;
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
