/*
 * Maps the set_host_credentialsResponse element, unmarshalling set_host_credentialsResult into a
 * boolean that isSetHostCredentialsResult returns. A document lacking that element leaves the
 * field false, matching a returned false.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setHostCredentialsResult"
})
@XmlRootElement(name = "set_host_credentialsResponse")
public class SetHostCredentialsResponse {

    @XmlElement(name = "set_host_credentialsResult")
    protected boolean setHostCredentialsResult;

    public boolean isSetHostCredentialsResult() {
        return setHostCredentialsResult;
    }

    public void setSetHostCredentialsResult(boolean value) {
        this.setHostCredentialsResult = value;
    }

}
