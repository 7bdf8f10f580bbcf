package com.mimenex.jpa.settings.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An email template of the console (its id is the template id): who gets the mails (addresses separated by
 * commas) and their subject.
 */
@Entity
@Table(name = "as_edge_email_template_setting")
public class EmailTemplateSettingJpa
{
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private int id;

    /**
     * Neither recipients nor subject is marked nullable = false, so either may be null. Code
     * splitting recipients on commas has to handle a missing value.
     */
    private String recipients;

    private String subject;

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public String getRecipients()
    {
        return recipients;
    }

    public void setRecipients( String recipients )
    {
        this.recipients = recipients;
    }

    public String getSubject()
    {
        return subject;
    }

    public void setSubject( String subject )
    {
        this.subject = subject;
    }
}
