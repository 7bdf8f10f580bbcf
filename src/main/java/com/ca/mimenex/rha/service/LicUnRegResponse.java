/*
 * Maps the lic_un_regResponse element to an object whose single lic_un_regResult child becomes a
 * Java boolean.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "licUnRegResult"
})
@XmlRootElement(name = "lic_un_regResponse")
public class LicUnRegResponse {

    // This annotation links the XML name lic_un_regResult to the differently named Java field; the
    // field is a primitive, so a new instance holds false until it is set or unmarshalled.
    @XmlElement(name = "lic_un_regResult")
    protected boolean licUnRegResult;

    /**
     * Obtiene el valor de la propiedad licUnRegResult.
     * 
     */
    public boolean isLicUnRegResult() {
        return licUnRegResult;
    }

    /**
     * Define el valor de la propiedad licUnRegResult.
     * 
     */
    public void setLicUnRegResult(boolean value) {
        this.licUnRegResult = value;
    }

}
