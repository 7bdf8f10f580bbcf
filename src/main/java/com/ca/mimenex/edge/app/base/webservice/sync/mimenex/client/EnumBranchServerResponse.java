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
 *         &lt;element name="EnumBranchServerResult" type="{http://schemas.datacontract.org/2004/07/ArcFlashABServerLib.EdgeApp}ArrayOfBranchSiteInfo" minOccurs="0"/>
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
    "enumBranchServerResult"
})
@XmlRootElement(name = "EnumBranchServerResponse")
public class EnumBranchServerResponse
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = -5961049354245807452L;
    // The explicit name maps the capitalized element onto this field. A nil or missing result
    // leaves it null, so callers must check before reading it.
    @XmlElement(name = "EnumBranchServerResult", nillable = true)
    protected ArrayOfBranchSiteInfo enumBranchServerResult;

    /**
     * Gets the value of the enumBranchServerResult property.
     * 
     * @return possible object is {@link ArrayOfBranchSiteInfo }
     * 
     */
    public ArrayOfBranchSiteInfo getEnumBranchServerResult() {
        // May return null as well as an empty list.
        return enumBranchServerResult;
    }

    /**
     * Sets the value of the enumBranchServerResult property.
     * 
     * @param value
     *              allowed object is {@link ArrayOfBranchSiteInfo }
     * 
     */
    public void setEnumBranchServerResult(ArrayOfBranchSiteInfo value) {
        this.enumBranchServerResult = value;
    }

}
