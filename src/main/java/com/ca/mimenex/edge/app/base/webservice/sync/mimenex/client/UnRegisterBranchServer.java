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
@XmlType(name = "", propOrder = {"strSessionNo", "branchServeName"})
@XmlRootElement(name = "UnRegisterBranchServer")
public class UnRegisterBranchServer implements Serializable {

	// Keep this value fixed so serialized instances stay compatible.
	private final static long serialVersionUID = -8699500873592966116L;
	
    // A null session number is sent as an explicit nil element.
    @XmlElement(nillable = true)
    protected String strSessionNo;
    // The element name comes from the field as spelled, "branchServeName"; renaming the field
    // changes the wire name and propOrder.
    @XmlElement(nillable = true)
    protected String branchServeName;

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
     * Gets the value of the branchServeName property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getBranchServeName() {
        return branchServeName;
    }

    /**
     * Sets the value of the branchServeName property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setBranchServeName(String value) {
        this.branchServeName = value;
    }

}
