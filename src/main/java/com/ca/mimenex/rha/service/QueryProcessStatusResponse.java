package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the query_process_status reply, bound by field. The elements appear in the order
 * result, status, messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "queryProcessStatusResult",
    "processStatus",
    "errMessages"
})
@XmlRootElement(name = "query_process_statusResponse")
public class QueryProcessStatusResponse {

    @XmlElement(name = "query_process_statusResult")
    protected boolean queryProcessStatusResult;
    // A primitive int, so a missing element leaves 0, which cannot be told from a reported 0.
    // Unlike the ids, it is not marked unsignedInt and maps to a signed xs:int.
    @XmlElement(name = "process_status")
    protected int processStatus;
    // Null when the element is absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the queryProcessStatusResult property.
     * 
     */
    public boolean isQueryProcessStatusResult() {
        return queryProcessStatusResult;
    }

    /**
     * Sets the value of the queryProcessStatusResult property.
     * 
     */
    public void setQueryProcessStatusResult(boolean value) {
        this.queryProcessStatusResult = value;
    }

    /**
     * Gets the value of the processStatus property.
     * 
     */
    public int getProcessStatus() {
        return processStatus;
    }

    /**
     * Sets the value of the processStatus property.
     * 
     */
    public void setProcessStatus(int value) {
        this.processStatus = value;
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
