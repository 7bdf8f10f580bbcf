package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="get_global_statusResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getGlobalStatusResult"
})
@XmlRootElement(name = "get_global_statusResponse")
public class GetGlobalStatusResponse {

    // Optional in the schema (minOccurs 0), so it is null after unmarshalling when the reply omits
    // it. With field access, JAXB writes this field directly and bypasses the setter.
    @XmlElement(name = "get_global_statusResult")
    protected String getGlobalStatusResult;

    /**
     * Gets the value of the getGlobalStatusResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGetGlobalStatusResult() {
        // Callers must handle null.
        return getGlobalStatusResult;
    }

    /**
     * Sets the value of the getGlobalStatusResult property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setGetGlobalStatusResult(String value) {
        this.getGlobalStatusResult = value;
    }

}
