package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as session_id, scenario_id, host_name, port, in propOrder sequence. Each
 * propOrder entry must match a field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "scenarioId",
    "hostName",
    "port"
})
@XmlRootElement(name = "is_host_already_authenticated_ex")
public class IsHostAlreadyAuthenticatedEx {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenarioId;
    // Stays null when the element is absent.
    @XmlElement(name = "host_name")
    protected String hostName;
    // With no XmlElement annotation the element name defaults to the field name, port, so renaming
    // the field renames the element. It is a long for the unsignedInt range: 65535 would fit an
    // int, but 4294967295 needs a long.
    @XmlSchemaType(name = "unsignedInt")
    protected long port;

    /**
     * Obtiene el valor de la propiedad sessionId.
     * 
     */
    public long getSessionId() {
        return sessionId;
    }

    /**
     * Define el valor de la propiedad sessionId.
     * 
     */
    public void setSessionId(long value) {
        this.sessionId = value;
    }

    /**
     * Obtiene el valor de la propiedad scenarioId.
     * 
     */
    public long getScenarioId() {
        return scenarioId;
    }

    /**
     * Define el valor de la propiedad scenarioId.
     * 
     */
    public void setScenarioId(long value) {
        this.scenarioId = value;
    }

    /**
     * Obtiene el valor de la propiedad hostName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Define el valor de la propiedad hostName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Obtiene el valor de la propiedad port.
     * 
     */
    public long getPort() {
        return port;
    }

    /**
     * Define el valor de la propiedad port.
     * 
     */
    public void setPort(long value) {
        this.port = value;
    }

}
