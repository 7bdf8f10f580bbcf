package com.ca.mimenex.edge.app.base.dao.impl;

public class NullSPParameter extends StoredProcedureParameter<String> {

    public static final int JDBCTYPE = -9;// nvarchar

    public NullSPParameter(int jdbcType) {
        super(jdbcType, -1, null, true);
    }
}
