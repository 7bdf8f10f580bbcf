/*
 * JAXB request body for import_scenario, sending sess_id, group_id and scn in that order. Its id
 * element is sess_id, not the session_id used by the other requests here.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "import_scenario")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sessId", "groupId", "scn"})
public class ImportScenario {

    @XmlElement(name = "sess_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessId;
    // unsignedInt group id, 0 if unset.
    @XmlElement(name = "group_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long groupId;
    // It has no @XmlElement, yet FIELD access still binds it, under the element name scn taken
    // from the field.
    protected String scn;

    public long getSessId() {
        return sessId;
    }

    public void setSessId(long value) {
        this.sessId = value;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long value) {
        this.groupId = value;
    }

    public String getScn() {
        return scn;
    }

    public void setScn(String value) {
        this.scn = value;
    }
}
