/*
 * JPA entity holding one row per host in as_edge_host_vsb_status, keyed by the host's own ID
 * rather than a generated one. It records the latest backup result, recovery point counts,
 * destination path, space and reachability, VM and snapshot state, and a last update time, mostly
 * as int codes whose values this class does not define. Each accessor only reads or writes its
 * field and checks nothing, so callers own every value's range and meaning.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * vsb related status
 */
@Entity
@Table(name = "as_edge_host_vsb_status")
public class EdgeHostVSBStatus implements Serializable {
    
    /**
     * Pins the serialized form's version, so instances written before a recompile of this class
     * can still be read back; changing it breaks that.
     */
    private static final long serialVersionUID = 6957971759306942984L;

    /**
     * ID of host. The same as the ID of the corresponding host.
     */
    @Id
    @Column(nullable = false)
    private int hostId;
    
    /**
     * Stored as a full date and time; with no nullable=false on this column, it may hold null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastBackupStartTime;
    
    /**
     * This column has no nullable=false, so a schema generated from the mapping allows null here,
     * while the Java int itself defaults to 0.
     */
    private int lastBackupType;
    
    @Column(nullable = false)
    private int lastBackupJobStatus;
    
    @Column(nullable = false)
    private int lastBackupStatus;
    
    @Column(nullable = false)
    private int recPointRetentionCount;
    
    @Column(nullable = false)
    private int recPointCount;
    
    /**
     * A String with no nullable=false, so it stays null until set.
     */
    private String recPointMounted;
    
    @Column(nullable = false)
    private int recPointStatus;
    
    /**
     * An int rather than a boolean, as are isDriverInstalled, isRestarted and isBackupConfiged;
     * nothing here limits them to 0 or 1.
     */
    @Column(nullable = false)
    private int isUseBackupSets;
    
    private String destPath;
    
    @Column(nullable = false)
    private int destAccessible;
    
    /**
     * A long, so free-space figures past the int range, above 2,147,483,647, still fit; the unit
     * is not set by this class.
     */
    @Column(nullable = false)
    private long destFreeSpace;
    
    @Column(nullable = false)
    private int destEstimatedBackupCount;
    
    @Column(nullable = false)
    private int destStatus;
    
    @Column(nullable = false)
    private int overallStatus;
    
    @Column(nullable = false)
    private int isDriverInstalled;
    
    @Column(nullable = false)
    private int isRestarted;
    
    @Column(nullable = false)
    private int estimatedValue;
    
    @Column(nullable = false)
    private int isBackupConfiged;

    private String vmName;
    private int vmPowerStatus;
    private int autoOfflieCopyStatus;
    private int heartbeatStatus;
    private String recentSnapshot;
    private long snapshotTimeZoneOffset;
    private String currentRunningSnapshot;
    
    /**
     * The column is declared not null, so lastUpdateTime must be set before persisting, or the
     * insert fails against a schema generated from this mapping.
     */
    @Column(nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastUpdateTime;
    
    public int getHostId() {
        return hostId;
    }

    /**
     * Set this before persisting, because the key declares no generated value and the code in this
     * class never fills it in.
     */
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

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public int getVmPowerStatus() {
        return vmPowerStatus;
    }

    public void setVmPowerStatus(int vmPowerStatus) {
        this.vmPowerStatus = vmPowerStatus;
    }

    public int getAutoOfflieCopyStatus() {
        return autoOfflieCopyStatus;
    }

    public void setAutoOfflieCopyStatus(int autoOfflieCopyStatus) {
        this.autoOfflieCopyStatus = autoOfflieCopyStatus;
    }

    public int getHeartbeatStatus() {
        return heartbeatStatus;
    }

    public void setHeartbeatStatus(int heartbeatStatus) {
        this.heartbeatStatus = heartbeatStatus;
    }

    public String getRecentSnapshot() {
        return recentSnapshot;
    }

    public void setRecentSnapshot(String recentSnapshot) {
        this.recentSnapshot = recentSnapshot;
    }

    public long getSnapshotTimeZoneOffset() {
        return snapshotTimeZoneOffset;
    }

    /**
     * Takes a boxed Long while the field and getter use a primitive long, so the value is unboxed
     * on assignment and passing null throws NullPointerException.
     */
    public void setSnapshotTimeZoneOffset(Long snapshotTimeZoneOffset) {
        this.snapshotTimeZoneOffset = snapshotTimeZoneOffset;
    }

    public String getCurrentRunningSnapshot() {
        return currentRunningSnapshot;
    }

    public void setCurrentRunningSnapshot(String currentRunningSnapshot) {
        this.currentRunningSnapshot = currentRunningSnapshot;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
