/*
 * Binds the start_search_hostsResponse XML element, carrying just one boolean,
 * start_search_hostsResult, to an object that JAXB fills through its field rather than the setter.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "startSearchHostsResult"
})
@XmlRootElement(name = "start_search_hostsResponse")
public class StartSearchHostsResponse {

    // Defaults to false, so a response lacking the start_search_hostsResult element reads exactly
    // as one that sent false.
    @XmlElement(name = "start_search_hostsResult")
    protected boolean startSearchHostsResult;

    /**
     * Gets the value of the startSearchHostsResult property.
     * 
     */
    public boolean isStartSearchHostsResult() {
        return startSearchHostsResult;
    }

    /**
     * Sets the value of the startSearchHostsResult property.
     * 
     */
    public void setStartSearchHostsResult(boolean value) {
        this.startSearchHostsResult = value;
    }

}
