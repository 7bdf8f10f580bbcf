/*
 * JAXB reply body for get_stateResponse, whose get_stateResult element is read as an int.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_stateResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"getStateResult"})
public class GetStateResponse {

    // Primitive int, so a reply missing this element reads as 0 and cannot be told apart from an
    // explicit 0.
    @XmlElement(name = "get_stateResult")
    protected int getStateResult;

    public int getGetStateResult() {
        return getStateResult;
    }

    public void setGetStateResult(int value) {
        this.getStateResult = value;
    }
}
