package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes lic_companyResult before company. Reordering the list changes the element
 * sequence on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "licCompanyResult",
    "company"
})
@XmlRootElement(name = "lic_companyResponse")
public class LicCompanyResponse {

    @XmlElement(name = "lic_companyResult")
    protected boolean licCompanyResult;
    // With no XmlElement annotation the element name is the field name, company. Null when absent.
    protected String company;

    /**
     * Obtiene el valor de la propiedad licCompanyResult.
     * 
     */
    public boolean isLicCompanyResult() {
        return licCompanyResult;
    }

    /**
     * Define el valor de la propiedad licCompanyResult.
     * 
     */
    public void setLicCompanyResult(boolean value) {
        this.licCompanyResult = value;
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
