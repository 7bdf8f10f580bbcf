/*
 * Binds the is_bab_credentialsResponse XML element to a Java object that holds one boolean result,
 * so JAXB can marshal and unmarshal it.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected field directly, so the getter and setter
 * below are bypassed during binding and any logic added to them would not run there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "isBabCredentialsResult"
})
@XmlRootElement(name = "is_bab_credentialsResponse")
public class IsBabCredentialsResponse {

    @XmlElement(name = "is_bab_credentialsResult")
    protected boolean isBabCredentialsResult;

    /**
     * Obtiene el valor de la propiedad isBabCredentialsResult.
     * 
     */
    public boolean isIsBabCredentialsResult() {
        return isBabCredentialsResult;
    }

    /**
     * Define el valor de la propiedad isBabCredentialsResult.
     * 
     */
    public void setIsBabCredentialsResult(boolean value) {
        this.isBabCredentialsResult = value;
    }

}
