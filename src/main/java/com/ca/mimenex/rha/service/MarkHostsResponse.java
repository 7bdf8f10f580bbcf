/*
 * Maps the mark_hostsResponse element to an object whose only content, mark_hostsResult, is bound
 * to a Java boolean.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "markHostsResult"
})
@XmlRootElement(name = "mark_hostsResponse")
public class MarkHostsResponse {

    // The field is a primitive, so it is never null and a new instance reads false; this
    // annotation maps the XML name mark_hostsResult to the Java field name.
    @XmlElement(name = "mark_hostsResult")
    protected boolean markHostsResult;

    /**
     * Obtiene el valor de la propiedad markHostsResult.
     * 
     */
    public boolean isMarkHostsResult() {
        return markHostsResult;
    }

    /**
     * Define el valor de la propiedad markHostsResult.
     * 
     */
    public void setMarkHostsResult(boolean value) {
        this.markHostsResult = value;
    }

}
