/*
 * Maps the set_user_credentialsResponse element, unmarshalling set_user_credentialsResult into a
 * boolean read through isSetUserCredentialsResult. A document without that element leaves false,
 * so absence and a returned false look the same.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setUserCredentialsResult"
})
@XmlRootElement(name = "set_user_credentialsResponse")
public class SetUserCredentialsResponse {

    @XmlElement(name = "set_user_credentialsResult")
    protected boolean setUserCredentialsResult;

    public boolean isSetUserCredentialsResult() {
        return setUserCredentialsResult;
    }

    public void setSetUserCredentialsResult(boolean value) {
        this.setUserCredentialsResult = value;
    }

}
