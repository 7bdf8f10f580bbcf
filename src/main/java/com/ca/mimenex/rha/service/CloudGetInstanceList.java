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
 *         &lt;element name="session_id" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/>
 *         &lt;element name="account_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cloud_region" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {    "sessionId",    "accountId",    "cloudRegion"})
@XmlRootElement(name = "cloud_get_instance_list")
public class CloudGetInstanceList {

    // This is an unsignedInt held as a long, because 4294967295 does not fit in an int. It is
    // always marshalled, and an unset id is sent as 0.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    // A null value leaves account_id out of the request.
    @XmlElement(name = "account_id")
    protected String accountId;
    // cloud_region is free text and is not checked against any list of regions here. A null value
    // omits it.
    @XmlElement(name = "cloud_region")
    protected String cloudRegion;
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
        // There is no range check, so out-of-range values are stored as given.
        this.sessionId = value;
    }

    /**
     * Gets the value of the accountId property.
     *
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * Sets the value of the accountId property.
     *
     */
    public void setAccountId(String value) {
        this.accountId = value;
    }

    /**
     * Gets the value of the cloudRegion property.
     *
     */
    public String getCloudRegion() {
        return cloudRegion;
    }

    /**
     * Sets the value of the cloudRegion property.
     *
     */
    public void setCloudRegion(String value) {
        this.cloudRegion = value;
    }

}
