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
 *         &lt;element name="get_host_infoResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="basic_host_info" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="err_messages" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getHostInfoResult",
    "basicHostInfo",
    "errMessages"
})
@XmlRootElement(name = "get_host_infoResponse")
public class GetHostInfoResponse {

    // Primitive boolean, so a reply missing this element reads as false, the same as an explicit
    // failure.
    @XmlElement(name = "get_host_infoResult")
    protected boolean getHostInfoResult;
    // Both strings are optional and may be null whatever the boolean holds. Nothing here ties them
    // together.
    @XmlElement(name = "basic_host_info")
    protected String basicHostInfo;
    // "err_messages" keeps its underscored schema name. The Java field name is referenced only by
    // propOrder.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the getHostInfoResult property.
     * 
     */
    public boolean isGetHostInfoResult() {
        // Boolean properties take the "is" prefix. Field access binding does not depend on this
        // method name.
        return getHostInfoResult;
    }

    /**
     * Sets the value of the getHostInfoResult property.
     * 
     */
    public void setGetHostInfoResult(boolean value) {
        this.getHostInfoResult = value;
    }

    /**
     * Gets the value of the basicHostInfo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBasicHostInfo() {
        return basicHostInfo;
    }

    /**
     * Sets the value of the basicHostInfo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBasicHostInfo(String value) {
        this.basicHostInfo = value;
    }

    /**
     * Gets the value of the errMessages property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErrMessages() {
        return errMessages;
    }

    /**
     * Sets the value of the errMessages property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setErrMessages(String value) {
        this.errMessages = value;
    }

}
