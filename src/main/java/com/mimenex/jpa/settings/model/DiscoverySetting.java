package com.mimenex.jpa.settings.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Discovery settings stored as XML content, one row per schedule.
 */
@Entity
@Table(name = "as_edge_discovery_setting")
public class DiscoverySetting
{
    @Column(nullable = false)
    private String XMLContent;
    /**
     * The lowercase scheduleid field is the key, while the schedule link joins on a column named
     * ScheduleID.
     */
    @Id
    @Column(nullable = false)
    private int scheduleid;
    /**
     * No column constraint. An unset type is stored as 0, which findBySettingType(0) matches.
     */
    private int settingType;
    /**
     * The loaded schedule is the one whose key equals this row's key.
     */
    @OneToOne
    @PrimaryKeyJoinColumn(name="ScheduleID")
    private ScheduleSetting schedule;
    /**
     * @return the schedule
     */
    public ScheduleSetting getSchedule() {
        return schedule;
    }
    /**
     * @param schedule the schedule to set
     */
    public void setSchedule(ScheduleSetting schedule) {
        this.schedule = schedule;
    }
    /**
     * @return the xMLContent
     */
    public String getXMLContent()
    {
        return XMLContent;
    }
    /**
     * @param xMLContent the xMLContent to set
     */
    public void setXMLContent( String xMLContent )
    {
        XMLContent = xMLContent;
    }
    /**
     * @return the scheduleid
     */
    public int getScheduleid()
    {
        return scheduleid;
    }
    /**
     * @param scheduleid the scheduleid to set
     */
    public void setScheduleid( int scheduleid )
    {
        this.scheduleid = scheduleid;
    }
    /**
     * @return the settingType
     */
    public int getSettingType()
    {
        return settingType;
    }
    /**
     * @param settingType the settingType to set
     */
    public void setSettingType( int settingType )
    {
        this.settingType = settingType;
    }

}
