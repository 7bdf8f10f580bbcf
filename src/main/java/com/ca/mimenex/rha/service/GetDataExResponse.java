package com.ca.mimenex.rha.service;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="get_data_exResult"  type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="manager_data"  type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="last_update_time"  type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"getDataExResult", "managerData", "lastUpdateTime"})
@XmlRootElement(name = "get_data_exResponse")
public class GetDataExResponse {

    // This is a primitive, so a response lacking get_data_exResult reads as false. propOrder fixes
    // the order of the three elements and must name the fields exactly.
    @XmlElement(name = "get_data_exResult")
    protected boolean getDataExResult;
    // This element is optional and is null when absent; check for null before use.
    @XmlElement(name = "manager_data")
    protected String managerData;
    // BigInteger holds the full xs:unsignedLong range of 0..18446744073709551615, which long (max
    // 9223372036854775807) cannot. required=true does not keep the field non-null; a response
    // without the element leaves null.
    @XmlElement(name = "last_update_time", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger lastUpdateTime;

    /**
     * Gets the value of the getDataExResult property.
     * 
     */
    public boolean isGetDataExResult() {
        return getDataExResult;
    }

    /**
     * Sets the value of the getDataExResult property.
     * 
     */
    public void setGetDataExResult(boolean value) {
        this.getDataExResult = value;
    }

    /**
     * Gets the value of the managerData property.
     * 
     */
    public String getManagerData() {
        return managerData;
    }

    /**
     * Sets the value of the managerData property.
     * 
     */
    public void setManagerData(String value) {
        this.managerData = value;
    }

    /**
     * Gets the value of the lastUpdateTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Sets the value of the lastUpdateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setLastUpdateTime(BigInteger value) {
        // Any BigInteger is accepted, including negative values or values above 2^64-1, neither of
        // which is a valid unsignedLong.
        this.lastUpdateTime = value;
    }

}
