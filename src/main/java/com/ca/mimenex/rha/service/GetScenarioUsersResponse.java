/*
 * JAXB reply body for get_scenario_usersResponse, holding the get_scenario_usersResult element as
 * one unparsed String.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_scenario_usersResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getScenarioUsersResult"
})
public class GetScenarioUsersResponse {

    // Null when the response carries no result element; a present but empty element yields an
    // empty string instead.
    @XmlElement(name = "get_scenario_usersResult")
    protected String getScenarioUsersResult;

    public String getGetScenarioUsersResult() {
        return getScenarioUsersResult;
    }

    public void setGetScenarioUsersResult(String value) {
        this.getScenarioUsersResult = value;
    }
}
