/*
 * Maps one root item of a backup detail to a JAXB type whose values all travel as XML attributes,
 * with no child elements, so no propOrder is needed. JAXB reads and writes the fields directly,
 * while the getters and setters only copy field values. Any attribute missing from the input
 * leaves its field null.
 */
package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RootItem")
public class RootItem {

    @XmlAttribute(name = "Type")
    protected String type;
    @XmlAttribute(name = "DisplayName")
    protected String displayName;
    @XmlAttribute(name = "MountPoints")
    protected String mountPoints;
    /**
     * The field is guid, but the accessors are getGUID and setGUID, matching the attribute name.
     */
    @XmlAttribute(name = "GUID")
    protected String guid;
    /**
     * As a Long, a missing VolumeDataSizeB gives null, and unboxing that to a primitive throws
     * NullPointerException.
     */
    @XmlAttribute(name = "VolumeDataSizeB")
    protected Long volumeDataSizeB;
    /**
     * BigInteger accepts a sub-session number of any length without overflow.
     */
    @XmlAttribute(name = "SubSessNo")
    protected BigInteger subSessNo;
    @XmlAttribute(name = "CatalogFile")
    protected String catalogFile;
    /**
     * IsBootVolume and IsSystemVolume are kept as raw strings, not booleans. The class neither
     * checks nor converts the attribute text, so callers compare the text themselves.
     */
    @XmlAttribute(name = "IsBootVolume")
    protected String isBootVolume;
    @XmlAttribute(name = "IsSystemVolume")
    protected String isSystemVolume;
    	
    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public String getMountPoints() {
        return mountPoints;
    }

    public void setMountPoints(String value) {
        this.mountPoints = value;
    }

    public String getGUID() {
        return guid;
    }

    public void setGUID(String value) {
        this.guid = value;
    }
   
    public Long getVolumeDataSizeB() {
        return volumeDataSizeB;
    }

    public void setVolumeDataSizeB(Long value) {
        this.volumeDataSizeB = value;
    }

    public BigInteger getSubSessNo() {
        return subSessNo;
    }

    public void setSubSessNo(BigInteger value) {
        this.subSessNo = value;
    }

    public String getCatalogFile() {
        return catalogFile;
    }

    public void setCatalogFile(String value) {
        this.catalogFile = value;
    }

    public String getIsBootVolume() {
        return isBootVolume;
    }

    public void setIsBootVolume(String value) {
        this.isBootVolume = value;
    }
    
    public String getIsSystemVolume() {
        return isSystemVolume;
    }

    public void setIsSystemVolume(String value) {
        this.isSystemVolume = value;
    }
}
