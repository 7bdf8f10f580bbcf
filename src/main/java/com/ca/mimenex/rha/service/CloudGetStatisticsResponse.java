package com.ca.mimenex.rha.service;

import java.math.BigInteger;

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
 *         &lt;element name="cloud_get_statisticsResult" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="stats_data" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="async_res_id" type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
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
@XmlType(name = "", propOrder = {    "cloudGetStatisticsResult",    "statsData",    "asyncResId",    "errMessages"})
@XmlRootElement(name = "cloud_get_statisticsResponse")
public class CloudGetStatisticsResponse {

    // Because the field is primitive, a missing element and a reported failure both read as false.
    @XmlElement(name = "cloud_get_statisticsResult")
    protected boolean cloudGetStatisticsResult;
    // stats_data is one opaque string and is null when absent.
    @XmlElement(name = "stats_data")
    protected String statsData;
    // unsignedLong spans 0 to 18446744073709551615, which is past long's maximum of
    // 9223372036854775807, hence BigInteger. This is the only element here without minOccurs="0",
    // hence required = true. Unlike the primitives, it is null if the element is missing, since
    // unmarshalling does not enforce required without schema validation.
    @XmlElement(name = "async_res_id", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger asyncResId;
    // This is null when no err_messages element is sent, even if the result is false.
    @XmlElement(name = "err_messages")
    protected String errMessages;
    /**
     * Gets the value of the cloudGetStatisticsResult property.
     *
     */
    public boolean isCloudGetStatisticsResult() {
        return cloudGetStatisticsResult;
    }

    /**
     * Sets the value of the cloudGetStatisticsResult property.
     *
     */
    public void setCloudGetStatisticsResult(boolean value) {
        this.cloudGetStatisticsResult = value;
    }

    /**
     * Gets the value of the statsData property.
     *
     */
    public String getStatsData() {
        return statsData;
    }

    /**
     * Sets the value of the statsData property.
     *
     */
    public void setStatsData(String value) {
        this.statsData = value;
    }

    /**
     * Gets the value of the asyncResId property.
     *
     */
    public BigInteger getAsyncResId() {
        // Avoid narrowing with longValue(), which keeps only the low 64 bits, so
        // 18446744073709551615 becomes -1.
        return asyncResId;
    }

    /**
     * Sets the value of the asyncResId property.
     *
     */
    public void setAsyncResId(BigInteger value) {
        // There is no check for negative values or values above the unsignedLong maximum, so they
        // are stored as given.
        this.asyncResId = value;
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
