/*
 * JAXB reply body for get_service_userResponse, whose get_service_userResult child is exposed
 * unchanged as a String.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_service_userResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"getServiceUserResult"})
public class GetServiceUserResponse {

    // Null after unmarshalling a reply without this element, so callers check for null before use.
    @XmlElement(name = "get_service_userResult")
    protected String getServiceUserResult;

    public String getGetServiceUserResult() {
        return getServiceUserResult;
    }

    public void setGetServiceUserResult(String value) {
        this.getServiceUserResult = value;
    }
}
