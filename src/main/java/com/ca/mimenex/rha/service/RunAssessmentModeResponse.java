package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the run_assessment_mode reply, bound by field; the result precedes err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "runAssessmentModeResult",
    "errMessages"
})
@XmlRootElement(name = "run_assessment_modeResponse")
public class RunAssessmentModeResponse {

    // A primitive, so a missing element reads as false, the same as an explicit false.
    @XmlElement(name = "run_assessment_modeResult")
    protected boolean runAssessmentModeResult;
    // Null when the element is absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the runAssessmentModeResult property.
     * 
     */
    public boolean isRunAssessmentModeResult() {
        return runAssessmentModeResult;
    }

    /**
     * Sets the value of the runAssessmentModeResult property.
     * 
     */
    public void setRunAssessmentModeResult(boolean value) {
        this.runAssessmentModeResult = value;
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
