/*
 * Maps the set_uninstall_4ver element: a session id and one boolean flag, bound by field and
 * marshalled as session_id then uninstall_4ver. The annotation maps the Java name uninstall4Ver to
 * uninstall_4ver, but propOrder lists Java field names, so renaming the field also requires
 * updating propOrder.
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
    "uninstall4Ver"
})
@XmlRootElement(name = "set_uninstall_4ver")
public class SetUninstall4Ver {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "uninstall_4ver")
    protected boolean uninstall4Ver;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public boolean isUninstall4Ver() {
        return uninstall4Ver;
    }

    public void setUninstall4Ver(boolean value) {
        this.uninstall4Ver = value;
    }

}
