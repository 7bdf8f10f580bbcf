/*
 * Maps the start_installResponse XML element, whose only content is the boolean
 * start_installResult, to and from a Java object through JAXB.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "startInstallResult"
})
@XmlRootElement(name = "start_installResponse")
public class StartInstallResponse {

    // A primitive boolean cannot be null, so a missing start_installResult element unmarshals as
    // false, with nothing to tell it apart from an explicit false.
    @XmlElement(name = "start_installResult")
    protected boolean startInstallResult;

    /**
     * Gets the value of the startInstallResult property.
     * 
     */
    public boolean isStartInstallResult() {
        return startInstallResult;
    }

    /**
     * Sets the value of the startInstallResult property.
     * 
     */
    public void setStartInstallResult(boolean value) {
        this.startInstallResult = value;
    }

}
