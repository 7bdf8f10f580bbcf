package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="action_data"  type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="execute_sync"  type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"actionData", "executeSync"})
@XmlRootElement(name = "execute_action")
public class ExecuteAction {

    // propOrder fixes the marshalling order, so action_data is written before execute_sync as the
    // schema sequence demands. A null here omits the optional element.
    @XmlElement(name = "action_data")
    protected String actionData;
    // This is a required boolean held as a primitive. An instance where it was never set is sent
    // as execute_sync false, not left out.
    @XmlElement(name = "execute_sync")
    protected boolean executeSync;

    /**
     * Gets the value of the actionData property.
     * 
     */
    public String getActionData() {
        return actionData;
    }

    /**
     * Sets the value of the actionData property.
     * 
     */
    public void setActionData(String value) {
        this.actionData = value;
    }

    /**
     * Gets the value of the executeSync property.
     * 
     */
    public boolean isExecuteSync() {
        return executeSync;
    }

    /**
     * Sets the value of the executeSync property.
     * 
     */
    public void setExecuteSync(boolean value) {
        this.executeSync = value;
    }

}
