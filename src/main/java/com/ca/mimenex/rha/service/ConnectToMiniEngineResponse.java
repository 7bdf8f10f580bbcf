package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply whose root is connect_to_mini_engineResponse. FIELD access binds the two fields in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connectToMiniEngineResult",
    "errMessages"
})
@XmlRootElement(name = "connect_to_mini_engineResponse")
public class ConnectToMiniEngineResponse {

    // A missing result element leaves the primitive default of false.
    @XmlElement(name = "connect_to_mini_engineResult")
    protected boolean connectToMiniEngineResult;
    // Null when no err_messages element is present.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the connectToMiniEngineResult property.
     * 
     */
    public boolean isConnectToMiniEngineResult() {
        return connectToMiniEngineResult;
    }

    /**
     * Sets the value of the connectToMiniEngineResult property.
     * 
     */
    public void setConnectToMiniEngineResult(boolean value) {
        this.connectToMiniEngineResult = value;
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
