/*
 * Composite key class named by @IdClass on HostExcludeVirtualDiskMap, holding the same four fields
 * so a row can be looked up by its full key.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

// key fields : hostId + controllerType + controllerId + disk slot number.
public class HostExcludeVirtualDiskMapPK implements Serializable {
    
    private static final long serialVersionUID = -48357182286865800L;
    
    private int hostId;
    
    private int controllerType;
    
    private String controllerId;
    
    private int slotNum;
    
    /**
     * Takes the key parts in entity order: host, controller type, controller ID, slot. Declaring
     * this constructor means Java supplies no default one, so every instance is built with all
     * four parts.
     */
    public HostExcludeVirtualDiskMapPK(int hostId, int controllerType, String controllerId, int slotNum) {
        this.hostId = hostId;
        this.controllerType = controllerType;
        this.controllerId = controllerId;
        this.slotNum = slotNum;
    }
    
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
    
    public int getSlotNum() {
        return slotNum;
    }
    
    public void setSlotNum(int slotNum) {
        this.slotNum = slotNum;
    }
    
    public String getControllerId() {
        return controllerId;
    }
    
    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }
    
}
