/*
 * Maps the set_install_paramsResponse element, unmarshalling set_install_paramsResult into a
 * boolean read through isSetInstallParamsResult. When the element is absent the field stays false,
 * identical to a returned false.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setInstallParamsResult"
})
@XmlRootElement(name = "set_install_paramsResponse")
public class SetInstallParamsResponse {

    @XmlElement(name = "set_install_paramsResult")
    protected boolean setInstallParamsResult;

    public boolean isSetInstallParamsResult() {
        return setInstallParamsResult;
    }

    public void setSetInstallParamsResult(boolean value) {
        this.setInstallParamsResult = value;
    }

}
