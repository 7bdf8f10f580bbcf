/*
 * Maps one ASBU domain row of as_edge_asbu_domains and exposes the server rows that point back at
 * it, read from their side.
 */
package com.mimenex.jpa.asbu.model;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * An ASBU domain and the ASBU servers in it.
 */
@Entity
@Table(name = "as_edge_asbu_domains")
public class EdgeAsbuDomains implements Serializable {
    private static final long serialVersionUID = 7468133420528946914L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * The servers' asbuDomains field owns the foreign key, so adding to this list alone writes
     * nothing. The list loads lazily on first access, which needs an open persistence context at
     * that moment.
     */
    @OneToMany(mappedBy = "asbuDomains", fetch = FetchType.LAZY)
    private List<EdgeAsbuServerExt> asbuServeExts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<EdgeAsbuServerExt> getAsbuServeExts() {
        return asbuServeExts;
    }

    public void setAsbuServeExts(List<EdgeAsbuServerExt> asbuServeExts) {
        this.asbuServeExts = asbuServeExts;
    }
}
