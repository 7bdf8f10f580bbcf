/*
 * Maps one row of as_edge_email_server_setting to a plain bean. The id is generated by the
 * database, and host, port and sender are held exactly as set: nothing here checks the host or the
 * address format, or that the port is in range.
 */
package com.mimenex.jpa.settings.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The mail server settings of the console: the SMTP server (host, port) and the address mails are sent from.
 */
@Entity
@Table(name = "as_edge_email_server_setting")
public class EmailServerSettingJpa
{
    /**
     * Under IDENTITY the database assigns the id when the row is inserted, so a new instance reads
     * 0 until it has been persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    private String host;

    /**
     * A primitive int, so an instance whose port was never set holds 0, not null.
     */
    private int port;

    private String sender;

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public String getHost()
    {
        return host;
    }

    public void setHost( String host )
    {
        this.host = host;
    }

    public int getPort()
    {
        return port;
    }

    public void setPort( int port )
    {
        this.port = port;
    }

    public String getSender()
    {
        return sender;
    }

    public void setSender( String sender )
    {
        this.sender = sender;
    }
}
