package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"syncGDBDatabaseResult", "utcOffset"})
@XmlRootElement(name = "SyncGDBDatabaseResponse")
public class SyncGDBDatabaseResponse implements Serializable {

	// Keep this value fixed so serialized responses stay compatible.
	private final static long serialVersionUID = 5644023287193561750L;
    // The element is "SyncGDBDatabaseResult" on the wire; propOrder still refers to the lower-case
    // field name.
    @XmlElement(name = "SyncGDBDatabaseResult")
    protected Integer syncGDBDatabaseResult;
    @XmlElement(name = "UTCOffset")
    protected Integer utcOffset;

    /**
     * Gets the value of the syncGDBDatabaseResult property.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getSyncGDBDatabaseResult() {
        // Returns null when the response had no such element; unboxing it straight to int would
        // throw NullPointerException.
        return syncGDBDatabaseResult;
    }

    /**
     * Sets the value of the syncGDBDatabaseResult property.
     * 
     * @param value allowed object is
     *              {@link Integer }
     *              
     */
    public void setSyncGDBDatabaseResult(Integer value) {
        this.syncGDBDatabaseResult = value;
    }

    /**
     * Gets the value of the utcOffset property.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getUTCOffset() {
        return utcOffset;
    }

    /**
     * Sets the value of the utcOffset property.
     * 
     * @param value allowed object is
     *              {@link Integer }
     *              
     */
    public void setUTCOffset(Integer value) {
        this.utcOffset = value;
    }

}
