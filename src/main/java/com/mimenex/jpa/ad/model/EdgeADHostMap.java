/*
 * Maps a host row to the directory it was found in, with one JPA row per host in
 * as_edge_ad_host_map.
 */
package com.mimenex.jpa.ad.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The node (host) found in an Active Directory.
 */
@Entity
@Table(name = "as_edge_ad_host_map")
public class EdgeADHostMap implements Serializable {
    private static final long serialVersionUID = 2874404453395727062L;

    /**
     * hostId is the key and is not generated, so the caller sets it before persisting, and a host
     * can belong to only one directory at a time.
     */
    @Id
    @Column(nullable = false)
    private int hostId;

    @Column(nullable = false)
    private int adId;

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }
}
