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
    "suspendReplicationResult",
    "errMessages"
})
@XmlRootElement(name = "suspend_replicationResponse")
public class SuspendReplicationResponse {

    // A primitive boolean, so an absent suspend_replicationResult reads as false, the same as a
    // reported failure.
    @XmlElement(name = "suspend_replicationResult")
    protected boolean suspendReplicationResult;
    // Null when err_messages is absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the suspendReplicationResult property.
     * 
     */
    public boolean isSuspendReplicationResult() {
        return suspendReplicationResult;
    }

    /**
     * Sets the value of the suspendReplicationResult property.
     * 
     */
    public void setSuspendReplicationResult(boolean value) {
        this.suspendReplicationResult = value;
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
