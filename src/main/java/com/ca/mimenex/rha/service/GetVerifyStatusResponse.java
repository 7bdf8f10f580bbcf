/*
 * JAXB reply body for get_verify_statusResponse, exposing the get_verify_statusResult element as
 * one String.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_verify_statusResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"getVerifyStatusResult"})
public class GetVerifyStatusResponse {

    // Null when absent; any format inside the text is interpreted by callers, not here.
    @XmlElement(name = "get_verify_statusResult")
    protected String getVerifyStatusResult;

    public String getGetVerifyStatusResult() {
        return getVerifyStatusResult;
    }

    public void setGetVerifyStatusResult(String value) {
        this.getVerifyStatusResult = value;
    }
}
