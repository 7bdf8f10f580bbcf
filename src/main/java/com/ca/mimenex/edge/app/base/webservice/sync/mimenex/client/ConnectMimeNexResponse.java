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
 *         &lt;element name="ConnectMimeNexResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "connectMimeNexResult"
})
@XmlRootElement(name = "ConnectMimeNexResponse")
public class ConnectMimeNexResponse
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = -3437348446136387670L;
    // The explicit name keeps the capitalized element name, while propOrder still refers to the
    // field name. A nil element yields null here.
    @XmlElement(name = "ConnectMimeNexResult", nillable = true)
    protected String connectMimeNexResult;

    /**
     * Gets the value of the connectMimeNexResult property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectMimeNexResult() {
        // Returns null when the element is absent or nil.
        return connectMimeNexResult;
    }

    /**
     * Sets the value of the connectMimeNexResult property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setConnectMimeNexResult(String value) {
        this.connectMimeNexResult = value;
    }

}
