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
@XmlType(name = "", propOrder = {"unRegisterBranchServerResult"})
@XmlRootElement(name = "UnRegisterBranchServerResponse")
public class UnRegisterBranchServerResponse implements Serializable {

	// Keep this value fixed so serialized responses stay compatible.
	private final static long serialVersionUID = 3768030504621897998L;
    // A Boolean rather than boolean, so a missing element stays null.
    @XmlElement(name = "UnRegisterBranchServerResult")
    protected Boolean unRegisterBranchServerResult;

    /**
     * Gets the value of the unRegisterBranchServerResult property.
     * 
     * @return possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isUnRegisterBranchServerResult() {
        // May return null, so a bare if on the result can throw NullPointerException.
        return unRegisterBranchServerResult;
    }

    /**
     * Sets the value of the unRegisterBranchServerResult property.
     * 
     * @param value allowed object is
     *              {@link Boolean }
     *              
     */
    public void setUnRegisterBranchServerResult(Boolean value) {
        this.unRegisterBranchServerResult = value;
    }

}
