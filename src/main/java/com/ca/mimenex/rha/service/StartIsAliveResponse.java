package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder, so the result flag is written before err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "startIsAliveResult",
    "errMessages"
})
@XmlRootElement(name = "start_is_aliveResponse")
public class StartIsAliveResponse {

    // A primitive, so a missing result element reads as false, not null.
    @XmlElement(name = "start_is_aliveResult")
    protected boolean startIsAliveResult;
    // Null when the element is absent, so check it before use.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the startIsAliveResult property.
     * 
     */
    public boolean isStartIsAliveResult() {
        return startIsAliveResult;
    }

    /**
     * Sets the value of the startIsAliveResult property.
     * 
     */
    public void setStartIsAliveResult(boolean value) {
        this.startIsAliveResult = value;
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
