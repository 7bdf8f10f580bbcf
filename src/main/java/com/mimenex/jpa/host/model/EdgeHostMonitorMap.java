/*
 * Links a host to one monitor in the as_edge_host_monitor_map table. hostid is the primary key, so
 * each host has at most one monitor row. Neither id is generated, so both must be set before
 * persisting.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * EdgeHostMonitorMap JPA entity
 */
@Entity
@Table(name = "as_edge_host_monitor_map")
public class EdgeHostMonitorMap implements Serializable {
  private static final long serialVersionUID = -2144631969521436199L;
  @Id
  @Column(nullable = false)
  private int hostid;

  @Column(nullable = false)
  private int monitorid;

  public int getHostid() {
    return hostid;
  }

  public void setHostid(int hostid) {
    this.hostid = hostid;
  }

  public int getMonitorid() {
    return monitorid;
  }

  public void setMonitorid(int monitorid) {
    this.monitorid = monitorid;
  }
}
