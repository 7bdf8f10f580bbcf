package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Writes session_id, lic_key, company in that order. propOrder names refer to Java fields, not to
 * XML names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "licKey",
    "company"
})
@XmlRootElement(name = "lic_reg_key")
public class LicRegKey {

    // unsignedInt is held in a long, 0 to 4294967295. An absent element reads as 0.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    // The wire name lic_key differs from the field name. Null when absent.
    @XmlElement(name = "lic_key")
    protected String licKey;
    // The element name defaults to the field name, company, so renaming the field renames the
    // element.
    protected String company;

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

    /**
     * Obtiene el valor de la propiedad licKey.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicKey() {
        return licKey;
    }

    /**
     * Define el valor de la propiedad licKey.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicKey(String value) {
        this.licKey = value;
    }

    /**
     * Obtiene el valor de la propiedad company.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompany() {
        return company;
    }

    /**
     * Define el valor de la propiedad company.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompany(String value) {
        this.company = value;
    }

}
