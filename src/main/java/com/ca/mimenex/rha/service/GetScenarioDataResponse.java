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
 *         &lt;element name="get_scenario_dataResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getScenarioDataResult"
})
@XmlRootElement(name = "get_scenario_dataResponse")
public class GetScenarioDataResponse {

    // Optional in the schema (minOccurs 0), so this is null when the reply omits it. The name must
    // match "get_scenario_dataResult" exactly or the value is skipped.
    @XmlElement(name = "get_scenario_dataResult")
    protected String getScenarioDataResult;

    /**
     * Gets the value of the getScenarioDataResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGetScenarioDataResult() {
        // Check for null before use.
        return getScenarioDataResult;
    }

    /**
     * Sets the value of the getScenarioDataResult property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setGetScenarioDataResult(String value) {
        this.getScenarioDataResult = value;
    }

}
