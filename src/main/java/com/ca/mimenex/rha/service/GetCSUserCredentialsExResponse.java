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
 *         &lt;element name="get_CS_user_credentialsExResult"  type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "getCSUserCredentialsExResult")
@XmlRootElement(name = "get_CS_user_credentialsExResponse")
public class GetCSUserCredentialsExResponse {

    /**
     * This element is optional, so the field is null when the response omits it; check before use.
     * The root element name must match the service's exactly, since XML names are case-sensitive.
     */
    @XmlElement(name = "get_CS_user_credentialsExResult")
    protected String getCSUserCredentialsExResult;

    /**
     * Gets the value of the getCSUserCredentialsExResult property.
     * 
     */
    public String getGetCSUserCredentialsExResult() {
        return getCSUserCredentialsExResult;
    }

    /**
     * Sets the value of the getCSUserCredentialsExResult property.
     * 
     */
    public void setGetCSUserCredentialsExResult(String value) {
        // A null value leaves the element out on marshalling. propOrder as a single string is
        // Java's shorthand for a one-element array.
        this.getCSUserCredentialsExResult = value;
    }

}
