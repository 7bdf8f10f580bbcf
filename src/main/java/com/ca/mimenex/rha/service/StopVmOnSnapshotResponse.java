package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly. propOrder writes the result before why_not_reason.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "stopVmOnSnapshotResult",
    "whyNotReason"
})
@XmlRootElement(name = "stop_vm_on_snapshotResponse")
public class StopVmOnSnapshotResponse {

    // Held in a short, so the result must fit in -32768 to 32767. An absent element reads as 0.
    @XmlElement(name = "stop_vm_on_snapshotResult")
    protected short stopVmOnSnapshotResult;
    // Null when why_not_reason is absent, so check it before use.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Gets the value of the stopVmOnSnapshotResult property.
     * 
     */
    public short getStopVmOnSnapshotResult() {
        return stopVmOnSnapshotResult;
    }

    /**
     * Sets the value of the stopVmOnSnapshotResult property.
     * 
     */
    public void setStopVmOnSnapshotResult(short value) {
        this.stopVmOnSnapshotResult = value;
    }

    /**
     * Gets the value of the whyNotReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWhyNotReason() {
        return whyNotReason;
    }

    /**
     * Sets the value of the whyNotReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWhyNotReason(String value) {
        this.whyNotReason = value;
    }
}
