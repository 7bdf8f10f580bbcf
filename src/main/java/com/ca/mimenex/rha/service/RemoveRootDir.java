package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names Java fields and fixes the order session_id, scenario_data, root_dir_id; renaming
 * a field requires editing it here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "scenarioData",
    "rootDirId"
})
@XmlRootElement(name = "remove_root_dir")
public class RemoveRootDir {

    // unsignedInt is held in a long because 4294967295 exceeds int's 2147483647.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_data")
    protected String scenarioData;
    // Same long mapping. A missing element leaves 0.
    @XmlElement(name = "root_dir_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long rootDirId;

    /**
     * Gets the value of the sessionId property.
     * 
     */
    public long getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     */
    public void setSessionId(long value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the scenarioData property.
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
     * Sets the value of the scenarioData property.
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
     * Gets the value of the rootDirId property.
     * 
     */
    public long getRootDirId() {
        return rootDirId;
    }

    /**
     * Sets the value of the rootDirId property.
     * 
     */
    public void setRootDirId(long value) {
        // No range check; negative values are accepted here.
        this.rootDirId = value;
    }

}
