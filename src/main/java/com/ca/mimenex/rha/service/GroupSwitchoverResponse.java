/*
 * JAXB reply body for group_switchoverResponse, mapping group_switchoverResult to a boolean and
 * err_messages to a String, in propOrder sequence.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "group_switchoverResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"groupSwitchoverResult", "errMessages"})
public class GroupSwitchoverResponse {

    // Reads false both when the element says false and when it is missing.
    @XmlElement(name = "group_switchoverResult")
    protected boolean groupSwitchoverResult;
    // Null if no err_messages element arrives; a present but empty element gives an empty string.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    public boolean isGroupSwitchoverResult() {
        return groupSwitchoverResult;
    }

    public void setGroupSwitchoverResult(boolean value) {
        this.groupSwitchoverResult = value;
    }

    public String getErrMessages() {
        return errMessages;
    }

    public void setErrMessages(String value) {
        this.errMessages = value;
    }
}
