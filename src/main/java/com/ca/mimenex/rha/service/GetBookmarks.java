package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="ID"  type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="is_sync"  type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="bookmark_type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"id", "isSync", "bookmarkType"})
@XmlRootElement(name = "Get_Bookmarks")
public class GetBookmarks {

    // The field is id but the element is ID and the accessors are getID/setID. Under field access
    // only the field name (in propOrder) and the @XmlElement name affect binding. XML names are
    // case-sensitive, so ID must match exactly.
    @XmlElement(name = "ID")
    @XmlSchemaType(name = "unsignedInt")
    protected long id;
    // The getter is isIsSync because the field is isSync. As a primitive, an unset value is sent
    // as false.
    @XmlElement(name = "is_sync")
    protected boolean isSync;
    // This element is optional; null omits bookmark_type from the request.
    @XmlElement(name = "bookmark_type")
    protected String bookmarkType;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setID(long value) {
        // There is no range check. The value must stay within 0..4294967295 to be a valid
        // unsignedInt.
        this.id = value;
    }

    /**
     * Gets the value of the isSync property.
     * 
     */
    public boolean isIsSync() {
        return isSync;
    }

    /**
     * Sets the value of the isSync property.
     * 
     */
    public void setIsSync(boolean value) {
        this.isSync = value;
    }

    /**
     * Gets the value of the bookmarkType property.
     * 
     */
    public String getBookmarkType() {
        return bookmarkType;
    }

    /**
     * Sets the value of the bookmarkType property.
     * 
     */
    public void setBookmarkType(String value) {
        this.bookmarkType = value;
    }

}
