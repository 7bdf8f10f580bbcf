/*
 * JAXB reply body for group_recover_active_serverResponse: a boolean result followed by
 * err_messages text. It has the same two-part shape as GroupRunResponse and
 * GroupSwitchoverResponse.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "group_recover_active_serverResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"groupRecoverActiveServerResult", "errMessages"})
public class GroupRecoverActiveServerResponse {

    // Defaults to false when the element is missing, so a missing result cannot be told from a
    // false one.
    @XmlElement(name = "group_recover_active_serverResult")
    protected boolean groupRecoverActiveServerResult;
    // Held as one String; null if the element is absent.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    public boolean isGroupRecoverActiveServerResult() {
        return groupRecoverActiveServerResult;
    }

    public void setGroupRecoverActiveServerResult(boolean value) {
        this.groupRecoverActiveServerResult = value;
    }

    public String getErrMessages() {
        return errMessages;
    }

    public void setErrMessages(String value) {
        this.errMessages = value;
    }
}
