package com.mimenex.jpa.settings.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Settings of the agent deployment. No code reads its columns yet: only the key is mapped.
 */
@Entity
@Table(name = "as_edge_deploy_d2d_settings")
public class DeployD2DSettingsJpa
{
    /**
     * Assigned by the database identity column on insert, so a new instance holds 0 until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }
}
