/*
 * Exposes only the inherited base DAO operations for media-group entities and adds none.
 */
package com.mimenex.jpa.asbu.contract;

import com.mimenex.jpa.asbu.model.EdgeAsbuMediaGroups;
import com.mimenex.jpa.base.contract.IBaseJpaDao;

public interface IEdgeAsbuMediaGroupsDao extends IBaseJpaDao<EdgeAsbuMediaGroups> {

}
