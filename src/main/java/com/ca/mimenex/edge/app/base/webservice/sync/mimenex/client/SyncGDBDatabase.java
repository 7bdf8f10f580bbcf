package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"strSessionNo", "edgeHostid", "branchid", "utcOffset"})
@XmlRootElement(name = "SyncGDBDatabase")
public class SyncGDBDatabase implements Serializable {

    // Fixed serialVersionUID keeps Java-serialized instances readable; changing it makes earlier
    // serialized objects fail to deserialize.
    private final static long serialVersionUID = -9222670955241864016L;
    // nillable makes a null session number go out as an explicit nil element instead of being left
    // out.
    @XmlElement(nillable = true)
    protected String strSessionNo;
    // Not nillable, so a null edgeHostid or branchid is simply omitted from the XML.
    protected Integer edgeHostid;
    protected Integer branchid;
    // The wire name is "UTCOffset" but propOrder lists the Java field name, so renaming the field
    // means updating propOrder too.
    @XmlElement(name = "UTCOffset")
    protected Integer utcOffset;

    /**
     * Gets the value of the strSessionNo property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getStrSessionNo() {
        return strSessionNo;
    }

    /**
     * Sets the value of the strSessionNo property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setStrSessionNo(String value) {
        this.strSessionNo = value;
    }

    /**
     * Gets the value of the edgeHostid property.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getEdgeHostid() {
        return edgeHostid;
    }

    /**
     * Sets the value of the edgeHostid property.
     * 
     * @param value allowed object is
     *              {@link Integer }
     *              
     */
    public void setEdgeHostid(Integer value) {
        this.edgeHostid = value;
    }

    /**
     * Gets the value of the branchid property.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getBranchid() {
        return branchid;
    }

    /**
     * Sets the value of the branchid property.
     * 
     * @param value allowed object is
     *              {@link Integer }
     *              
     */
    public void setBranchid(Integer value) {
        this.branchid = value;
    }

    /**
     * Gets the value of the utcOffset property.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getUTCOffset() {
        return utcOffset;
    }

    /**
     * Sets the value of the utcOffset property.
     * 
     * @param value allowed object is
     *              {@link Integer }
     *              
     */
    public void setUTCOffset(Integer value) {
        this.utcOffset = value;
    }

}
