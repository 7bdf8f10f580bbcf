package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cnx"  type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"cnx"})
@XmlRootElement(name = "create_session1")
public class CreateSession1 {

    // xs:unsignedInt runs to 4294967295, which is past int's 2147483647, so the field is a long.
    // It has no @XmlElement, so the element name comes from the field name. Renaming cnx changes
    // the wire element and must be matched in propOrder.
    @XmlSchemaType(name = "unsignedInt")
    protected long cnx;

    /**
     * Gets the value of the cnx property.
     * 
     */
    public long getCnx() {
        return cnx;
    }

    /**
     * Sets the value of the cnx property.
     * 
     */
    public void setCnx(long value) {
        // There is no range check. The value must stay within 0..4294967295; a negative number or
        // a larger long is written as given and is not a valid unsignedInt.
        this.cnx = value;
    }

}
