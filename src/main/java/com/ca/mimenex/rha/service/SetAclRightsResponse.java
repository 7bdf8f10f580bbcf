/*
 * Maps the set_acl_rightsResponse element and unmarshals set_acl_rightsResult into a boolean
 * field. A document without that element leaves the field false, the same as a returned false.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setAclRightsResult"
})
@XmlRootElement(name = "set_acl_rightsResponse")
public class SetAclRightsResponse {

    @XmlElement(name = "set_acl_rightsResult")
    protected boolean setAclRightsResult;

    public boolean isSetAclRightsResult() {
        return setAclRightsResult;
    }

    public void setSetAclRightsResult(boolean value) {
        this.setAclRightsResult = value;
    }

}
