package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ca.com/}sess_id"/>
 *         &lt;element ref="{http://ca.com/}scen_id"/>
 *         &lt;element name="replica" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="snapshots" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessId",
    "scenId",
    "replica",
    "snapshots",
    "timeout"
})
@XmlRootElement(name = "unlock_snapshots")
public class UnlockSnapshots {

    // Field names must match the propOrder entries above, which also fix the order the elements
    // are written in. Renaming a field without updating propOrder breaks the binding. unsignedInt
    // is held in a long because its range, up to 4294967295, exceeds Java int.
    @XmlElement(name = "sess_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessId;
    @XmlElement(name = "scen_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenId;
    // There is no @XmlElement, so the element name is the field name, replica. A missing element
    // leaves 0.
    @XmlSchemaType(name = "unsignedInt")
    protected long replica;
    // Sent as a plain string. A null value leaves the element out of the request.
    protected String snapshots;
    // Same unsignedInt-in-long mapping. Values below 0 or above 4294967295 fall outside the schema
    // type and are not checked here.
    @XmlSchemaType(name = "unsignedInt")
    protected long timeout;

    /**
     * Gets the value of the sessId property.
     *
     */
    public long getSessId() {
        return sessId;
    }

    /**
     * Sets the value of the sessId property.
     *
     */
    public void setSessId(long value) {
        this.sessId = value;
    }

    /**
     * Gets the value of the scenId property.
     *
     */
    public long getScenId() {
        return scenId;
    }

    /**
     * Sets the value of the scenId property.
     *
     */
    public void setScenId(long value) {
        this.scenId = value;
    }

    /**
     * Gets the value of the replica property.
     *
     */
    public long getReplica() {
        return replica;
    }

    /**
     * Sets the value of the replica property.
     *
     */
    public void setReplica(long value) {
        this.replica = value;
    }

    /**
     * Gets the value of the snapshots property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSnapshots() {
        return snapshots;
    }

    /**
     * Sets the value of the snapshots property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSnapshots(String value) {
        this.snapshots = value;
    }

    /**
     * Gets the value of the timeout property.
     *
     */
    public long getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     *
     */
    public void setTimeout(long value) {
        this.timeout = value;
    }

}
