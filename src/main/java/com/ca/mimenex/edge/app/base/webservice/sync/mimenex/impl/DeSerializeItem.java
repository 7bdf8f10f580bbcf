/*
 * Type flag, length and data start as TC_UNKNOWN, Integer.MIN_VALUE and null.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

public class DeSerializeItem
{
    public byte m_typeFlag = SerializationFlag.TC_UNKNOWN;
    public Integer m_length = Integer.MIN_VALUE;
    public Object m_data = null;
}
