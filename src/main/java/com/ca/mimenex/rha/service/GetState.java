/*
 * JAXB request body for get_state, sending session_id, ID and is_sync in that order.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_state")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sessionId", "id", "isSync"})
public class GetState {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    // Bound to the upper-case element ID, while the accessors are getID and setID; propOrder
    // refers to the field name id, so renaming the field means updating propOrder too.
    @XmlElement(name = "ID")
    @XmlSchemaType(name = "unsignedInt")
    protected long id;
    // The field name isSync gives the accessor isIsSync; false is sent unless set.
    @XmlElement(name = "is_sync")
    protected boolean isSync;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public long getID() {
        return id;
    }

    public void setID(long value) {
        this.id = value;
    }

    public boolean isIsSync() {
        return isSync;
    }

    public void setIsSync(boolean value) {
        this.isSync = value;
    }
}
