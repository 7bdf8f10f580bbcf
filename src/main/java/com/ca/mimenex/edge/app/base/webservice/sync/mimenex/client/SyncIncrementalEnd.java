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
@XmlType(name = "", propOrder = {"strSessionNo", "syncInfo", "lastID"})
@XmlRootElement(name = "SyncIncrementalEnd")
public class SyncIncrementalEnd implements Serializable {

	// Keep this value fixed so serialized instances stay compatible.
	private final static long serialVersionUID = 789016496960508509L;

	// A null session number is sent as an explicit nil element.
	@XmlElement(nillable = true)
    protected String strSessionNo;
    // A null SyncTranInfo is also sent as a nil element, so the receiver sees the element present
    // but empty.
    @XmlElement(nillable = true)
    protected SyncTranInfo syncInfo;
    // Long is not nillable, so a null lastID drops the element; when present, propOrder puts it
    // after syncInfo.
    protected Long lastID;

    /**
     * Gets the value of the strSessionNo property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getStrSessionNo() {
        return strSessionNo;
    }

    /**
     * Sets the value of the strSessionNo property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setStrSessionNo(String value) {
        this.strSessionNo = value;
    }

    /**
     * Gets the value of the syncInfo property.
     * 
     * @return possible object is
     *         {@link SyncTranInfo }
     *         
     */
    public SyncTranInfo getSyncInfo() {
        return syncInfo;
    }

    /**
     * Sets the value of the syncInfo property.
     * 
     * @param value allowed object is
     *              {@link SyncTranInfo }
     *              
     */
    public void setSyncInfo(SyncTranInfo value) {
        this.syncInfo = value;
    }

    /**
     * Gets the value of the lastID property.
     * 
     * @return possible object is
     *         {@link Long }
     *         
     */
    public Long getLastID() {
        return lastID;
    }

    /**
     * Sets the value of the lastID property.
     * 
     * @param value allowed object is
     *              {@link Long }
     *              
     */
    public void setLastID(Long value) {
        this.lastID = value;
    }

}
