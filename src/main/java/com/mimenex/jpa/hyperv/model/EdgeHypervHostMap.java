package com.mimenex.jpa.hyperv.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Keyed by hostId alone, so a host maps to at most one hypervId, while many hosts may share one
 * hypervId.
 */
@Entity
@Table(name = "as_edge_hyperv_host_map")
public class EdgeHypervHostMap implements Serializable
{
    private static final long serialVersionUID = -3263189879763976342L;

    /**
     * Not generated: the caller must set hostId before persisting, and saving a second row with
     * the same hostId is a duplicate key.
     */
    @Id
    @Column(name = "hostid", nullable = false)
    private int hostId;

    @Column(name = "hypervid", nullable = false)
    private int hypervId;

    /**
     * These fields are primitive and not-null, so a row saved without setting status stores 0
     * rather than null. The same holds for hypervId and hypervSocketCount.
     */
    @Column(nullable = false)
    private int status;

    /**
     * The string columns from here on are nullable and carry no explicit column name, so their
     * names come from the field names under the provider's default naming.
     */
    private String vmname;

    private String vmUuid;

    private String vmInstanceUuid;

    private String hypervHost;

    private String vmGuestOS;

    @Column(nullable = false)
    private int hypervSocketCount;

    /**
     * @return the hostId
     */
    public int getHostId()
    {
        return hostId;
    }

    /**
     * @param hostId
     *            the hostId to set
     */
    public void setHostId(int hostId)
    {
        this.hostId = hostId;
    }

    /**
     * @return the hypervId
     */
    public int getHypervId()
    {
        return hypervId;
    }

    /**
     * @param hypervId
     *            the hypervId to set
     */
    public void setHypervId(int hypervId)
    {
        this.hypervId = hypervId;
    }

    /**
     * @return the vmname
     */
    public String getVmname()
    {
        return vmname;
    }

    /**
     * @param vmname
     *            the vmname to set
     */
    public void setVmname(String vmname)
    {
        this.vmname = vmname;
    }

    /**
     * @return the vmUuid
     */
    public String getVmUuid()
    {
        return vmUuid;
    }

    /**
     * @param vmUuid
     *            the vmUuid to set
     */
    public void setVmUuid(String vmUuid)
    {
        this.vmUuid = vmUuid;
    }

    /**
     * @return the hypervHost
     */
    public String getHypervHost()
    {
        return hypervHost;
    }

    /**
     * @param hypervHost
     *            the hypervHost to set
     */
    public void setHypervHost(String hypervHost)
    {
        this.hypervHost = hypervHost;
    }

    /**
     * @return the vmGuestOS
     */
    public String getVmGuestOS()
    {
        return vmGuestOS;
    }

    /**
     * @param vmGuestOS
     *            the vmGuestOS to set
     */
    public void setVmGuestOS(String vmGuestOS)
    {
        this.vmGuestOS = vmGuestOS;
    }

    /**
     * @return the hypervSocketCount
     */
    public int getHypervSocketCount()
    {
        return hypervSocketCount;
    }

    /**
     * @param hypervSocketCount
     *            the hypervSocketCount to set
     */
    public void setHypervSocketCount(int hypervSocketCount)
    {
        this.hypervSocketCount = hypervSocketCount;
    }

    /**
     * @return the vmInstanceUuid
     */
    public String getVmInstanceUuid()
    {
        return vmInstanceUuid;
    }

    /**
     * @param vmInstanceUuid
     *            the vmInstanceUuid to set
     */
    public void setVmInstanceUuid(String vmInstanceUuid)
    {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    /**
     * Get the status.
     * 
     * @return the status.
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * Set the status.
     * 
     * @param status
     *            the status to set.
     */
    public void setStatus(int status)
    {
        this.status = status;
    }
}
