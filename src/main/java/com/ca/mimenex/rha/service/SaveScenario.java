/*
 * Maps the save_scenario element for JAXB, binding fields directly and emitting session_id,
 * scenario_id, then scenario_data_str as propOrder lists them. The scenario payload travels as one
 * string that this class neither parses nor checks.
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
    "scenarioId",
    "scenarioDataStr"
})
@XmlRootElement(name = "save_scenario")
public class SaveScenario {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenarioId;
    // If this is left null, JAXB omits the scenario_data_str element on marshal. If the element is
    // absent on unmarshal, the field stays null.
    @XmlElement(name = "scenario_data_str")
    protected String scenarioDataStr;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public long getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(long value) {
        this.scenarioId = value;
    }

    public String getScenarioDataStr() {
        return scenarioDataStr;
    }

    public void setScenarioDataStr(String value) {
        this.scenarioDataStr = value;
    }

}
