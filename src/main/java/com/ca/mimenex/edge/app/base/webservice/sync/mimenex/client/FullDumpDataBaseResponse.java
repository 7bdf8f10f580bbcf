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
 *         &lt;element name="FullDumpDataBaseResult" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
    "fullDumpDataBaseResult",
    "utcOffset"
})
@XmlRootElement(name = "FullDumpDataBaseResponse")
public class FullDumpDataBaseResponse
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 6316641560387819034L;
    // Integer so that a missing result reads as null rather than 0; unboxing it without a check
    // throws NullPointerException.
    @XmlElement(name = "FullDumpDataBaseResult")
    protected Integer fullDumpDataBaseResult;
    // Also null when the response carries no offset.
    @XmlElement(name = "UTCOffset")
    protected Integer utcOffset;

    /**
     * Gets the value of the fullDumpDataBaseResult property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getFullDumpDataBaseResult() {
        return fullDumpDataBaseResult;
    }

    /**
     * Sets the value of the fullDumpDataBaseResult property.
     * 
     * @param value
     *              allowed object is {@link Integer }
     * 
     */
    public void setFullDumpDataBaseResult(Integer value) {
        this.fullDumpDataBaseResult = value;
    }

    /**
     * Gets the value of the utcOffset property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getUTCOffset() {
        // May return null, and unboxing it unchecked throws NullPointerException.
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
