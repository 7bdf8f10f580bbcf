package com.mimenex.jpa.hyperv.model;

import com.mimenex.jpa.gateway.model.GatewayHyperVEntityMap;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * A node in the hyperv entity graph. Its links to other nodes are EdgeHypervEntityMap rows, seen
 * from the child side (entityMaps) and the parent side (childEntityMaps).
 */
@Entity
@Table(name = "as_edge_hyperv_entity")
public class EdgeHypervEntity implements Serializable
{
    private static final long serialVersionUID = 6296038115345275093L;
    /**
     * The database assigns the id on insert, so it stays 0 until the entity is persisted and
     * flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    private String name;

    @Column(nullable = false)
    private int entityType;

    private String uuid;

    /**
     * Stored in column "hypervid". findByHypervId returns only the first entity with a given
     * value.
     */
    @Column(name = "hypervid")
    private int hypervId;

    private String morId;

    // the nav. property, the relations in which this entity is the parent
    @OneToMany(mappedBy = "parentEntity", cascade = CascadeType.REFRESH)
    private List<EdgeHypervEntityMap> childEntityMaps;

    // the nav. property, the relations in which this entity is the child
    @OneToMany(mappedBy = "entity", cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    private List<EdgeHypervEntityMap> entityMaps;

    /**
     * Removing this entity also removes its GatewayHyperVEntityMap. That map is the owning side,
     * so the join column lives in its table.
     */
    @OneToOne(mappedBy = "hypervEntity", cascade = CascadeType.REMOVE)
    private GatewayHyperVEntityMap gatewayMap;

    /**
     * @return the id
     */
    public int getId()
    {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return the entityType
     */
    public int getEntityType()
    {
        return entityType;
    }

    /**
     * @param entityType
     *            the entityType to set
     */
    public void setEntityType(int entityType)
    {
        this.entityType = entityType;
    }

    /**
     * @return the uuid
     */
    public String getUuid()
    {
        return uuid;
    }

    /**
     * @param uuid
     *            the uuid to set
     */
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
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
     * @return the childEntityMaps
     */
    public List<EdgeHypervEntityMap> getChildEntityMaps()
    {
        // Loaded lazily, unlike the eager entityMaps. Only REFRESH cascades, so map rows must be
        // saved and deleted through their own DAO.
        return childEntityMaps;
    }

    /**
     * @param childEntityMaps
     *            the childEntityMaps to set
     */
    public void setChildEntityMaps(List<EdgeHypervEntityMap> childEntityMaps)
    {
        this.childEntityMaps = childEntityMaps;
    }

    /**
     * @return the entityMaps
     */
    public List<EdgeHypervEntityMap> getEntityMaps()
    {
        return entityMaps;
    }

    /**
     * @param entityMaps
     *            the entityMaps to set
     */
    public void setEntityMaps(List<EdgeHypervEntityMap> entityMaps)
    {
        this.entityMaps = entityMaps;
    }

    /**
     * @return the gatewayMap
     */
    public GatewayHyperVEntityMap getGatewayMap() {
        return gatewayMap;
    }

    /**
     * @param gatewayMap
     *            the gatewayMap to set
     */
    public void setGatewayMap(GatewayHyperVEntityMap gatewayMap) {
        this.gatewayMap = gatewayMap;
    }

    /**
     * @return the morId
     */
    public String getMorId() {
        return morId;
    }

    /**
     * @param morId the morId to set
     */
    public void setMorId(String morId) {
        this.morId = morId;
    }
}
