/*
 * Converts between the start_uninstallResponse XML element and this object, whose single boolean
 * start_uninstallResult JAXB sets directly on the field.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "startUninstallResult"
})
@XmlRootElement(name = "start_uninstallResponse")
public class StartUninstallResponse {

    // Being primitive, the field takes false when the start_uninstallResult element is missing,
    // matching an explicit false value.
    @XmlElement(name = "start_uninstallResult")
    protected boolean startUninstallResult;

    /**
     * Gets the value of the startUninstallResult property.
     * 
     */
    public boolean isStartUninstallResult() {
        return startUninstallResult;
    }

    /**
     * Sets the value of the startUninstallResult property.
     * 
     */
    public void setStartUninstallResult(boolean value) {
        this.startUninstallResult = value;
    }

}
