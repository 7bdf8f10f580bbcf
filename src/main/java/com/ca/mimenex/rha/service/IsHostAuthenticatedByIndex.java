package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request root is is_host_authenticated_by_index. The Java class name takes no part in the
 * mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "scenarioId",
    "hostIndex"
})
@XmlRootElement(name = "is_host_authenticated_by_index")
public class IsHostAuthenticatedByIndex {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenarioId;
    // Mapped as a signed int, range -2147483648 to 2147483647, unlike the long unsignedInt
    // host_index in is_host_already_authenticated.
    @XmlElement(name = "host_index")
    protected int hostIndex;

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
     * Obtiene el valor de la propiedad hostIndex.
     * 
     */
    public int getHostIndex() {
        return hostIndex;
    }

    /**
     * Define el valor de la propiedad hostIndex.
     * 
     */
    public void setHostIndex(int value) {
        this.hostIndex = value;
    }

}
