/*
 * JAXB-bound holder for the RecoveryResponse root element, carrying one integer result that
 * callers read after unmarshalling or set before marshalling.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "recoveryResult"
})
@XmlRootElement(name = "RecoveryResponse")
public class RecoveryResponse {

    // The element name is capitalized, unlike the snake_case names of sibling messages; as a
    // primitive int it reads 0 when the element is absent.
    @XmlElement(name = "RecoveryResult")
    protected int recoveryResult;

    /**
     * Gets the value of the recoveryResult property.
     * 
     */
    public int getRecoveryResult() {
        return recoveryResult;
    }

    /**
     * Sets the value of the recoveryResult property.
     * 
     */
    public void setRecoveryResult(int value) {
        this.recoveryResult = value;
    }

}
