package com.ca.mimenex.edge.app.base.dao.impl;

/**
 * One parameter of a stored procedure call.
 * 
 * @param <T> the Java type of the value
 */
public class StoredProcedureParameter<T> {

    /**
     * A java.sql.Types constant, as NullSPParameter.JDBCTYPE uses.
     */
    private int jdbcType;

    /** position of the DAO method argument it comes from, -1 if none */
    private int argumentIndex;

    private T value;

    /**
     * Set once in the constructor, like the type and argument index.
     */
    private boolean input;

    public StoredProcedureParameter(int jdbcType, int argumentIndex, T value, boolean input) {
        this.jdbcType = jdbcType;
        this.argumentIndex = argumentIndex;
        this.value = value;
        this.input = input;
    }

    public int getJdbcType() {
        return jdbcType;
    }

    public int getArgumentIndex() {
        return argumentIndex;
    }

    public T getValue() {
        return value;
    }

    /**
     * The value is the only field that can change after construction.
     */
    public void setValue(T value) {
        this.value = value;
    }

    public boolean isInput() {
        return input;
    }
}
