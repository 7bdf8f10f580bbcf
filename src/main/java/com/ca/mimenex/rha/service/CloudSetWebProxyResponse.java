package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply shape for cloud_set_web_proxy: a boolean result followed by optional error text, in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cloudSetWebProxyResult",
    "errMessages"
})
@XmlRootElement(name = "cloud_set_web_proxyResponse")
public class CloudSetWebProxyResponse {

    // An absent result element unmarshals to false, the primitive default, so false also covers a
    // missing element.
    @XmlElement(name = "cloud_set_web_proxyResult")
    protected boolean cloudSetWebProxyResult;
    // Stays null when the element is not present.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the cloudSetWebProxyResult property.
     * 
     */
    public boolean isCloudSetWebProxyResult() {
        return cloudSetWebProxyResult;
    }

    /**
     * Sets the value of the cloudSetWebProxyResult property.
     * 
     */
    public void setCloudSetWebProxyResult(boolean value) {
        this.cloudSetWebProxyResult = value;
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
