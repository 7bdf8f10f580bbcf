package com.ca.mimenex.rha.service;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfUnsignedInt complex type.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfUnsignedInt">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="unsignedInt" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfUnsignedInt", propOrder = "unsignedInt")
public class ArrayOfUnsignedInt {

    /**
     * Long, because an unsignedInt can reach 4294967295, beyond Java's int.
     */
    @XmlElement(type = Long.class)
    @XmlSchemaType(name = "unsignedInt")
    protected List<Long> unsignedInt;

    /**
     * Gets the value of the unsignedInt property (a live list).
     */
    public List<Long> getUnsignedInt() {
        // Created on first use, so this never returns null. Items are set by changing the returned
        // list.
        if (unsignedInt == null) {
            unsignedInt = new ArrayList<Long>();
        }
        return this.unsignedInt;
    }

}
