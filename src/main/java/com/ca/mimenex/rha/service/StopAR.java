package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element names here are ID and is_sync under the Stop_AR root, while propOrder still lists the
 * Java field names id and isSync.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id",
    "isSync"
})
@XmlRootElement(name = "Stop_AR")
public class StopAR {

    // An unsignedInt held in a long. setID does not check the 0 to 4294967295 range.
    @XmlElement(name = "ID")
    @XmlSchemaType(name = "unsignedInt")
    protected long id;
    @XmlElement(name = "is_sync")
    protected boolean isSync;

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

}
