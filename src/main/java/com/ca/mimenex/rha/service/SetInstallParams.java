/*
 * Maps the set_install_params element as a field-bound JAXB bean written in propOrder as
 * session_id, install_dir, user and password. Each string is marshalled as plain element text, and
 * a null one is left out of the XML.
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
    "installDir",
    "user",
    "password"
})
@XmlRootElement(name = "set_install_params")
public class SetInstallParams {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "install_dir")
    protected String installDir;
    // These two fields have no XmlElement annotation, so JAXB names their elements after the
    // fields, user and password. Renaming either field changes the XML and also requires updating
    // propOrder.
    protected String user;
    protected String password;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public String getInstallDir() {
        return installDir;
    }

    public void setInstallDir(String value) {
        this.installDir = value;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String value) {
        this.user = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
