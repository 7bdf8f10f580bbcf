/*
 * Mailbox DAO that adds nothing to the generic operations inherited from BaseJpaDaoImpl.
 */
package com.mimenex.jpa.host.impl;

import com.mimenex.jpa.base.impl.BaseJpaDaoImpl;
import com.mimenex.jpa.host.contract.IMailBoxDao;
import com.mimenex.jpa.host.model.Mailbox;

public class MailBoxDaoImpl extends BaseJpaDaoImpl<Mailbox> implements IMailBoxDao {

}
