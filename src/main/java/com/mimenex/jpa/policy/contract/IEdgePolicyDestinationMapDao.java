/*
 * DAO contract for PolicyDestinationMap rows, looked up by destination id and type and optionally
 * narrowed by name.
 */
package com.mimenex.jpa.policy.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.policy.model.PolicyDestinationMap;

import java.util.List;

public interface IEdgePolicyDestinationMapDao extends IBaseJpaDao<PolicyDestinationMap> {

	List<PolicyDestinationMap> findByDesitinationIdAndType(int destinationId, int type);

	List<PolicyDestinationMap> findByDesitinationIdAndTypeAndName(int destinationId, int type, String name);
}
