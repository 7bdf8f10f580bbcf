/*
 * JAXB-bound reply for the remove_installerResponse root element, holding a single boolean flag
 * that reports the outcome of the remove_installer request.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected field directly, so the getter and setter below are
 * not used during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "removeInstallerResult"
})
@XmlRootElement(name = "remove_installerResponse")
public class RemoveInstallerResponse {

    // As a primitive boolean, this reads false when the element is missing from the XML.
    @XmlElement(name = "remove_installerResult")
    protected boolean removeInstallerResult;

    /**
     * Gets the value of the removeInstallerResult property.
     * 
     */
    public boolean isRemoveInstallerResult() {
        return removeInstallerResult;
    }

    /**
     * Sets the value of the removeInstallerResult property.
     * 
     */
    public void setRemoveInstallerResult(boolean value) {
        this.removeInstallerResult = value;
    }

}
