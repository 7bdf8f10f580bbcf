/*
 * Maps the lic_product_opt element, which carries only a session_id, to a Java object bound
 * through JAXB.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected field directly instead of going through the
 * accessors, and propOrder lists session_id as the one child that may appear.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId"
})
@XmlRootElement(name = "lic_product_opt")
public class LicProductOpt {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;

    /**
     * Obtiene el valor de la propiedad sessionId.
     * 
     */
    public long getSessionId() {
        return sessionId;
    }

    /**
     * Define el valor de la propiedad sessionId.
     * 
     */
    public void setSessionId(long value) {
        this.sessionId = value;
    }

}
