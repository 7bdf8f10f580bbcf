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
 *         &lt;element name="SyncFileListResult" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfstring" minOccurs="0"/>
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
    "syncFileListResult"
})
@XmlRootElement(name = "SyncFileListResponse")
public class SyncFileListResponse
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 6665413667210480473L;
    // The explicit name maps the capitalized element onto this field. A nil or missing list leaves
    // it null.
    @XmlElement(name = "SyncFileListResult", nillable = true)
    protected ArrayOfstring syncFileListResult;

    /**
     * Gets the value of the syncFileListResult property.
     * 
     * @return possible object is {@link ArrayOfstring }
     * 
     */
    public ArrayOfstring getSyncFileListResult() {
        // May return null, so callers need to check before iterating.
        return syncFileListResult;
    }

    /**
     * Sets the value of the syncFileListResult property.
     * 
     * @param value
     *              allowed object is {@link ArrayOfstring }
     * 
     */
    public void setSyncFileListResult(ArrayOfstring value) {
        this.syncFileListResult = value;
    }

}
