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
 *         &lt;element name="synchronizeResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{http://ca.com/}err_messages"/>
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
    "synchronizeResult",
    "errMessages"
})
@XmlRootElement(name = "synchronizeResponse")
public class SynchronizeResponse {

    // There is no @XmlElement here, so the element name defaults to the field name,
    // synchronizeResult. Being primitive, the field reads as false when the element is absent.
    protected boolean synchronizeResult;
    // Maps to the shared err_messages element. The field stays null when the response omits it, so
    // check it before use.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the synchronizeResult property.
     *
     */
    public boolean isSynchronizeResult() {
        return synchronizeResult;
    }

    /**
     * Sets the value of the synchronizeResult property.
     *
     */
    public void setSynchronizeResult(boolean value) {
        this.synchronizeResult = value;
    }

    /**
     * Gets the value of the errMessages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getErrMessages() {
        return errMessages;
    }

    /**
     * Sets the value of the errMessages property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setErrMessages(String value) {
        this.errMessages = value;
    }

}
