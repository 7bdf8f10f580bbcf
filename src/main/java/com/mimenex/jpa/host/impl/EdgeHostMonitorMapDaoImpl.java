/*
 * Data access for EdgeHostMonitorMap entities, using only the generic operations inherited from
 * BaseJpaDaoImpl.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IEdgeHostMonitorMapDao;
import com.mimenex.jpa.host.model.EdgeHostMonitorMap;

public class EdgeHostMonitorMapDaoImpl extends
		BaseJpaDaoImpl<EdgeHostMonitorMap> implements IEdgeHostMonitorMapDao {

}
