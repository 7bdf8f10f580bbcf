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
 *         &lt;element name="get_local_group_namesResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getLocalGroupNamesResult"
})
@XmlRootElement(name = "get_local_group_namesResponse")
public class GetLocalGroupNamesResponse {

    // "get_local_group_namesResult" must match the schema exactly. On a mismatch, JAXB skips the
    // element and leaves this null.
    @XmlElement(name = "get_local_group_namesResult")
    protected String getLocalGroupNamesResult;

    /**
     * Gets the value of the getLocalGroupNamesResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGetLocalGroupNamesResult() {
        // May be null, since the schema marks the element optional. Null is a normal outcome, not
        // an error.
        return getLocalGroupNamesResult;
    }

    /**
     * Sets the value of the getLocalGroupNamesResult property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setGetLocalGroupNamesResult(String value) {
        this.getLocalGroupNamesResult = value;
    }

}
