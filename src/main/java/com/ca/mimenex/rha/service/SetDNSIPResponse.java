/*
 * Maps the set_DNS_IPResponse element as two children in propOrder: a boolean set_DNS_IPResult
 * followed by err_messages text. Missing elements leave false and null respectively.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setDNSIPResult",
    "errMessages"
})
@XmlRootElement(name = "set_DNS_IPResponse")
public class SetDNSIPResponse {

    @XmlElement(name = "set_DNS_IPResult")
    protected boolean setDNSIPResult;
    // Text read from err_messages is kept as one string, and this class does not split or
    // interpret it.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    public boolean isSetDNSIPResult() {
        return setDNSIPResult;
    }

    public void setSetDNSIPResult(boolean value) {
        this.setDNSIPResult = value;
    }

    public String getErrMessages() {
        return errMessages;
    }

    public void setErrMessages(String value) {
        this.errMessages = value;
    }

}
