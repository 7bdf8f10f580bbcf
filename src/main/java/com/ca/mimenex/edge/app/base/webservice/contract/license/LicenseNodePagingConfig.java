package com.ca.mimenex.edge.app.base.webservice.contract.license;

/**
 * A page of the licensed nodes: the index of its first node and the number of
 * nodes.
 */
public class LicenseNodePagingConfig {

    /**
     * Both fields are 0 until set; this class checks neither for negative values.
     */
    private int startIndex;
    private int limit;

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
