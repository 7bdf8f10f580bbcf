package com.ca.mimenex.edge.app.base.webservice.action;

import java.util.List;

/**
 * An action whose entities are merged before it runs: one runner runs for each
 * merged entity.
 */
public interface IActionMergeTask<T> {

    /**
     * Returns the entities to act on, one runner each. An empty list runs nothing.
     */
    List<T> mergeTask(List<T> parameter);
}
