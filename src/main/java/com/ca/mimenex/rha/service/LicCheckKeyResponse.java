/*
 * Maps the lic_check_keyResponse element to an object whose single lic_check_keyResult child
 * becomes a Java boolean.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "licCheckKeyResult"
})
@XmlRootElement(name = "lic_check_keyResponse")
public class LicCheckKeyResponse {

    // The XML name differs from the Java field name, so this annotation is what links them; the
    // field is a primitive, so a new instance reads false until a setter call or unmarshalling
    // sets it.
    @XmlElement(name = "lic_check_keyResult")
    protected boolean licCheckKeyResult;

    /**
     * Obtiene el valor de la propiedad licCheckKeyResult.
     * 
     */
    public boolean isLicCheckKeyResult() {
        return licCheckKeyResult;
    }

    /**
     * Define el valor de la propiedad licCheckKeyResult.
     * 
     */
    public void setLicCheckKeyResult(boolean value) {
        this.licCheckKeyResult = value;
    }

}
