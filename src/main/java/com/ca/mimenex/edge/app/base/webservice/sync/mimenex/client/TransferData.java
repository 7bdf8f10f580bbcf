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
@XmlType(name = "", propOrder = {"strSessionNo", "syncFileInfo"})
@XmlRootElement(name = "TransferData")
public class TransferData implements Serializable {

	// Keep this value fixed so serialized instances stay compatible.
	private final static long serialVersionUID = -8848239243316739994L;
    // A null session number is sent as an explicit nil element.
    @XmlElement(nillable = true)
    protected String strSessionNo;
    // A null file description is sent as a nil element rather than omitted; the request shape
    // matches TransferDataWithBase64, with only the root element name differing.
    @XmlElement(nillable = true)
    protected SyncFileType syncFileInfo;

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
     * Gets the value of the syncFileInfo property.
     * 
     * @return possible object is
     *         {@link SyncFileType }
     *         
     */
    public SyncFileType getSyncFileInfo() {
        return syncFileInfo;
    }

    /**
     * Sets the value of the syncFileInfo property.
     * 
     * @param value allowed object is
     *              {@link SyncFileType }
     *              
     */
    public void setSyncFileInfo(SyncFileType value) {
        this.syncFileInfo = value;
    }

}
