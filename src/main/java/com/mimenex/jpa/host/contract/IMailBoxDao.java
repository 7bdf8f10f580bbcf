/*
 * Data access contract for mailbox records, adding nothing to the base operations.
 */
package com.mimenex.jpa.host.contract;

import com.mimenex.jpa.base.contract.IBaseJpaDao;
import com.mimenex.jpa.host.model.Mailbox;

public interface IMailBoxDao extends IBaseJpaDao<Mailbox> {
	
}
