package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * 
 * <p>
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="strSessionNo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="syncInfo" type="{http://schemas.datacontract.org/2004/07/ArcFlashABServerLib.Sync}SyncTranInfo" minOccurs="0"/>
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
    "strSessionNo",
    "syncInfo"
})
@XmlRootElement(name = "IncrementalSyncDataTransfer")
public class IncrementalSyncDataTransfer
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = -1627579670359729158L;
    // Both fields are nillable, so nulls are sent as xsi:nil rather than omitted.
    @XmlElement(nillable = true)
    protected String strSessionNo;
    // The sync info must stay in second place, matching propOrder.
    @XmlElement(nillable = true)
    protected SyncTranInfo syncInfo;

    /**
     * Gets the value of the strSessionNo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStrSessionNo() {
        return strSessionNo;
    }

    /**
     * Sets the value of the strSessionNo property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setStrSessionNo(String value) {
        this.strSessionNo = value;
    }

    /**
     * Gets the value of the syncInfo property.
     * 
     * @return possible object is {@link SyncTranInfo }
     * 
     */
    public SyncTranInfo getSyncInfo() {
        // Returns null when never set or received as nil.
        return syncInfo;
    }

    /**
     * Sets the value of the syncInfo property.
     * 
     * @param value
     *              allowed object is {@link SyncTranInfo }
     * 
     */
    public void setSyncInfo(SyncTranInfo value) {
        this.syncInfo = value;
    }

}
