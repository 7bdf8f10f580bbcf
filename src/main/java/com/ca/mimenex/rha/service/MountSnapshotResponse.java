package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * mount_snapshotResult is written before why_not_reason, following propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mountSnapshotResult",
    "whyNotReason"
})
@XmlRootElement(name = "mount_snapshotResponse")
public class MountSnapshotResponse {

    @XmlElement(name = "mount_snapshotResult")
    protected boolean mountSnapshotResult;
    // Null when the element is absent. Nothing here ties its presence to the result flag, since
    // the two fields are set independently.
    @XmlElement(name = "why_not_reason")
    protected String whyNotReason;

    /**
     * Obtiene el valor de la propiedad mountSnapshotResult.
     * 
     */
    public boolean isMountSnapshotResult() {
        return mountSnapshotResult;
    }

    /**
     * Define el valor de la propiedad mountSnapshotResult.
     * 
     */
    public void setMountSnapshotResult(boolean value) {
        this.mountSnapshotResult = value;
    }

    /**
     * Obtiene el valor de la propiedad whyNotReason.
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
     * Define el valor de la propiedad whyNotReason.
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
