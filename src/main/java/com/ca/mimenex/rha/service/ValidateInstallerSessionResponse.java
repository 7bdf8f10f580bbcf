package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="validate_installer_sessionResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "validateInstallerSessionResult"
})
@XmlRootElement(name = "validate_installer_sessionResponse")
public class ValidateInstallerSessionResponse {

    // The element name keeps the service's mixed underscore and camel case and must match it
    // exactly. A primitive boolean cannot be null, so a missing element is indistinguishable from
    // an explicit false.
    @XmlElement(name = "validate_installer_sessionResult")
    protected boolean validateInstallerSessionResult;

    /**
     * Gets the value of the validateInstallerSessionResult property.
     *
     */
    public boolean isValidateInstallerSessionResult() {
        return validateInstallerSessionResult;
    }

    /**
     * Sets the value of the validateInstallerSessionResult property.
     *
     */
    public void setValidateInstallerSessionResult(boolean value) {
        this.validateInstallerSessionResult = value;
    }

}
