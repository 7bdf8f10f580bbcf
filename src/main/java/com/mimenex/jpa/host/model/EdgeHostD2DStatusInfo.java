/*
 * Keeps one backup status snapshot per host in as_edge_host_d2dStatusInfo, keyed by the host id.
 * Every field is a plain value with a getter and setter and no checks, so whatever the caller
 * writes is stored as given. Column names come from the field names because no field sets one.
 * Flags such as isUseBackupSets, isDriverInstalled and isRestarted are ints rather than booleans,
 * so any int value can be stored.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "as_edge_host_d2dStatusInfo")
public class EdgeHostD2DStatusInfo implements Serializable {

  private static final long serialVersionUID = -6069814417699944068L;

  /**
   * Not generated: the caller sets it to the owning host's id, and a second row for the same host
   * collides on this key.
   */
  @Id
  private int hostId;

  /**
   * Stored with both date and time; the getter and setter pass the same Date object, so changing
   * that object after setting it also changes this entity's state.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastBackupStartTime;

  /**
   * The type and status codes below are stored as raw ints; this class gives them no range or
   * meaning.
   */
  private int lastBackupType;
  private int lastBackupJobStatus;
  private int lastBackupStatus;
  /**
   * Retention count and current count are stored separately; nothing here keeps one within the
   * other.
   */
  private int recPointRetentionCount;
  private int recPointCount;
  /**
   * Unlike the other recovery point fields this is a String, so it may be null, while the int
   * fields default to 0.
   */
  private String recPointMounted;
  private int recPointStatus;
  private int isUseBackupSets;
  private String destPath;
  private int destAccessible;
  /**
   * A long, so free space above 2147483647 still fits, which the int fields beside it cannot hold.
   */
  private long destFreeSpace;
  private int destEstimatedBackupCount;
  private int destStatus;
  /**
   * Set independently of the other status fields; nothing here derives it from them.
   */
  private int overallStatus;
  private int isDriverInstalled;
  private int isRestarted;
  private int estimatedValue;
  private int isBackupConfiged;

  public int getHostId() {
    return hostId;
  }

  public void setHostId(int hostId) {
    this.hostId = hostId;
  }

  public Date getLastBackupStartTime() {
    return lastBackupStartTime;
  }

  public void setLastBackupStartTime(Date lastBackupStartTime) {
    this.lastBackupStartTime = lastBackupStartTime;
  }

  public int getLastBackupType() {
    return lastBackupType;
  }

  public void setLastBackupType(int lastBackupType) {
    this.lastBackupType = lastBackupType;
  }

  public int getLastBackupJobStatus() {
    return lastBackupJobStatus;
  }

  public void setLastBackupJobStatus(int lastBackupJobStatus) {
    this.lastBackupJobStatus = lastBackupJobStatus;
  }

  public int getLastBackupStatus() {
    return lastBackupStatus;
  }

  public void setLastBackupStatus(int lastBackupStatus) {
    this.lastBackupStatus = lastBackupStatus;
  }

  public int getRecPointRetentionCount() {
    return recPointRetentionCount;
  }

  public void setRecPointRetentionCount(int recPointRetentionCount) {
    this.recPointRetentionCount = recPointRetentionCount;
  }

  public int getRecPointCount() {
    return recPointCount;
  }

  public void setRecPointCount(int recPointCount) {
    this.recPointCount = recPointCount;
  }

  public String getRecPointMounted() {
    return recPointMounted;
  }

  public void setRecPointMounted(String recPointMounted) {
    this.recPointMounted = recPointMounted;
  }

  public int getRecPointStatus() {
    return recPointStatus;
  }

  public void setRecPointStatus(int recPointStatus) {
    this.recPointStatus = recPointStatus;
  }

  public int getIsUseBackupSets() {
    return isUseBackupSets;
  }

  public void setIsUseBackupSets(int isUseBackupSets) {
    this.isUseBackupSets = isUseBackupSets;
  }

  public String getDestPath() {
    return destPath;
  }

  public void setDestPath(String destPath) {
    this.destPath = destPath;
  }

  public int getDestAccessible() {
    return destAccessible;
  }

  public void setDestAccessible(int destAccessible) {
    this.destAccessible = destAccessible;
  }

  public long getDestFreeSpace() {
    return destFreeSpace;
  }

  public void setDestFreeSpace(long destFreeSpace) {
    this.destFreeSpace = destFreeSpace;
  }

  public int getDestEstimatedBackupCount() {
    return destEstimatedBackupCount;
  }

  public void setDestEstimatedBackupCount(int destEstimatedBackupCount) {
    this.destEstimatedBackupCount = destEstimatedBackupCount;
  }

  public int getDestStatus() {
    return destStatus;
  }

  public void setDestStatus(int destStatus) {
    this.destStatus = destStatus;
  }

  public int getOverallStatus() {
    return overallStatus;
  }

  public void setOverallStatus(int overallStatus) {
    this.overallStatus = overallStatus;
  }

  public int getIsDriverInstalled() {
    return isDriverInstalled;
  }

  public void setIsDriverInstalled(int isDriverInstalled) {
    this.isDriverInstalled = isDriverInstalled;
  }

  public int getIsRestarted() {
    return isRestarted;
  }

  public void setIsRestarted(int isRestarted) {
    this.isRestarted = isRestarted;
  }

  public int getEstimatedValue() {
    return estimatedValue;
  }

  public void setEstimatedValue(int estimatedValue) {
    this.estimatedValue = estimatedValue;
  }

  public int getIsBackupConfiged() {
    return isBackupConfiged;
  }

  public void setIsBackupConfiged(int isBackupConfiged) {
    this.isBackupConfiged = isBackupConfiged;
  }
}
