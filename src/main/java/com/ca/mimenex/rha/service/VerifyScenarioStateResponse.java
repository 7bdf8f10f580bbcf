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
 *         &lt;element name="verify_scenario_stateResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{http://ca.com/}async_res_id"/>
 *         &lt;element ref="{http://ca.com/}err_messages"/>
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
    "verifyScenarioStateResult",
    "asyncResId",
    "errMessages"
})
@XmlRootElement(name = "verify_scenario_stateResponse")
public class VerifyScenarioStateResponse {

    // Primitive boolean: a response without this element leaves it false, the same as an explicit
    // false.
    @XmlElement(name = "verify_scenario_stateResult")
    protected boolean verifyScenarioStateResult;
    // BigInteger because unsignedLong spans 0 to 18446744073709551615, which overflows Java long
    // above 9223372036854775807. The field defaults to null. required = true describes the schema,
    // and nothing in this class fills the field in.
    @XmlElement(name = "async_res_id", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger asyncResId;
    // Optional text element. Null means the response included no err_messages, so check it before
    // use.
    @XmlElement(name = "err_messages")
    protected String errMessages;

    /**
     * Gets the value of the verifyScenarioStateResult property.
     *
     */
    public boolean isVerifyScenarioStateResult() {
        return verifyScenarioStateResult;
    }

    /**
     * Sets the value of the verifyScenarioStateResult property.
     *
     */
    public void setVerifyScenarioStateResult(boolean value) {
        this.verifyScenarioStateResult = value;
    }

    /**
     * Gets the value of the asyncResId property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getAsyncResId() {
        return asyncResId;
    }

    /**
     * Sets the value of the asyncResId property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setAsyncResId(BigInteger value) {
        this.asyncResId = value;
    }

    /**
     * Gets the value of the errMessages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getErrMessages() {
        return errMessages;
    }

    /**
     * Sets the value of the errMessages property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setErrMessages(String value) {
        this.errMessages = value;
    }

}
