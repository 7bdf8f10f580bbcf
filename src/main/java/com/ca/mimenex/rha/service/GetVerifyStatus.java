/*
 * JAXB request body for get_verify_status, naming a session, a host by name and an action type,
 * marshalled as session_id, host_name, action_type.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_verify_status")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sessionId", "hostName", "actionType"})
public class GetVerifyStatus {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    // Both strings are sent as given; a null leaves its element out of the XML entirely, and no
    // value is validated here.
    @XmlElement(name = "host_name")
    protected String hostName;
    @XmlElement(name = "action_type")
    protected String actionType;

    public long getSessionId() {
        return sessionId;
    }

    // The parameter is spelled sessionID, but it still writes the sessionId field bound to
    // session_id.
    public void setSessionId(long sessionID) {
        this.sessionId = sessionID;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
