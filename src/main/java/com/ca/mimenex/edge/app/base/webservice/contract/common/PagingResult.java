package com.ca.mimenex.edge.app.base.webservice.contract.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a list: the rows of the page and where it starts in the list.
 */
public class PagingResult<T> {

    private int startIndex;
    /**
     * Starts as an empty list. setData stores the given list itself, and a null list makes getData
     * return null.
     */
    private List<T> data = new ArrayList<T>();

    /**
     * The page of the configuration holding the rows given (the rows the
     * database gave for that page).
     */
    public static <T> PagingResult<T> create(PagingConfig config, List<T> data) {
        PagingResult<T> result = new PagingResult<T>();
        // The start is taken from the request, not worked out from the rows, and the last page may
        // hold fewer rows than config.getCount().
        result.setStartIndex(config.getStartIndex());
        result.setData(data);
        return result;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
