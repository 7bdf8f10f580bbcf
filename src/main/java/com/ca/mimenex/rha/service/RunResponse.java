package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "runResult",
    "message"
})
@XmlRootElement(name = "runResponse")
public class RunResponse {

    // A primitive, so a missing element leaves false.
    protected boolean runResult;
    // Null when the element is absent.
    protected String message;

    /**
     * Gets the value of the runResult property.
     * 
     */
    public boolean isRunResult() {
        return runResult;
    }

    /**
     * Sets the value of the runResult property.
     * 
     */
    public void setRunResult(boolean value) {
        this.runResult = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
