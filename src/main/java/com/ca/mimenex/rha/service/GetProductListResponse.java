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
 *         &lt;element name="get_product_listResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getProductListResult"
})
@XmlRootElement(name = "get_product_listResponse")
public class GetProductListResponse {

    // Optional (minOccurs 0), so null when the reply leaves the element out. The annotated name,
    // not the field name, must match the schema element.
    @XmlElement(name = "get_product_listResult")
    protected String getProductListResult;

    /**
     * Gets the value of the getProductListResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGetProductListResult() {
        // Callers must handle a null result.
        return getProductListResult;
    }

    /**
     * Sets the value of the getProductListResult property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setGetProductListResult(String value) {
        this.getProductListResult = value;
    }

}
