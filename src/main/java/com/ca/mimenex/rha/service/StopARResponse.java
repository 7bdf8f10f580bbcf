/*
 * Maps the Stop_ARResponse XML element to an object holding one int, Stop_ARResult, which JAXB
 * binds through the field.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "stopARResult"
})
@XmlRootElement(name = "Stop_ARResponse")
public class StopARResponse {

    // Holds a signed 32-bit int rather than a boolean, and stays 0 when the Stop_ARResult element
    // is absent.
    @XmlElement(name = "Stop_ARResult")
    protected int stopARResult;

    /**
     * Gets the value of the stopARResult property.
     * 
     */
    public int getStopARResult() {
        return stopARResult;
    }

    /**
     * Sets the value of the stopARResult property.
     * 
     */
    public void setStopARResult(int value) {
        this.stopARResult = value;
    }

}
