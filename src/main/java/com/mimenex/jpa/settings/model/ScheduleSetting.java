package com.mimenex.jpa.settings.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A schedule that the discovery, data sync, node delete and SRM probe settings
 * point at by their ScheduleID.
 */
@Entity
@Table(name = "as_edge_schedule")
public class ScheduleSetting
{
    /**
     * Generated on insert, so a setting can point at a schedule only after that schedule's row
     * exists.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int ID;

    public int getID()
    {
        return ID;
    }

    public void setID( int id )
    {
        ID = id;
    }
}
