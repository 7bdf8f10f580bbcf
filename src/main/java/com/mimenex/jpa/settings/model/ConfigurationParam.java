package com.mimenex.jpa.settings.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One key/value configuration entry, keyed by ParamId.
 */
@Entity
@Table(name = "as_edge_configuration")
public class ConfigurationParam
{
    /**
     * Primitive id: an unset ParamId is 0, and addOrUpdate looks it up like any other id.
     */
    @Id
    @Column(nullable = false)
    private int ParamId;
    /**
     * ParamKey and ParamValue carry no column constraints here, so either may be null.
     */
    private String ParamKey;
    private String ParamValue;
    /**
     * @return the paramId
     */
    public int getParamId()
    {
        return ParamId;
    }
    /**
     * @param paramId the paramId to set
     */
    public void setParamId( int paramId )
    {
        ParamId = paramId;
    }
    /**
     * @return the paramKey
     */
    public String getParamKey()
    {
        return ParamKey;
    }
    /**
     * @param paramKey the paramKey to set
     */
    public void setParamKey( String paramKey )
    {
        ParamKey = paramKey;
    }
    /**
     * @return the paramValue
     */
    public String getParamValue()
    {
        return ParamValue;
    }
    /**
     * @param paramValue the paramValue to set
     */
    public void setParamValue( String paramValue )
    {
        ParamValue = paramValue;
    }

}
