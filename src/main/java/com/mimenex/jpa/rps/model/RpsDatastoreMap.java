/*
 * Maps as_edge_rps_datastore_map, where each row pairs one datastore uuid with one policy id under
 * a database-generated key.
 */
package com.mimenex.jpa.rps.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_rps_datastore_map")
public class RpsDatastoreMap {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false, name = "datastore_map_id")
    int id;

    /**
     * Both values are stored as plain columns rather than mapped relations, so loading a row
     * yields only the uuid and the id, not the datastore or policy entities.
     */
    @Column(nullable = false, name = "datastore_uuid")
    String datastoreUuid;

    @Column(nullable = false, name = "policy_id")
    int policyId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDatastoreUuid() {
        return datastoreUuid;
    }

    public void setDatastoreUuid(String datastoreUuid) {
        this.datastoreUuid = datastoreUuid;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

}
