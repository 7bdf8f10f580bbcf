/*
 * Maps the save_scenario_group element as a field-bound JAXB bean, written as session_id, group_id
 * and group_data in propOrder sequence. It has the same shape as SaveGroupConfigure, but its
 * payload element is named group_data rather than group_data_str, so the two cannot share one
 * class without changing the XML.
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
    "groupId",
    "groupData"
})
@XmlRootElement(name = "save_scenario_group")
public class SaveScenarioGroup {

    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    // A primitive long defaults to 0, so a missing group_id element on unmarshal reads as 0.
    @XmlElement(name = "group_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long groupId;
    @XmlElement(name = "group_data")
    protected String groupData;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long value) {
        this.sessionId = value;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long value) {
        this.groupId = value;
    }

    public String getGroupData() {
        return groupData;
    }

    public void setGroupData(String value) {
        this.groupData = value;
    }

}
