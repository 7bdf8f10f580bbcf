/*
 * Maps the save_group_configure XML element to a JAXB bean. Callers fill the session, group and
 * text payload through the setters, and marshalling writes session_id, group_id and group_data_str
 * in the propOrder sequence. Because access is by field, JAXB reads and writes the protected
 * fields directly and skips these accessors.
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
    "groupDataStr"
})
@XmlRootElement(name = "save_group_configure")
public class SaveGroupConfigure {

    // A long is used because unsignedInt spans 0 to 4294967295, and values above 2147483647
    // overflow a Java int.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "group_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long groupId;
    @XmlElement(name = "group_data_str")
    protected String groupDataStr;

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

    public String getGroupDataStr() {
        return groupDataStr;
    }

    public void setGroupDataStr(String value) {
        this.groupDataStr = value;
    }

}
