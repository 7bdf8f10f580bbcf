/*
 * Holds the set of column names recorded on a model instance; because it is a HashSet, duplicates
 * collapse and insertion order is lost.
 */
package com.mimenex.jpa.base.model;

import java.util.HashSet;
import java.util.Set;

public class BaseJpaModel {
    
    private Set<String> columns = new HashSet<String>();
    
    public Set<String> getColumns() {
        return columns;
    }
    
    public void addColumn(String column) {
        columns.add(column);
    }
}
