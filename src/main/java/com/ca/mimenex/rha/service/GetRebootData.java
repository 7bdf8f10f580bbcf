package com.ca.mimenex.rha.service;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="session_id" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="last_update_ticks" type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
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
    "sessionId",
    "lastUpdateTicks"
})
@XmlRootElement(name = "get_reboot_data")
public class GetRebootData {

    // session_id is an unsignedInt held in a long, so values up to 4294967295 fit. It is not range
    // checked.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    // unsignedLong reaches 18446744073709551615, beyond long's 9223372036854775807, hence
    // BigInteger. required = true marks the element mandatory in the schema, but nothing here
    // rejects null or negative values.
    @XmlElement(name = "last_update_ticks", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger lastUpdateTicks;

    /**
     * Gets the value of the sessionId property.
     * 
     */
    public long getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     */
    public void setSessionId(long value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the lastUpdateTicks property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getLastUpdateTicks() {
        return lastUpdateTicks;
    }

    /**
     * Sets the value of the lastUpdateTicks property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setLastUpdateTicks(BigInteger value) {
        // Stores the reference as given. BigInteger is immutable, so sharing it is harmless.
        this.lastUpdateTicks = value;
    }

}
