/*
 * JPA entity in which each row of as_edge_host_exclude_virtual_disk_map marks one virtual disk of
 * a host as excluded; the row holds nothing but its four-part composite key.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

// key fields : hostId + controllerType + controllerId + disk slot number.
@Entity
@Table(name = "as_edge_host_exclude_virtual_disk_map")
@IdClass(HostExcludeVirtualDiskMapPK.class)
public class HostExcludeVirtualDiskMap implements Serializable {
    
    private static final long serialVersionUID = 1178764723005775873L;
    
    @Id
    @Column(nullable = false)
    private int hostId;
    
    @Id
    @Column(nullable = false)
    private int controllerType;
    
    @Id
    @Column(nullable = false)
    private String controllerId;
    
    @Id
    @Column(nullable = false)
    private int slotNum;
    
    public int getHostId() {
        return hostId;
    }
    
    public void setHostId(int hostId) {
        this.hostId = hostId;
    }
    
    public int getControllerType() {
        return controllerType;
    }
    
    public void setControllerType(int controllerType) {
        this.controllerType = controllerType;
    }
    
    public String getControllerId() {
        return controllerId;
    }
    
    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }
    
    public int getSlotNum() {
        return slotNum;
    }
    
    public void setSlotNum(int slotNum) {
        this.slotNum = slotNum;
    }
    
}
