/*
 * JAXB request body for get_scenario_statistics, naming a session and one scenario. propOrder puts
 * session_id before scen_id in the marshalled XML, and both are unsignedInt values kept in long
 * fields.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_scenario_statistics")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sessionId", "scenId"})
public class GetScenarioStatistics {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    // The element is scen_id here, while GetScenarioUsers uses scenario_id, so the names do not
    // carry over between the two requests.
    @XmlElement(name = "scen_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenId;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public long getScenId() {
        return scenId;
    }

    public void setScenId(long value) {
        this.scenId = value;
    }
}
