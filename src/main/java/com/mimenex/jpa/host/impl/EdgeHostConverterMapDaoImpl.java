/*
 * Data access for EdgeHostConverterMap entities, using only the generic operations inherited from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeHostConverterMapDao;
import com.mimenex.jpa.host.model.EdgeHostConverterMap;

public class EdgeHostConverterMapDaoImpl extends
		BaseJpaDaoImpl<EdgeHostConverterMap> implements
		IEdgeHostConverterMapDao {

}
