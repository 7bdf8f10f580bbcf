/*
 * Stores a mailbox row of as_edge_mailbox, tied to its Exchange server node through hostid. It
 * defines value equality over address, guid and user name, so that sets of mailboxes can be
 * compared by content.
 */
package com.mimenex.jpa.host.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A mailbox of an Office 365 Exchange server node. Two mailboxes are equal when
 * their address, guid and user name are: the service compares the stored set
 * with the one the server reports.
 */
@Entity
@Table(name = "as_edge_mailbox")
public class Mailbox implements Serializable {
    private static final long serialVersionUID = 1725390452311208447L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    private String address;

    private String guid;

    private String username;

    /**
     * This side owns the required hostid column, so exchangeServer must be set before the mailbox
     * is persisted.
     */
    @ManyToOne
    @JoinColumn(name = "hostid", referencedColumnName = "rhostid", nullable = false)
    private Office365ExchangeServerJpa exchangeServer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Office365ExchangeServerJpa getExchangeServer() {
        return exchangeServer;
    }

    public void setExchangeServer(Office365ExchangeServerJpa exchangeServer) {
        this.exchangeServer = exchangeServer;
    }

    /**
     * Builds the hash over the same three fields that equals compares, in the same order, counting
     * a null field as 0. Example: with address and guid null and username "a", the result is 31 *
     * (31 * 0 + 0) + 97 = 97.
     */
    @Override
    public int hashCode() {
        int result = address == null ? 0 : address.hashCode();
        result = 31 * result + (guid == null ? 0 : guid.hashCode());
        result = 31 * result + (username == null ? 0 : username.hashCode());
        return result;
    }

    /**
     * id and exchangeServer are left out of the comparison. A persisted mailbox therefore equals a
     * new unsaved one with the same three strings, and equal mailboxes of two different servers
     * collapse to one entry in a HashSet.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mailbox)) {
            return false;
        }
        Mailbox other = (Mailbox) obj;
        return equal(address, other.address) && equal(guid, other.guid) && equal(username, other.username);
    }

    /**
     * Compares two strings while allowing null: two nulls count as equal, and a null never equals
     * a non-null.
     */
    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
