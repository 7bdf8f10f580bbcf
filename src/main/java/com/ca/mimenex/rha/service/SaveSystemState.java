/*
 * Maps the save_system_state element as a field-bound JAXB bean with four unsigned 32-bit values,
 * written in propOrder as sess_id, scen_id, replica and timeout. Its identifiers use the short
 * element names sess_id and scen_id, unlike the session_id used elsewhere, so renaming them would
 * change the XML.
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
    "sessId",
    "scenId",
    "replica",
    "timeout"
})
@XmlRootElement(name = "save_system_state")
public class SaveSystemState {

    @XmlElement(name = "sess_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessId;
    @XmlElement(name = "scen_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenId;
    // With no XmlElement annotation, the element name defaults to the field name, so this is
    // written as replica and the next field as timeout.
    @XmlSchemaType(name = "unsignedInt")
    protected long replica;
    @XmlSchemaType(name = "unsignedInt")
    protected long timeout;

    public long getSessId() {
        return sessId;
    }

    public void setSessId(long value) {
        this.sessId = value;
    }

    public long getScenId() {
        return scenId;
    }

    public void setScenId(long value) {
        this.scenId = value;
    }

    public long getReplica() {
        return replica;
    }

    public void setReplica(long value) {
        this.replica = value;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long value) {
        this.timeout = value;
    }

}
