package com.ca.mimenex.edge.app.base.webservice.contract.action;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameter of an action run as tasks: the entities to run it for, one
 * task per entity (or per merged group of entities).
 */
public class ActionTaskParameter<T> {

    /**
     * Starts as an empty list. The setter stores the list it is given, not a copy.
     */
    private List<T> entityIds = new ArrayList<T>();

    public List<T> getEntityIds() {
        return entityIds;
    }

    public void setEntityIds(List<T> entityIds) {
        this.entityIds = entityIds;
    }
}
