/*
 * Binds the generic base DAO to EdgeVsphereVmDetail; it declares no queries or methods of its own.
 */
package com.mimenex.jpa.vsphere.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.vsphere.contract.IEdgeVsphereVmDetailDao;
import com.mimenex.jpa.vsphere.model.EdgeVsphereVmDetail;

public class EdgeVsphereVmDetailDaoImpl extends BaseJpaDaoImpl<EdgeVsphereVmDetail> implements
        IEdgeVsphereVmDetailDao {

}
