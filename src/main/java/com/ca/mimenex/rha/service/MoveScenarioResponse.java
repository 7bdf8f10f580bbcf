/*
 * Maps the move_scenarioResponse element to an object whose single move_scenarioResult child is
 * read into a Java boolean by JAXB.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected field directly, so the accessors do not take part in binding,
 * and the empty type name keeps the schema type anonymous under move_scenarioResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "moveScenarioResult"
})
@XmlRootElement(name = "move_scenarioResponse")
public class MoveScenarioResponse {

    @XmlElement(name = "move_scenarioResult")
    protected boolean moveScenarioResult;

    /**
     * Obtiene el valor de la propiedad moveScenarioResult.
     * 
     */
    public boolean isMoveScenarioResult() {
        return moveScenarioResult;
    }

    /**
     * Define el valor de la propiedad moveScenarioResult.
     * 
     */
    public void setMoveScenarioResult(boolean value) {
        this.moveScenarioResult = value;
    }

}
