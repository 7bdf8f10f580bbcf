/*
 * Maps the lic_is_regResponse element to an object whose single lic_is_regResult child is read
 * into a Java boolean.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "licIsRegResult"
})
@XmlRootElement(name = "lic_is_regResponse")
public class LicIsRegResponse {

    // The annotation ties the XML name lic_is_regResult to this differently named field; as a
    // primitive, the field reads false on a new instance until a setter call or unmarshalling sets
    // it.
    @XmlElement(name = "lic_is_regResult")
    protected boolean licIsRegResult;

    /**
     * Obtiene el valor de la propiedad licIsRegResult.
     * 
     */
    public boolean isLicIsRegResult() {
        return licIsRegResult;
    }

    /**
     * Define el valor de la propiedad licIsRegResult.
     * 
     */
    public void setLicIsRegResult(boolean value) {
        this.licIsRegResult = value;
    }

}
