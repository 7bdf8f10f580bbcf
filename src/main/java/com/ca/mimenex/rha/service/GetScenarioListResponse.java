/*
 * JAXB reply body for get_scenario_listResponse, exposing the single get_scenario_listResult
 * element as a raw String.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_scenario_listResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"getScenarioListResult"})
public class GetScenarioListResponse {

    // Null if the element is absent; the accessor name follows the field, giving the doubled get
    // in getGetScenarioListResult.
    @XmlElement(name = "get_scenario_listResult")
    protected String getScenarioListResult;

    public String getGetScenarioListResult() {
        return getScenarioListResult;
    }

    public void setGetScenarioListResult(String scenarios) {
        this.getScenarioListResult = scenarios;
    }
}
