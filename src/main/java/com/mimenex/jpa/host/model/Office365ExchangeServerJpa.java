/*
 * JPA subclass of EdgeHostJpa for rows with discriminator value Office365ExchangeServer, adding a
 * lazily fetched set of Mailbox entities. Mailbox owns the link through its exchangeServer field,
 * so the set is filled from that side.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;

import org.eclipse.persistence.annotations.PrivateOwned;

@Entity
@DiscriminatorValue("Office365ExchangeServer")
public class Office365ExchangeServerJpa extends EdgeHostJpa implements Serializable {

	private static final long serialVersionUID = 8396699779083923751L;

	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "exchangeServer")
	@PrivateOwned
	private Set<Mailbox> mailboxes;

	public Set<Mailbox> getMailboxes() {
		return mailboxes;
	}

	public void setMailboxes(Set<Mailbox> mailboxes) {
		this.mailboxes = mailboxes;
	}

	/**
	 * Creates the set on first use and sets the back-reference only when add reports the mailbox
	 * as new, so null or a held mailbox changes nothing.
	 */
	public void addMailbox(Mailbox mailbox) {
		if (mailboxes == null) {
			mailboxes = new HashSet<Mailbox>();
		}

		if (mailbox != null && mailboxes.add(mailbox)) {
			mailbox.setExchangeServer(this);
		}
	}

	/**
	 * Throws IllegalStateException if no set exists yet, and leaves the removed mailbox's
	 * exchangeServer unchanged.
	 */
	public void removeMailbox(Mailbox mailbox) {
		if (mailboxes == null) {
			throw new IllegalStateException("mailboxes must not be null");
		}

		if (mailbox != null) {
			mailboxes.remove(mailbox);
		}
	}

}
