/*
 * JAXB reply body for group_runResponse, carrying a boolean group_runResult and an err_messages
 * string.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "group_runResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"groupRunResult", "errMessages"})
public class GroupRunResponse {

    // Primitive boolean: a reply lacking this element unmarshals as false.
    @XmlElement(name = "group_runResult")
    protected boolean groupRunResult;
    // The element name err_messages is shared with the other group responses; the text comes back
    // as a single String, or null when absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    public boolean isGroupRunResult() {
        return groupRunResult;
    }

    public void setGroupRunResult(boolean value) {
        this.groupRunResult = value;
    }

    public String getErrMessages() {
        return errMessages;
    }

    public void setErrMessages(String value) {
        this.errMessages = value;
    }
}
