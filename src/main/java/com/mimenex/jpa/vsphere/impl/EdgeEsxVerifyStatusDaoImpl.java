/*
 * Binds the generic base DAO to EdgeEsxVerifyStatus; it declares nothing further.
 */
package com.mimenex.jpa.vsphere.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.vsphere.contract.IEdgeEsxVerifyStatusDao;
import com.mimenex.jpa.vsphere.model.EdgeEsxVerifyStatus;

public class EdgeEsxVerifyStatusDaoImpl extends BaseJpaDaoImpl<EdgeEsxVerifyStatus> implements
        IEdgeEsxVerifyStatusDao {

}
