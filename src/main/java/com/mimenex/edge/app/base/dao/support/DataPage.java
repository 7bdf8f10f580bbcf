package com.mimenex.edge.app.base.dao.support;

import java.util.List;

/**
 * One page of a paged query of the console's own DAOs (IBaseDao); the same page
 * as the JPA layer's {@link com.mimenex.jpa.base.contract.DataPage}.
 */
public class DataPage<T> extends com.mimenex.jpa.base.contract.DataPage<T> {

    private static final long serialVersionUID = 1645016393781893402L;

    /**
     * page is 1-based; totalCount counts all rows, not only those in data.
     */
    public DataPage(List<T> data, int page, int pageSize, long totalCount) {
        super(data, page, pageSize, totalCount);
    }
}
