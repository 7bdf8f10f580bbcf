/*
 * Stores one row per snapshot in as_edge_host_vsb_snapshot, keyed by the snapshot guid rather than
 * the host id, so one host can own many rows. Fields are plain values with getters and setters and
 * no checks or derived values.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "as_edge_host_vsb_snapshot")
public class EdgeHostVSBSnapshot implements Serializable {
  private static final long serialVersionUID = 6482422575321002558L;

  /**
   * Not part of the key and not a relation: a plain int that ties the row to a host, with no
   * foreign key declared here.
   */
  @Column(nullable = false)
  private int hostId;
  
  /**
   * Assigned, not generated: the caller must set a unique guid before persisting.
   */
  @Id
  @Column(nullable = false)
  private String snapGuid;
  
  @Column(nullable = false)
  private String sessionName;
  
  @Column(nullable = false)
  private String sessionGuid;
  
  /**
   * timestamp and timeZoneOffset are NOT NULL, but as primitive longs they default to 0, so an
   * unset value is stored as 0 rather than rejected.
   */
  @Column(nullable = false)
  private long timestamp;
  
  @Column(nullable = false)
  private long timeZoneOffset;
  
  /**
   * Kept as text beside timestamp; nothing here derives it from timestamp and timeZoneOffset.
   */
  private String localTime;
  
  private int snapNo;
  
  private String bootableSnapGuid;
  
  private int powerOffBackup;
  
  /**
   * The brackets quote the column name in the generated SQL because DESC is a reserved SQL word.
   */
  @Column(name = "[desc]")
  private String desc;

  public int getHostId() {
    return hostId;
  }

  public void setHostId(int hostId) {
    this.hostId = hostId;
  }

  public String getSnapGuid() {
    return snapGuid;
  }

  public void setSnapGuid(String snapGuid) {
    this.snapGuid = snapGuid;
  }

  public String getSessionName() {
    return sessionName;
  }

  public void setSessionName(String sessionName) {
    this.sessionName = sessionName;
  }

  public String getSessionGuid() {
    return sessionGuid;
  }

  public void setSessionGuid(String sessionGuid) {
    this.sessionGuid = sessionGuid;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public long getTimeZoneOffset() {
    return timeZoneOffset;
  }

  public void setTimeZoneOffset(long timeZoneOffset) {
    this.timeZoneOffset = timeZoneOffset;
  }

  public String getLocalTime() {
    return localTime;
  }

  public void setLocalTime(String localTime) {
    this.localTime = localTime;
  }

  public int getSnapNo() {
    return snapNo;
  }

  public void setSnapNo(int snapNo) {
    this.snapNo = snapNo;
  }

  public String getBootableSnapGuid() {
    return bootableSnapGuid;
  }

  public void setBootableSnapGuid(String bootableSnapGuid) {
    this.bootableSnapGuid = bootableSnapGuid;
  }

  public int getPowerOffBackup() {
    return powerOffBackup;
  }

  public void setPowerOffBackup(int powerOffBackup) {
    this.powerOffBackup = powerOffBackup;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }
}
