/*
 * Maps the set_DNS_IP element: a session id, scenario data passed as whole text rather than an id,
 * and a host index, written in propOrder as session_id, scenario_data and host_index. Fields are
 * bound directly by JAXB, so the accessors matter only to Java callers.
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
    "scenarioData",
    "hostIndex"
})
@XmlRootElement(name = "set_DNS_IP")
public class SetDNSIP {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_data")
    protected String scenarioData;
    // Declared unsignedInt like session_id. A new instance sends index 0 if the setter is never
    // called, because primitives are always written.
    @XmlElement(name = "host_index")
    @XmlSchemaType(name = "unsignedInt")
    protected long hostIndex;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public String getScenarioData() {
        return scenarioData;
    }

    public void setScenarioData(String value) {
        this.scenarioData = value;
    }

    public long getHostIndex() {
        return hostIndex;
    }

    public void setHostIndex(long value) {
        this.hostIndex = value;
    }

}
