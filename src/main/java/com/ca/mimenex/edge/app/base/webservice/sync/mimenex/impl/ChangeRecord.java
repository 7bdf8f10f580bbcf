/*
 * Describes one change to a table: an id, table name, action type, and lists of columns and
 * values.
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import java.util.LinkedList;
import java.util.List;

class ChangeRecord
{
    public static enum ChangeActionType
    {
        Insert,Delete,Update,InitInsert
    }

    public Integer ID;
    public String TableName;
    public List<String> Columns;
    public List<String> Values;
    public ChangeActionType Type;

    /**
     * Both lists start empty rather than null, so callers can append at once; ID, TableName and
     * Type stay null until assigned.
     */
    public ChangeRecord()
    {
        Columns = new LinkedList<String>();
        Values = new LinkedList<String>();
    }
}
