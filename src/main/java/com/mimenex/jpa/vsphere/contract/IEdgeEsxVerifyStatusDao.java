/*
 * DAO contract for EdgeEsxVerifyStatus, offering only the base DAO operations.
 */
package com.mimenex.jpa.vsphere.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.vsphere.model.EdgeEsxVerifyStatus;

public interface IEdgeEsxVerifyStatusDao extends IBaseJpaDao<EdgeEsxVerifyStatus> {

}
