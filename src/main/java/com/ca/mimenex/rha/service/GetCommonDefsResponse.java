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
 *         &lt;element name="get_common_defsResult"  type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "getCommonDefsResult")
@XmlRootElement(name = "get_common_defsResponse")
public class GetCommonDefsResponse {

    /**
     * This element is optional in the schema; the field is null when absent, so callers must check
     * it. The root name get_common_defsResponse is case-sensitive.
     */
    @XmlElement(name = "get_common_defsResult")
    protected String getCommonDefsResult;

    /**
     * Gets the value of the getCommonDefsResult property.
     * 
     */
    public String getGetCommonDefsResult() {
        return getCommonDefsResult;
    }

    /**
     * Sets the value of the getCommonDefsResult property.
     * 
     */
    public void setGetCommonDefsResult(String value) {
        // A null value omits the element on marshalling. propOrder names this field, so renaming
        // it without updating propOrder breaks JAXBContext creation.
        this.getCommonDefsResult = value;
    }

}
