package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element continue_oob_syncResponse. The result precedes err_messages, as fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "continueOobSyncResult",
    "errMessages"
})
@XmlRootElement(name = "continue_oob_syncResponse")
public class ContinueOobSyncResponse {

    // Also false when the element is absent, since a primitive cannot be null.
    @XmlElement(name = "continue_oob_syncResult")
    protected boolean continueOobSyncResult;
    // Stays null if the reply omits err_messages.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the continueOobSyncResult property.
     * 
     */
    public boolean isContinueOobSyncResult() {
        return continueOobSyncResult;
    }

    /**
     * Sets the value of the continueOobSyncResult property.
     * 
     */
    public void setContinueOobSyncResult(boolean value) {
        this.continueOobSyncResult = value;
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
