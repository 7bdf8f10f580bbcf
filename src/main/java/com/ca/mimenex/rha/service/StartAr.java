package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB reads and writes them without calling these accessors. The
 * empty type name makes this an anonymous type under the start_ar root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionId",
    "scenarioId",
    "replicaIndex",
    "autoDbProc",
    "executeSync"
})
@XmlRootElement(name = "start_ar")
public class StartAr {

    // An unsignedInt runs from 0 to 4294967295, past int's maximum of 2147483647, so a long holds
    // it. The setters do not check this range.
    @XmlElement(name = "session_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long sessionId;
    @XmlElement(name = "scenario_id")
    @XmlSchemaType(name = "unsignedInt")
    protected long scenarioId;
    @XmlElement(name = "replica_index")
    @XmlSchemaType(name = "unsignedInt")
    protected long replicaIndex;
    // A primitive flag, so an absent element reads as false rather than null.
    @XmlElement(name = "auto_db_proc")
    protected boolean autoDbProc;
    @XmlElement(name = "execute_sync")
    protected boolean executeSync;

    /**
     * Gets the value of the sessionId property.
     * 
     */
    public long getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     */
    public void setSessionId(long value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the scenarioId property.
     * 
     */
    public long getScenarioId() {
        return scenarioId;
    }

    /**
     * Sets the value of the scenarioId property.
     * 
     */
    public void setScenarioId(long value) {
        this.scenarioId = value;
    }

    /**
     * Gets the value of the replicaIndex property.
     * 
     */
    public long getReplicaIndex() {
        return replicaIndex;
    }

    /**
     * Sets the value of the replicaIndex property.
     * 
     */
    public void setReplicaIndex(long value) {
        this.replicaIndex = value;
    }

    /**
     * Gets the value of the autoDbProc property.
     * 
     */
    public boolean isAutoDbProc() {
        return autoDbProc;
    }

    /**
     * Sets the value of the autoDbProc property.
     * 
     */
    public void setAutoDbProc(boolean value) {
        this.autoDbProc = value;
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
