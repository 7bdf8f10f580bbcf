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
 *         &lt;element name="get_CS_versionResult"  type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "getCSVersionResult")
@XmlRootElement(name = "get_CS_versionResponse")
public class GetCSVersionResponse {

    /**
     * The result element is optional, so after unmarshalling this may be null. Check it before
     * use. The root element get_CS_versionResponse must match the service's name exactly,
     * including case.
     */
    @XmlElement(name = "get_CS_versionResult")
    protected String getCSVersionResult;

    /**
     * Gets the value of the getCSVersionResult property.
     * 
     */
    public String getGetCSVersionResult() {
        return getCSVersionResult;
    }

    /**
     * Sets the value of the getCSVersionResult property.
     * 
     */
    public void setGetCSVersionResult(String value) {
        // A null value is not written out. The propOrder string names this field, so renaming the
        // field requires updating propOrder.
        this.getCSVersionResult = value;
    }

}
