package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The result flag precedes days, following propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "licDaysToExpirationResult",
    "days"
})
@XmlRootElement(name = "lic_days_to_expirationResponse")
public class LicDaysToExpirationResponse {

    @XmlElement(name = "lic_days_to_expirationResult")
    protected boolean licDaysToExpirationResult;
    // The element name defaults to days. A primitive int reads as 0 when absent, so a missing
    // count cannot be told from zero days.
    protected int days;

    /**
     * Obtiene el valor de la propiedad licDaysToExpirationResult.
     * 
     */
    public boolean isLicDaysToExpirationResult() {
        return licDaysToExpirationResult;
    }

    /**
     * Define el valor de la propiedad licDaysToExpirationResult.
     * 
     */
    public void setLicDaysToExpirationResult(boolean value) {
        this.licDaysToExpirationResult = value;
    }

    /**
     * Obtiene el valor de la propiedad days.
     * 
     */
    public int getDays() {
        return days;
    }

    /**
     * Define el valor de la propiedad days.
     * 
     */
    public void setDays(int value) {
        this.days = value;
    }

}
