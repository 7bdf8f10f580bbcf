/*
 * JAXB request body for get_scenario_list_ex: the session_id of get_scenario_list plus a
 * skip_stats flag, emitted in that order per propOrder.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_scenario_list_ex")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sessionId", "skipStats"})
public class GetScenarioListEx {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    // Primitive boolean, so it is always marshalled, as false unless setSkipStats(true) was
    // called; unmarshalling a request that lacks the element also reads false.
    @XmlElement(name = "skip_stats")
    protected boolean skipStats;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public boolean isSkipStats() {
        return skipStats;
    }

    public void setSkipStats(boolean value) {
        this.skipStats = value;
    }
}
