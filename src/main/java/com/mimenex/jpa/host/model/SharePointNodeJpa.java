/*
 * JPA subclass of EdgeHostJpa for rows with discriminator value SharePointOnline, adding a lazily
 * fetched set of EdgeSharePointItem entities. Each item owns the link through its sharePoint
 * field, so the set is filled from that side.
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
@DiscriminatorValue("SharePointOnline")
public class SharePointNodeJpa extends EdgeHostJpa implements Serializable {

	private static final long serialVersionUID = 8396699779083923751L;

	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "sharePoint")
	@PrivateOwned
	private Set<EdgeSharePointItem> items;

	public Set<EdgeSharePointItem> getItems() {
		return items;
	}

	public void setItems(Set<EdgeSharePointItem> items) {
		this.items = items;
	}

	/**
	 * Creates the set on first use and sets the back-reference only when add reports the item as
	 * new, so null or a held item changes nothing.
	 */
	public void addEdgeSharePointItem(EdgeSharePointItem item) {
		if (items == null) {
			items = new HashSet<EdgeSharePointItem>();
		}

		if (item != null && items.add(item)) {
			item.setSharePoint(this);
		}
	}

	/**
	 * Throws IllegalStateException if no set exists yet, and leaves the removed item's sharePoint
	 * reference unchanged.
	 */
	public void removeEdgeSharePointItem(EdgeSharePointItem item) {
		if (items == null) {
			throw new IllegalStateException("EdgeSharePointItemes must not be null");
		}

		if (item != null) {
			items.remove(item);
		}
	}
}
