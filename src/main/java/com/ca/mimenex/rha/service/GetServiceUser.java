/*
 * JAXB request body for get_service_user, carrying just session_id; JAXB reads and writes the
 * field itself, not the getter or setter.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_service_user")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sessionId"})
public class GetServiceUser {

    // Kept as long to span unsignedInt; 0 if never set.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }
}
