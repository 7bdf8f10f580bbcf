package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the repl_report reply, bound by field; the result precedes err_messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "replReportResult",
    "errMessages"
})
@XmlRootElement(name = "repl_reportResponse")
public class ReplReportResponse {

    // A primitive, so an absent element reads as false, the same as an explicit false.
    @XmlElement(name = "repl_reportResult")
    protected boolean replReportResult;
    // Null when the element is absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the replReportResult property.
     * 
     */
    public boolean isReplReportResult() {
        return replReportResult;
    }

    /**
     * Sets the value of the replReportResult property.
     * 
     */
    public void setReplReportResult(boolean value) {
        this.replReportResult = value;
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
