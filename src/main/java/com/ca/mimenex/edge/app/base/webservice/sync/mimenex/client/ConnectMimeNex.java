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
 *         &lt;element name="strUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="strPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mode" type="{http://schemas.datacontract.org/2004/07/ArcFlashABServerLib}ABFuncAuthMode" minOccurs="0"/>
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
    "strUser",
    "strPassword",
    "mode"
})
@XmlRootElement(name = "ConnectMimeNex")
public class ConnectMimeNex
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 6088176979921081401L;
    // With field access, JAXB binds the fields themselves, so renaming a field renames its element
    // and must also be changed in propOrder. nillable makes a null user be written as an xsi:nil
    // element instead of being left out.
    @XmlElement(nillable = true)
    protected String strUser;
    @XmlElement(nillable = true)
    protected String strPassword;
    // Without nillable, a null mode is omitted from the XML entirely.
    protected ABFuncAuthMode mode;

    /**
     * Gets the value of the strUser property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStrUser() {
        return strUser;
    }

    /**
     * Sets the value of the strUser property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setStrUser(String value) {
        // The value is stored as given, and null is accepted.
        this.strUser = value;
    }

    /**
     * Gets the value of the strPassword property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStrPassword() {
        return strPassword;
    }

    /**
     * Sets the value of the strPassword property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setStrPassword(String value) {
        // The password is held and serialized as given, and null is accepted.
        this.strPassword = value;
    }

    /**
     * Gets the value of the mode property.
     * 
     * @return possible object is {@link ABFuncAuthMode }
     * 
     */
    public ABFuncAuthMode getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     *              allowed object is {@link ABFuncAuthMode }
     * 
     */
    public void setMode(ABFuncAuthMode value) {
        this.mode = value;
    }

}
