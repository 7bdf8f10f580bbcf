package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the restore_system_state reply, bound by field. The result comes before
 * err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "restoreSystemStateResult",
    "errMessages"
})
@XmlRootElement(name = "restore_system_stateResponse")
public class RestoreSystemStateResponse {

    // A primitive, so a missing element unmarshals as false and cannot be told from an explicit
    // false.
    @XmlElement(name = "restore_system_stateResult")
    protected boolean restoreSystemStateResult;
    // Null when the element is absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the restoreSystemStateResult property.
     * 
     */
    public boolean isRestoreSystemStateResult() {
        return restoreSystemStateResult;
    }

    /**
     * Sets the value of the restoreSystemStateResult property.
     * 
     */
    public void setRestoreSystemStateResult(boolean value) {
        this.restoreSystemStateResult = value;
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
