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
 *         &lt;element name="edgeHostid" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="branchid" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
    "edgeHostid",
    "branchid"
})
@XmlRootElement(name = "SyncFileList")
public class SyncFileList
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1756632920314197348L;
    // A null session number is sent as xsi:nil.
    @XmlElement(nillable = true)
    protected String strSessionNo;
    // These are Integer rather than int, so unset ids stay null. Because they are not nillable, a
    // null id is omitted from the message instead of sent as nil.
    protected Integer edgeHostid;
    // Branch id follows edgeHostid in propOrder, and the elements are written in that order.
    protected Integer branchid;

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
     * Gets the value of the edgeHostid property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getEdgeHostid() {
        // May return null, and unboxing it unchecked throws NullPointerException.
        return edgeHostid;
    }

    /**
     * Sets the value of the edgeHostid property.
     * 
     * @param value
     *              allowed object is {@link Integer }
     * 
     */
    public void setEdgeHostid(Integer value) {
        this.edgeHostid = value;
    }

    /**
     * Gets the value of the branchid property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getBranchid() {
        // May return null, and unboxing it unchecked throws NullPointerException.
        return branchid;
    }

    /**
     * Sets the value of the branchid property.
     * 
     * @param value
     *              allowed object is {@link Integer }
     * 
     */
    public void setBranchid(Integer value) {
        this.branchid = value;
    }

}
