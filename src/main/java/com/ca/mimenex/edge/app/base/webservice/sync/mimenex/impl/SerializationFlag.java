/*
 * Constants for a serialized stream: a short file marker, and one-byte type tags from TC_NULL at 0
 * to TC_NSTRING at 9.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

public class SerializationFlag
{
    public final static short FILE_FLAG = -21267;
    public final static byte TC_NULL = 0;
    public final static byte TC_STRING = 1;
    public final static byte TC_DATE = 2;
    public final static byte TC_LONG = 3;
    public final static byte TC_INT = 4;
    public final static byte TC_BYTE_ARRAY = 5;
    public final static byte TC_DOUBLE = 6;
    public final static byte TC_BOOL = 7;
    public final static byte TC_FLOAT = 8;
    public final static byte TC_NSTRING = 9;
    /**
     * Sits outside the 0 to 9 range; DeSerializeItem starts its flag at this value.
     */
    public final static byte TC_UNKNOWN = -1;
}
