/*
 * Maps the set_host_disk_layout element as a field-bound JAXB bean. It carries session and
 * scenario ids, the disk layout as a single text value, and the host index, marshalled in that
 * propOrder sequence. The layout string passes through untouched, and nothing inside it is parsed
 * here.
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
    "diskLayout",
    "hostIndex"
})
@XmlRootElement(name = "set_host_disk_layout")
public class SetHostDiskLayout {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenarioId;
    @XmlElement(name = "disk_layout")
    protected String diskLayout;
    // propOrder places this last, so host_index follows disk_layout in the XML. As a primitive it
    // is written even when left at 0.
    @XmlElement(name = "host_index")
    @XmlSchemaType(name = "unsignedInt")
    protected long hostIndex;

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

    public String getDiskLayout() {
        return diskLayout;
    }

    public void setDiskLayout(String value) {
        this.diskLayout = value;
    }

    public long getHostIndex() {
        return hostIndex;
    }

    public void setHostIndex(long value) {
        this.hostIndex = value;
    }

}
