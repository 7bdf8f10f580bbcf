/*
 * Represents the start_verifyResponse XML element, which has one boolean child,
 * start_verifyResult, bound by JAXB on the field.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "startVerifyResult"
})
@XmlRootElement(name = "start_verifyResponse")
public class StartVerifyResponse {

    // No null state exists for this primitive, so when start_verifyResult is absent the value
    // stays false.
    @XmlElement(name = "start_verifyResult")
    protected boolean startVerifyResult;

    /**
     * Gets the value of the startVerifyResult property.
     * 
     */
    public boolean isStartVerifyResult() {
        return startVerifyResult;
    }

    /**
     * Sets the value of the startVerifyResult property.
     * 
     */
    public void setStartVerifyResult(boolean value) {
        this.startVerifyResult = value;
    }

}
