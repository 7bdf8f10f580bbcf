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
 *         &lt;element name="GetSyncFileListResult" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfstring" minOccurs="0"/>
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
    "getSyncFileListResult"
})
@XmlRootElement(name = "GetSyncFileListResponse")
public class GetSyncFileListResponse
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = -4758674100899964754L;
    // The capitalized element name is given explicitly. A nil or missing list leaves this field
    // null.
    @XmlElement(name = "GetSyncFileListResult", nillable = true)
    protected ArrayOfstring getSyncFileListResult;

    /**
     * Gets the value of the getSyncFileListResult property.
     * 
     * @return possible object is {@link ArrayOfstring }
     * 
     */
    public ArrayOfstring getGetSyncFileListResult() {
        // The doubled "get" comes from the property name getSyncFileListResult. This may return
        // null.
        return getSyncFileListResult;
    }

    /**
     * Sets the value of the getSyncFileListResult property.
     * 
     * @param value
     *              allowed object is {@link ArrayOfstring }
     * 
     */
    public void setGetSyncFileListResult(ArrayOfstring value) {
        this.getSyncFileListResult = value;
    }

}
