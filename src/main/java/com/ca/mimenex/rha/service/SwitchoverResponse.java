package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field. propOrder writes switchoverResult before err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "switchoverResult",
    "errMessages"
})
@XmlRootElement(name = "switchoverResponse")
public class SwitchoverResponse {

    // With no @XmlElement, the element name is the field name, switchoverResult. An absent element
    // reads as false.
    protected boolean switchoverResult;
    // Null when err_messages is absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the switchoverResult property.
     * 
     */
    public boolean isSwitchoverResult() {
        return switchoverResult;
    }

    /**
     * Sets the value of the switchoverResult property.
     * 
     */
    public void setSwitchoverResult(boolean value) {
        this.switchoverResult = value;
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
