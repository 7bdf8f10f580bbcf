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
@XmlType(name = "", propOrder = {"transferDataWithBase64Result", "syncFileInfo"})
@XmlRootElement(name = "TransferDataWithBase64Response")
public class TransferDataWithBase64Response implements Serializable {

	// Keep this value fixed so serialized responses stay compatible.
	private final static long serialVersionUID = 1476485101514615442L;
    // The result is a String, not a number as in the other responses, and may come back as nil,
    // which leaves it null.
    @XmlElement(name = "TransferDataWithBase64Result", nillable = true)
    protected String transferDataWithBase64Result;
    // The reply also carries a SyncFileType under the field name "syncFileInfo"; a nil or missing
    // element leaves it null.
    @XmlElement(nillable = true)
    protected SyncFileType syncFileInfo;

    /**
     * Gets the value of the transferDataWithBase64Result property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTransferDataWithBase64Result() {
        return transferDataWithBase64Result;
    }

    /**
     * Sets the value of the transferDataWithBase64Result property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTransferDataWithBase64Result(String value) {
        this.transferDataWithBase64Result = value;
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
