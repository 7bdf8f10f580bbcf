package com.mimenex.jpa.base.contract;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged query: the rows of the page, the page number (from 1),
 * the page size and the number of rows of the whole query.
 */
public class DataPage<T> implements Serializable {

    private static final long serialVersionUID = -3911507236478052158L;

    private List<T> data;

    private int page;

    private int pageSize;

    private long totalCount;

    /**
     * Holds the list reference as given. Callers derive page from the start row: start 40 with
     * size 20 gives page 3.
     */
    public DataPage(List<T> data, int page, int pageSize, long totalCount) {
        this.data = data;
        this.page = page;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
    }

    public List<T> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalCount() {
        return totalCount;
    }
}
