/*
 * Maps the set_host_engine_port element, written in propOrder as session_id, host_name and port.
 * The host is identified by name here, whereas SetDNSIP and SetHostDiskLayout use a numeric host
 * index.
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
    "hostName",
    "port"
})
@XmlRootElement(name = "set_host_engine_port")
public class SetHostEnginePort {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "host_name")
    protected String hostName;
    // The port is kept as text, so no numeric range is checked here. Without XmlElement, its
    // element name is port.
    protected String port;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        this.port = value;
    }

}
