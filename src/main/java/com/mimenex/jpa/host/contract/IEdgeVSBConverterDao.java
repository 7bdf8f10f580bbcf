/*
 * Data access contract for VSB converter records, adding a lookup that returns a single converter
 * for a hostname.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.EdgeVSBConverter;

public interface IEdgeVSBConverterDao extends IBaseJpaDao<EdgeVSBConverter> {
	public EdgeVSBConverter findByHostName(String hostname);
}
