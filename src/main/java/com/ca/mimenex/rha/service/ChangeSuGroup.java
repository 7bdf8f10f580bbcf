package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Executes an intermediate change SU scenario group command
 *
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="session_id" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/>
 *         &lt;element name="group_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {    "sessionId",    "groupName"})
@XmlRootElement(name = "change_su_group")
public class ChangeSuGroup {
    
    // session_id is an XML unsignedInt, so it is held in a long, because values up to 4294967295
    // do not fit in a Java int. The element is optional, but the field is primitive, so a missing
    // element unmarshals as 0.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    
    // A null group name leaves group_name out of the marshalled request.
    @XmlElement(name = "group_name")
    protected String groupName;
    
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
        // There is no range check, so a negative value or one above 4294967295 is stored as given.
        this.sessionId = value;
    }

    /**
     * Gets the value of the groupName property.
     *
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

}
