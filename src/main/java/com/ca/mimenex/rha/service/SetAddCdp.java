/*
 * Maps the set_add_cdp element: a session id and one boolean flag, bound by field and written as
 * session_id then add_cdp. The boolean goes out as the text true or false, and a new instance
 * sends false until setAddCdp is called.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "addCdp"
})
@XmlRootElement(name = "set_add_cdp")
public class SetAddCdp {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "add_cdp")
    protected boolean addCdp;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public boolean isAddCdp() {
        return addCdp;
    }

    public void setAddCdp(boolean value) {
        this.addCdp = value;
    }

}
