/*
 * Maps one row of the as_edge_rps_datastore_setting_history table to a plain JPA entity whose
 * getters and setters only read and write the fields. Its columns match those of
 * DatastoreSettingInfo. Every field except lastUpdate and message also carries a DaoConvertField
 * tag naming the matching EdgeRpsDataStore column.
 */
package com.mimenex.jpa.rps.model;

import com.mimenex.jpa.base.annotation.DaoConvertField;
import com.mimenex.jpa.base.annotation.JpaConverter;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "as_edge_rps_datastore_setting_history")
public class DatastoreSettingHistory {

    @Id
    @Column(nullable = false, name = "datastore_id")
    @DaoConvertField(className = "com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsDataStore", fieldName = "datastore_id")
    int id;

    @Column(nullable = false, name = "datastore_uuid")
    @DaoConvertField(className = "com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsDataStore", fieldName = "datastore_uuid")
    String uuid;

    /**
     * Unlike the other columns, this one is not marked nullable = false. As an int, the field
     * reads 0 until it is set.
     */
    @Column(name = "node_id")
    @DaoConvertField(className = "com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsDataStore", fieldName = "node_id")
    int nodeId;

    @Column(nullable = false, name = "datastore_name")
    @DaoConvertField(className = "com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsDataStore", fieldName = "datastore_name")
    String name;

    @Column(nullable = false, name = "datastore_setting")
    @DaoConvertField(className = "com.ca.mimenex.edge.app.rps.appdaos.model.EdgeRpsDataStore", fieldName = "datastore_setting")
    String datastoreSetting;

    /**
     * TIMESTAMP keeps both the date and the time of day, and the value is marked UTC = true for
     * the project's JpaConverter annotation.
     */
    @Column(nullable = false, name = "last_updated")
    @Temporal(TemporalType.TIMESTAMP)
    @JpaConverter(UTC = true)
    Date lastUpdate;

    /**
     * The field has no annotation, but JPA treats an unannotated field as persistent by default,
     * so it maps to a column named message.
     */
    String message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDatastoreSetting() {
        return datastoreSetting;
    }

    public void setDatastoreSetting(String datastoreSetting) {
        this.datastoreSetting = datastoreSetting;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
