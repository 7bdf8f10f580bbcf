/*
 * JAXB reply body for get_scenario_groupsResponse, whose only child get_scenario_groupsResult
 * arrives as plain text; any structure inside that string is left for the caller to parse.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_scenario_groupsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getScenarioGroupsResult"
})
public class GetScenarioGroupsResponse {

    // Stays null when the reply omits the element.
    @XmlElement(name = "get_scenario_groupsResult")
    protected String getScenarioGroupsResult;

    public String getGetScenarioGroupsResult() {
        return getScenarioGroupsResult;
    }

    public void setGetScenarioGroupsResult(String value) {
        this.getScenarioGroupsResult = value;
    }
}
