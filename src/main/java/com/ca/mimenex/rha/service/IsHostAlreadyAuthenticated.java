package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name binds this anonymous type to the root element below. propOrder lists Java
 * field names and fixes the order in which elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "scenarioData",
    "hostIndex"
})
@XmlRootElement(name = "is_host_already_authenticated")
public class IsHostAlreadyAuthenticated {

    // unsignedInt spans 0 to 4294967295, which is beyond int, so the field is a long. The setter
    // does not check that range.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_data")
    protected String scenarioData;
    // Same unsignedInt rule. A missing element leaves 0.
    @XmlElement(name = "host_index")
    @XmlSchemaType(name = "unsignedInt")
    protected long hostIndex;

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
     * Obtiene el valor de la propiedad scenarioData.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScenarioData() {
        return scenarioData;
    }

    /**
     * Define el valor de la propiedad scenarioData.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScenarioData(String value) {
        this.scenarioData = value;
    }

    /**
     * Obtiene el valor de la propiedad hostIndex.
     * 
     */
    public long getHostIndex() {
        return hostIndex;
    }

    /**
     * Define el valor de la propiedad hostIndex.
     * 
     */
    public void setHostIndex(long value) {
        this.hostIndex = value;
    }

}
