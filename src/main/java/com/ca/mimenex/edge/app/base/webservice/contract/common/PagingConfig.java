package com.ca.mimenex.edge.app.base.webservice.contract.common;

/**
 * The page of a list the console UI asks for: where it starts, how many rows
 * and in which order.
 */
public class PagingConfig {

    /**
     * The sort order of a page.
     */
    public enum OrderType {
        ASC,
        DESC;

        public String value() {
            // The constant's name, "ASC" or "DESC". Renaming a constant changes this value.
            return name();
        }
    }

    /**
     * All fields are 0 until set, and the order defaults to ASC.
     */
    private int startIndex;
    private int count;
    private OrderType orderType = OrderType.ASC;

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }
}
