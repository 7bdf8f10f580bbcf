package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element name="cloud_get_account_dataResult" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="account_data" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="err_messages" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {    "cloudGetAccountDataResult",    "accountData",    "errMessages"})
@XmlRootElement(name = "cloud_get_account_dataResponse")
public class CloudGetAccountDataResponse {

    // Because the field is primitive, a missing element and a reported failure both read as false.
    @XmlElement(name = "cloud_get_account_dataResult")
    protected boolean cloudGetAccountDataResult;
    // account_data is one opaque string and is not parsed here. It is null when the reply omits
    // it.
    @XmlElement(name = "account_data")
    protected String accountData;
    // This is null when no err_messages element is sent, which can happen even if the result is
    // false.
    @XmlElement(name = "err_messages")
    protected String errMessages;
    /**
     * Gets the value of the cloudGetAccountDataResult property.
     *
     */
    public boolean isCloudGetAccountDataResult() {
        return cloudGetAccountDataResult;
    }

    /**
     * Sets the value of the cloudGetAccountDataResult property.
     *
     */
    public void setCloudGetAccountDataResult(boolean value) {
        this.cloudGetAccountDataResult = value;
    }

    /**
     * Gets the value of the accountData property.
     *
     */
    public String getAccountData() {
        // Check for null before use, since the element is optional.
        return accountData;
    }

    /**
     * Sets the value of the accountData property.
     *
     */
    public void setAccountData(String value) {
        this.accountData = value;
    }

    /**
     * Gets the value of the errMessages property.
     *
     */
    public String getErrMessages() {
        return errMessages;
    }

    /**
     * Sets the value of the errMessages property.
     *
     */
    public void setErrMessages(String value) {
        this.errMessages = value;
    }

}
