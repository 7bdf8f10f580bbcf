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
 *         &lt;element name="UTCOffset" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
    "utcOffset"
})
@XmlRootElement(name = "FullDumpDataBase")
public class FullDumpDataBase
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 9213701736230753L;
    // A null session number is sent as xsi:nil.
    @XmlElement(nillable = true)
    protected String strSessionNo;
    // Integer rather than int, so an unset offset stays null instead of 0. Without nillable, null
    // is left out of the message rather than sent as nil.
    @XmlElement(name = "UTCOffset")
    protected Integer utcOffset;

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
     * Gets the value of the utcOffset property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getUTCOffset() {
        // The getter's name does not affect binding, because field access uses the field name and
        // the explicit element name.
        return utcOffset;
    }

    /**
     * Sets the value of the utcOffset property.
     * 
     * @param value
     *              allowed object is {@link Integer }
     * 
     */
    public void setUTCOffset(Integer value) {
        this.utcOffset = value;
    }

}
